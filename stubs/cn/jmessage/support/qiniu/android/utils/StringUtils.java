// Stand-in for cn.jmessage.support.qiniu.android.utils.StringUtils, the string helpers that ship
// inside the chat SDK: join and the null-or-empty test.
package cn.jmessage.support.qiniu.android.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** The strings with the separator between each two. */
    public static String join(String[] array, String sep) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(array[i]);
        }
        return sb.toString();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
