/*
 * Loads question HTML into a WebView, tears such a WebView down, and scrolls a RecyclerView so
 * that a given item sits at its top.
 */
package com.raltevex.school.teacher.common.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 显示题目内容的 WebView，及列表定位
 */
public class WebViewUtil {
    private static final String FIT_IMAGE_STYLE = "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style>";

    /**
     * @param fitImage 图片宽度不超过屏幕
     */
    public static void initWebView(WebView webView, String html, boolean fitImage) {
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Null html is treated as an empty page.
        String content = html == null ? "" : html;
        if (fitImage) {
            // The style block goes before the content, so it applies to every image and the body,
            // capping images at the page width and letting long words wrap.
            content = FIT_IMAGE_STYLE + content;
        }
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        // Detached from its parent first, so the view tree no longer holds the WebView once it is
        // destroyed.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // An empty page replaces the current content before history is cleared and the view
        // destroyed.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        webView.destroy();
    }

    /**
     * 将列表第 n 项滚到顶部
     */
    public static void MoveToPosition(RecyclerView recyclerView, int n) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // LinearLayoutManager can pin item n at offset 0, the top edge; other managers only scroll
        // until n is visible, and without a manager nothing happens.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(n, 0);
        } else if (manager != null) {
            manager.scrollToPosition(n);
        }
    }
}
