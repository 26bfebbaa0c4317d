/*
 * Input checks: the mobile-number check delegates to PhoneUtils, and isNum accepts only non-empty
 * strings made entirely of digits.
 */
package com.raltevex.school.teacher.common.util;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class VerifyUtil {

    public static boolean isMobileNO(String number) {
        return PhoneUtils.isMobileNumber(number);
    }

    /**
     * 是否全为数字
     */
    public static boolean isNum(String text) {
        // Null or empty gives false; matches() needs the whole string to be digits, so "12a" is
        // false.
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }
}
