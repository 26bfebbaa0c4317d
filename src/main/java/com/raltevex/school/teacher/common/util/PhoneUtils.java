/*
 * Checks phone numbers with regular expressions. A mobile number is 1, then a digit from 3 to 9,
 * then nine more digits; isPhoneNumber runs the same check.
 */
package com.raltevex.school.teacher.common.util;

import android.text.TextUtils;

/**
 * 电话号码校验
 */
public class PhoneUtils {

    /**
     * 11 位手机号
     */
    public static boolean isMobileNumber(String number) {
        return !TextUtils.isEmpty(number) && number.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPhoneNumber(String number) {
        return isMobileNumber(number);
    }

    /**
     * 手机号或座机号（可带区号）
     */
    public static boolean isPhone(String number) {
        // A landline may start with 0 and two or three digits plus an optional dash, then has 7 or
        // 8 digits, so 010-12345678 and 1234567 both pass.
        return isMobileNumber(number) || (!TextUtils.isEmpty(number) && number.matches("^(0\\d{2,3}-?)?\\d{7,8}$"));
    }
}
