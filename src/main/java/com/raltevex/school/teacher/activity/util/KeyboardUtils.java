/*
 * Shows the soft keyboard and detects it from how far the window's visible frame stops above the
 * bottom of the screen. A registered listener is told whenever that height changes.
 */
package com.raltevex.school.teacher.activity.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * desc   : 软键盘：弹出、是否显示、显示状态变化的监听
 */
public class KeyboardUtils {

    //可见区域比屏幕矮出这么多（像素）时认为键盘已弹出
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return getSoftInputHeight(activity) > 0;
    }

    /**
     * 键盘高度变化（弹出或收起）时回调，收起时高度为0
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        View content = activity.findViewById(android.R.id.content);
        // A one-element array lets the lambda update the last height. It starts from the current
        // height, so the listener fires only on later changes, not at registration.
        final int[] last = {getSoftInputHeight(activity)};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = getSoftInputHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        });
    }

    private static int getSoftInputHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // Example: heightPixels 1920 with a visible bottom of 1100 gives 820, which is reported as
        // is. A bottom of 1800 gives 120, which is not above the 200 threshold, so the method
        // returns 0.
        int height = activity.getResources().getDisplayMetrics().heightPixels - visible.bottom;
        return height > MIN_KEYBOARD_HEIGHT ? height : 0;
    }
}
