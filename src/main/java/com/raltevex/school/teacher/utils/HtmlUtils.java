package com.raltevex.school.teacher.utils;

import android.webkit.WebView;

/**
 * Shows an HTML fragment (a topic's content or analysis) in a WebView.
 */
public class HtmlUtils {

    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
