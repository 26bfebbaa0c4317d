package jiguang.chat.pickerimage.utils;

public class StringUtil {

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String input) {
        // Whitespace counts as content: " " is not empty.
        return input == null || input.length() == 0;
    }
}
