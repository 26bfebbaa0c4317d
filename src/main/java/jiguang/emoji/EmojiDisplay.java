package jiguang.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the emoji of a text as pictures: the picture of an emoji is the mipmap named "emoji_0x"
 * and the hex code of its first code point.
 */
public class EmojiDisplay {
    /**
     * Each match is a single code point. A variation selector or skin tone after it is not part of
     * the match, and code points from 1F000 on are two chars in a Java string.
     */
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]");

    /**
     * The matcher of the emoji in the text.
     */
    public static Matcher getMatcher(CharSequence text) {
        return EMOJI.matcher(text);
    }

    /**
     * Shows the picture of the emoji code over start..end of the text, size pixels square; a code
     * with no picture leaves the text as it is.
     */
    public static void emojiDisplay(Context context, Spannable spannable, String emojiHex, int size, int start, int end) {
        // Resource names are lower case, so emojiHex must be too; e.g. 1F600 gives
        // "emoji_0x1f600".
        int resId = context.getResources().getIdentifier("emoji_0x" + emojiHex, "mipmap", context.getPackageName());
        if (resId == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, size, size);
        spannable.setSpan(new EmojiSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
