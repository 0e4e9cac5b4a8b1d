/*
 * Hosts a two-page pager of screenshot list fragments, one per title, with tabs whose custom icon
 * and text views switch between selected and unselected styles. Bus events switch the page and may
 * show an interstitial ad. The ad helper is built once and reads this fragment's page state, which
 * onPause and onResume flip between background and foreground. The position-1 ad shows only while
 * the "tab_record_ad" preference is true, and the ad listener sets it to false once that ad is
 * shown or closed.
 */
package com.zalveria.record.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welsalia.common.util.AdUtils;
import com.welsalia.topon.module.common.PageState;
import com.welsalia.topon.module.interstitial.InterstitialAdHelper;
import com.welsalia.topon.module.interstitial.InterstitialAdListener;
import com.anythink.core.api.ATAdInfo;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.R;
import com.zalveria.record.adapter.MyFragmentPageAdapter;
import com.zalveria.record.view.MyViewPager;

import java.util.ArrayList;

import pagestate.PageStateProvider;

public class ScreencapManageFragment extends BaseFragment implements PageStateProvider {
    TabLayout tabLayout;
    MyViewPager viewPager;
    MyFragmentPageAdapter pagerAdapter = null;
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * titles, selectedIcons and unselectedIcons are parallel arrays indexed by tab position and
     * must stay the same length.
     */
    String[] titles = new String[] { "视频", "截图" };
    int[] selectedIcons = new int[] { R.mipmap.tab_icon_video_1, R.mipmap.tab_icon_image_1 };
    int[] unselectedIcons = new int[] { R.mipmap.tab_icon_video_0, R.mipmap.tab_icon_image_0 };

    private InterstitialAdHelper interstitialAd = null;
    /** The position of the latest showInterstitialAd call; the reused ad listener reads it. */
    private int adPosition = 0;
    private PageState pageState = PageState.FOREGROUND;

    /**
     * Must run after setupWithViewPager, which sets up the tabs styled here; tab 0 gets the
     * selected icon and colour because it starts selected.
     */
    private void initTabViews() {
        //遍历TabLayout的Tab并设置自定义布局
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.custom_tab_item); // 自定义布局文件为custom_tab_item.xml

            // 获取自定义布局的组件
            View customView = tab.getCustomView();
            ImageView icon = customView.findViewById(R.id.tab_icon);
            TextView text = customView.findViewById(R.id.tab_text);

            icon.setImageResource(i == 0 ? selectedIcons[i] : unselectedIcons[i]);
            text.setText(titles[i]);
            text.setTextColor(Color.parseColor(i == 0 ? "#FF007CD9" : "#FFB1B4BC"));
        }
    }

    /**
     * The helper and its listener are built on the first call only, and later calls reuse them.
     * The ad width is 80% of the decor view, computed in integers: a 1080-pixel decor gives 1080 *
     * 8 / 10 = 864.
     */
    private void showInterstitialAd(int position) {
        adPosition = position;
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAdHelper(requireActivity(), this, new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClose(@Nullable ATAdInfo atAdInfo) {
                    super.onInterstitialAdClose(atAdInfo);
                    // Clearing the preference stops event 6001 from requesting the position-1 ad
                    // again; ads requested with position 0 leave it unchanged.
                    if (adPosition == 1) {
                        MySharedPreferencesMgr.setBoolean("tab_record_ad", false);
                    }
                }

                @Override
                public void onInterstitialAdShow(@Nullable ATAdInfo atAdInfo) {
                    super.onInterstitialAdShow(atAdInfo);
                    if (adPosition == 1) {
                        MySharedPreferencesMgr.setBoolean("tab_record_ad", false);
                    }
                }
            });
        }

        interstitialAd.loadAndShow("YOUR_INTERSTITIAL_PLACEMENT_ID", requireActivity().getWindow().getDecorView().getWidth() * 8 / 10, null);
    }

    @NonNull
    @Override
    public PageState getPageState() {
        return pageState;
    }

    @Override
    protected void initData() {
        super.initData();
        // Adds one child list fragment per title and passes it that title's index.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
            fragments.add(new VScreencapListFragment(i));
        }

        if (pagerAdapter == null) {
            pagerAdapter = new MyFragmentPageAdapter(getChildFragmentManager(), fragments);
            pagerAdapter.setTitles(titles);
            viewPager.setAdapter(pagerAdapter);
        }
        // Connecting the pager makes the tab layout follow the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);

        initTabViews();

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中时切换对应的图标和字体颜色
                View customView = tab.getCustomView();
                ImageView icon = customView.findViewById(R.id.tab_icon);
                TextView text = customView.findViewById(R.id.tab_text);
                // The tab position indexes the icon arrays, so it must stay below their length of
                // 2.
                icon.setImageResource(selectedIcons[tab.getPosition()]);
                text.setTextColor(Color.parseColor("#FF007CD9"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未被选中时恢复初始状态
                View customView = tab.getCustomView();
                ImageView icon = customView.findViewById(R.id.tab_icon);
                TextView text = customView.findViewById(R.id.tab_text);
                icon.setImageResource(unselectedIcons[tab.getPosition()]);
                text.setTextColor(Color.parseColor("#FFB1B4BC"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.vp_content);

    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_screencap_manage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The ad helper reads this through getPageState.
        pageState = PageState.BACKGROUND;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageState = PageState.FOREGROUND;
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        // The event data must be an Integer page index, or the cast throws. Event 4005 switches
        // the page and, when the ad switch is on, shows an ad with position 0 without checking the
        // preference.
        if (event.getType() == 4005) { //切换
            int position = (int) event.getData();
            viewPager.setCurrentItem(position);

            if (AdUtils.INSTANCE.isAdSwitchOn("record_video_intersitial_ad")) {
                showInterstitialAd(0);
            }
        } else if (event.getType() == 6001) {
            // Event 6001 acts only for position 1, and it needs both the ad switch and the
            // preference, which reads true until an ad clears it.
            int position = (int) event.getData();
            if (position == 1) {
                if (AdUtils.INSTANCE.isAdSwitchOn("record_video_intersitial_ad") && MySharedPreferencesMgr.getBoolean("tab_record_ad", true)) {
                    showInterstitialAd(1);
                }
            }
        }
    }
}
