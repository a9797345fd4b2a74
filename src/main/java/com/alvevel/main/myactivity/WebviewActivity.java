/*
 * Shows a WebView screen whose title and page address both come from the starting intent's extras,
 * "title" and "url". JavaScript is enabled before the page loads.
 */
package com.alvevel.main.myactivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvevel.main.R;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * 网页页面，extras："url"网址，"title"标题
 */
public class WebviewActivity extends BaseActivity {

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.webviewactivity;
    }

    @Override
    public String setTitile() {
        // A missing "title" extra makes this return null.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) findViewById(R.id.webview_webac);
        webView.getSettings().setJavaScriptEnabled(true);
        // Link clicks stay in this WebView because a WebViewClient is installed.
        webView.setWebViewClient(new WebViewClient());
        // A missing "url" extra passes null to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
