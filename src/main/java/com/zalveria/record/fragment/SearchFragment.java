/*
 * Starts a web search. A click on the search button trims the typed text and, if it is not empty,
 * opens WebViewActivity with a fixed title and a link built from the query; an empty query only
 * shows a toast.
 */
package com.zalveria.record.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.common.util.AdUtils;
import com.zalveria.record.R;
import com.zalveria.record.activity.WebViewActivity;
import com.zalveria.record.utils.DeviceUtils;
import com.zalveria.record.utils.ClickThrottle;

public class SearchFragment extends BaseFragment {

    private EditText searchEditText;
    private TextView searchButton;

    @Override
    protected void initEvent() {
        super.initEvent();
        // Registered on searchButton through ClickThrottle; both views are found in initView,
        // which runs before initEvent.
        ClickThrottle.setThrottledClickListeners(new ClickThrottle.ThrottledClickListener<View>() {
            @Override
            public void onThrottledClick(View v) {
                if (v.getId() == R.id.tv_search) {
                    // Trimming first means a query of only spaces counts as empty.
                    String key = searchEditText.getText().toString().trim();
                    if (!DeviceUtils.isEmpty(key)) {
                        // The query is encoded before it is added to the link, so "cat videos"
                        // becomes "cat%20videos".
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", "搜索");
                        // The query is URL-encoded and appended to the string AdUtils returns for
                        // "main_mid_bottom_tab".
                        intent.putExtra("link", AdUtils.INSTANCE.getString("main_mid_bottom_tab") + Uri.encode(key));
                        startActivity(intent);
                    }else {
                        ToastKt.showToast(context, "搜索内容不能为空!~");
                    }
                }
            }
        }, searchButton);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        searchEditText = rootView.findViewById(R.id.edit_search_text);
        searchButton = rootView.findViewById(R.id.tv_search);
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_search;
    }
}
