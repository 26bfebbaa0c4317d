/*
 * Input filter that rejects any edit leaving more than mDigits characters after the first dot and
 * shows a toast instead.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.raltevex.school.teacher.common.widget.ToastHelper;

/**
 * 限制输入的小数位数：超过 digits 位小数的输入被拒绝并提示
 */
public class DecimalValueFilter implements InputFilter {

    private int mDigits;
    private Context mContext;

    public DecimalValueFilter(Context context, int digits) {
        mDigits = digits;
        mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: with digits 2, typing 5 after 3.14
        // gives 3.145, and its three decimals exceed the limit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int point = result.indexOf(".");
        if (point >= 0 && result.length() - point - 1 > mDigits) {
            ToastHelper.show(mContext, "最多保留" + mDigits + "位小数");
            // Returning an empty string drops the edit, and null below keeps it as typed; "3."
            // alone passes because zero decimals is never over the limit.
            return "";
        }
        return null;
    }
}
