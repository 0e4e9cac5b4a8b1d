/*
 * Shows a web page in a WebView under the app's title bar, with JavaScript and DOM storage turned
 * on. initView reads the title and configures the view, and initData loads the link. Both back
 * paths go through onBackPressed, which walks back through the page history before closing the
 * screen.
 */
package com.zalveria.record.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalveria.record.R;
import com.zalveria.record.view.HeaderLayout;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Shows the page named by the extra "link" under the title in the extra "title"; back leaves the
 * page history first, then the screen.
 */
@ContentView(R.layout.activity_webview)
public class WebViewActivity extends BaseActivity {
    @ViewInject(R.id.header_layout)
    HeaderLayout headerLayout;

    @ViewInject(R.id.webView)
    WebView webView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        headerLayout.setMidText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a client set, links the page opens stay in this WebView instead of going to another
        // app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String link = getIntent().getStringExtra("link");
        // Without a link, the page stays blank.
        if (link != null) {
            webView.loadUrl(link);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        headerLayout.setOnLeftImageViewClickListener(this::onBackPressed);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView's resources together with the screen.
            webView.destroy();
        }
        super.onDestroy();
    }
}
