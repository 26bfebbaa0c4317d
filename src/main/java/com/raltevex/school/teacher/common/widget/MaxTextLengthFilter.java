/*
 * Caps a text field at a fixed character count, trimming or rejecting the part of an edit that
 * would exceed it and showing a toast when that happens.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * 自定义的 InputFilter来满足我们一些限制的需求
 */
public class MaxTextLengthFilter implements InputFilter {

    private int mMaxLength;
    private Context mContext;

    public MaxTextLengthFilter(Context context, int max) {
        mMaxLength = max;
        mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence destStart = "";
        // 源字符串的长度
        int sourceLength = end - start;
        // The length the field keeps apart from the new text: its current length minus the span
        // being replaced.
        int destLengthAll = dest.length()- (dend - dstart);
        // 输入框中实际存在的字符的长度
        int destLength = destLengthAll;
        // 根据字符串的长度判断要输入的文本长度
        int realLength = mMaxLength - destLength;
        // 如果要输入的长度超过设置的最大可输入的长度，就弹出一个提示
        if (realLength < sourceLength) {
            ToastHelper.show(mContext, "最多只能输入" + mMaxLength + "个字");
        }
        // Worked example with a limit of 10, 8 characters kept and 4 typed: realLength is 2, so
        // the toast shows and only the first 2 typed characters are returned. With 10 already
        // kept, realLength is 0 and the empty result drops the whole input.
        if (realLength <= 0)
            return destStart;
        int startLength = realLength;
        if (realLength >= sourceLength) {
            // Returning null tells the framework to accept the source unchanged.
            return null;
        } else {
            return source.subSequence(start, startLength + start);
        }

    }


}
