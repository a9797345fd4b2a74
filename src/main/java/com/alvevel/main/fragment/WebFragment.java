/*
 * Inflates a layout holding a WebView, turns on JavaScript and loads the address passed in the
 * fragment arguments under the key "url".
 */
package com.alvevel.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvevel.main.R;

/**
 * 加载参数"url"网页的Fragment（课程、机构、老师的介绍和评价）
 */
public class WebFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webfragment, container, false);
        WebView webView = (WebView) view.findViewById(R.id.webview_webfg);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages opened from links inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        // If the fragment was created without an arguments Bundle, getArguments() returns null and
        // this line throws.
        webView.loadUrl(getArguments().getString("url"));
        return view;
    }
}
