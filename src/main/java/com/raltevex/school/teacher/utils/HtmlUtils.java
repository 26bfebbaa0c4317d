package com.raltevex.school.teacher.utils;

import android.webkit.WebView;

import com.raltevex.school.teacher.common.util.WebViewUtil;

/**
 * Shows an HTML fragment (a topic's content or analysis) in a WebView.
 */
public class HtmlUtils {

    public static void loadHtml(WebView webView, String html) {
        // All WebView setup is left to WebViewUtil, so every fragment renders the same way.
        WebViewUtil.initWebView(webView, html, false);
    }
}
