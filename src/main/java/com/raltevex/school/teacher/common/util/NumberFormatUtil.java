/*
 * Spells a string of decimal digits as a Chinese numeral. Each non-zero digit is paired with its
 * place unit, and zero is written only before a non-zero digit.
 */
package com.raltevex.school.teacher.common.util;

public class NumberFormatUtil {

    public static String toChinese(String str) {
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] s2 = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        StringBuilder result = new StringBuilder();

        int n;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            n = str.charAt(i) - '0';
            if (i != len - 1 && n != 0) {
                // s2 is indexed by len - 2 - i, so input longer than 12 digits runs past its end.
                // For "105" this step gives 一百, the next branch adds 零, and the last digit adds 五.
                result.append(s1[n]).append(s2[len - 2 - i]);
            } else if (n != 0 || len == 1 || (i != len - 1 && str.charAt(i + 1) != '0')) {
                result.append(s1[n]);
            }
            System.out.println("  " + result);
        }
        System.out.println(result);
        return result.toString();
    }

}
