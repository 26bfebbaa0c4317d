/*
 * Thin static wrappers: a null-or-empty collection test, helpers that forward to CommonUtils for
 * hint sizing, URL completion and hiding the keyboard, and one that focuses a view and shows the
 * keyboard.
 */
package com.raltevex.school.teacher.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Collection;

/**
 * 集合判断与几个界面小工具
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 提示文字设为指定字号（sp）
     */
    public static CharSequence limitLength(String hint, int size) {
        return CommonUtils.getHintModifySize(hint, size);
    }

    /**
     * This method and the next two all return CommonUtils.getFullPic, so null, empty or http(s)
     * URLs come back unchanged and relative paths get the image server prefix.
     */
    public static String toFullUrl(String url) {
        return CommonUtils.getFullPic(url);
    }

    public static String toImageUrl(String url) {
        return CommonUtils.getFullPic(url);
    }

    public static String getDefaultAvatar(String url) {
        return CommonUtils.getFullPic(url);
    }

    /**
     * Focus is requested first because showSoftInput acts on the focused view.
     */
    public static void focusInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        CommonUtils.hideSoftInput(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        CommonUtils.hideSoftInput(context, view);
    }
}
