/*
 * Applies a fixed set of WebView settings (wide viewport, overview-mode zoom, JavaScript,
 * compatibility mixed-content mode) and then attaches the caller's client.
 */
package com.dradavex.hcommerce.Utility;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewSettingHelper {

    public WebViewSettingHelper() {
    }

    public void setTheWebView(WebView webView, WebViewClient webViewClient){
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        // Lets some plain HTTP subresources load inside HTTPS pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(webViewClient);


    }
}
