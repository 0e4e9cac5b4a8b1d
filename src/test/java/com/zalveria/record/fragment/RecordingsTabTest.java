/*
 * Drives the main activity under Robolectric to its first tab and checks the recordings fragment:
 * its two page tabs and their colours, the video list's paging and load-more, the empty screenshot
 * page, list reloads, pull to refresh, and one ad preference. Each test resets the database helper
 * in setUp, inserts its rows and only then calls open, so the fragment's first load reads those
 * rows. Work the fragment posts to the main thread runs only when a test idles the main looper, so
 * every click or bus event is followed by idle. close tears the activity down only if open built
 * it.
 */
package com.zalveria.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.activity.MainActivity;
import com.zalveria.record.adapter.VScreencapListAdapter;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.view.HomeTabGroup;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The recordings tab, the main screen's first tab: its two pages and their lists, on rows each test puts into the database. */
@RunWith(RobolectricTestRunner.class)
public class RecordingsTabTest {
    /**
     * The application context, used to write shared preferences before the activity starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by open(); the tests read its fragments and viewPager fields directly.
     */
    private ScreencapManageFragment tab;
    /**
     * Stays null until open() runs, so close() skips teardown in a test that never opened the
     * screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Clearing the static singleton by reflection makes the next getInstance() build a new
        // helper, so no helper state carries over from an earlier test.
        ReflectionHelpers.setStaticField(FileBeanHelper.class, "fileBeanHelper", null);
        // Copies the new helper's insert id into the app data before any row is written.
        MyApplication.appData.setInsertDataId(FileBeanHelper.getInstance().getInsertDataId());
    }

    /**
     * Inserts count rows of one type and state; paths are "/sdcard/<state>_<i>", and row i gets
     * minute i, so i = 3 gives "2024-01-01 10:03:00".
     */
    private static void insert(int count, int type, int state) {
        for (int i = 0; i < count; i++) {
            FileBeanHelper.getInstance().insertFileBean(new FileBean("", "/sdcard/" + state + "_" + i,
                    "1KB", String.format("2024-01-01 10:%02d:00", i), type, state));
        }
    }

    /**
     * setup() runs create, start and resume; the tab click posts work, so the looper is idled
     * before the fragment is looked up by tag.
     */
    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((HomeTabGroup) main.get().findViewById(R.id.tab_group_layout)).getTabAt(0).performClick();
        idle(0);
        tab = (ScreencapManageFragment) main.get().getSupportFragmentManager().findFragmentByTag("ScreencapManageFragment");
    }

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Advances the main looper's clock by millis and runs every task then due; 0 runs only tasks
     * already due.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * The page's view must already exist, or getView() returns null here.
     */
    private RecyclerView list(int page) {
        return tab.fragments.get(page).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Each tab carries a custom view whose tab_text label holds its title and colour.
     */
    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString();
    }

    private static int tabColor(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getCurrentTextColor();
    }

    @Test
    public void twoPagesWhoseTabsFollowTheSelectionAndEvent4005() {
        open();
        TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("视频", tabText(tabs, 0));
        assertEquals("截图", tabText(tabs, 1));
        assertEquals(Color.parseColor("#FF007CD9"), tabColor(tabs, 0));
        assertEquals(Color.parseColor("#FFB1B4BC"), tabColor(tabs, 1));

        // The event's data is the page to select: data 1 leaves the pager on page 1 and swaps the
        // two tab colours.
        EventBusUtils.sendEvent(new BaseEvent<>(4005, 1));
        idle(0);
        assertEquals(1, tab.viewPager.getCurrentItem());
        assertEquals(Color.parseColor("#FFB1B4BC"), tabColor(tabs, 0));
        assertEquals(Color.parseColor("#FF007CD9"), tabColor(tabs, 1));
    }

    @Test
    public void listPagesByTenLoadsMoreAndShowsTheEmptyView() {
        // Twelve rows of type 1, state 0, which the video page lists.
        insert(12, 1, 0);
        open();
        RecyclerView videos = list(0);
        VScreencapListAdapter adapter = (VScreencapListAdapter) videos.getAdapter();
        // The first load shows only ten of the twelve rows.
        assertEquals(10, adapter.getData().size());
        videos.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the last item triggers load-more; 2000 ms covers any delay before the
        // remaining two rows arrive.
        idle(2000);
        assertEquals(12, adapter.getData().size());

        RecyclerView shots = list(1);
        // The empty view is found inside the RecyclerView, so it is shown through the list itself.
        TextView empty = shots.findViewById(R.id.tv_empty);
        assertEquals("暂无内容，快去截图吧", empty.getText().toString());
    }

    @Test
    public void reloadsOn3001AndOnPullAndShowsEditedVideosOn4006() throws Exception {
        insert(1, 1, 0);
        open();
        VScreencapListAdapter videos = (VScreencapListAdapter) list(0).getAdapter();
        assertEquals(1, videos.getData().size());
        // Inserting through FileBeanHelper and idling with no delay is enough for the open list to
        // grow to two rows; the test sends no event of its own.
        insert(1, 1, 0);
        idle(0);
        assertEquals(2, videos.getData().size());

        // a row written without the refresh event comes in with a pull to refresh
        MyApplication.appData.getDbManager().save(new FileBean("新", "/sdcard/new", "1KB", "2024-02-01 10:00:00", 1, 0));
        SmartRefreshLayout pull = tab.fragments.get(0).getView().findViewById(R.id.refreshlayout);
        // After 500 ms the layout is still refreshing; 3000 ms more lets the reload finish and the
        // state return to None.
        pull.autoRefresh();
        idle(500);
        assertEquals(RefreshState.Refreshing, pull.getState());
        idle(3000);
        assertEquals(3, videos.getData().size());
        // The row saved last, which also has the latest time, heads the list.
        assertEquals("新", videos.getData().get(0).getName());
        assertEquals(RefreshState.None, pull.getState());

        insert(2, 1, 2);
        // After two state-2 rows and event 4006 with data 2, the list holds just those two rows;
        // the three state-0 rows are no longer in it.
        EventBusUtils.sendEvent(new BaseEvent<>(4006, 2));
        idle(0);
        assertEquals(2, videos.getData().size());
        assertEquals(2, videos.getData().get(0).getState());
    }

    @Test
    public void theRecordTabInterstitialClearsItsFlagAfterAnEarlierPageSwitchAd() {
        // The ad switch is written before open() so the screen reads it at start.
        app.getSharedPreferences("ad_switches", Context.MODE_PRIVATE).edit().putBoolean("record_video_intersitial_ad", true).commit();
        open();
        // Page 0 is selected first, then event 6001 is sent.
        EventBusUtils.sendEvent(new BaseEvent<>(4005, 0));
        idle(0);
        EventBusUtils.sendEvent(new BaseEvent<>(6001, 1));
        idle(0);
        // the interstitial stand-in shows nothing and reports the ad closed
        assertFalse(MySharedPreferencesMgr.getBoolean("tab_record_ad", true));
    }
}
