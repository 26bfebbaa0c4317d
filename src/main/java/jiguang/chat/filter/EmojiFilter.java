/*
 * Text filter that turns emoji characters typed into an EditText into EmojiSpan images sized to
 * the field's font. On each change it removes old spans from the changed start onward, then
 * rescans that tail and adds a span for each emoji match.
 */
package jiguang.chat.filter;

import android.text.Spannable;
import android.widget.EditText;

import java.util.regex.Matcher;

import jiguang.chat.utils.keyboard.interfaces.EmoticonFilter;
import jiguang.chat.utils.keyboard.utils.EmoticonsKeyboardUtils;
import jiguang.emoji.EmojiDisplay;
import jiguang.emoji.EmojiSpan;

public class EmojiFilter extends EmoticonFilter {

    private int emojiSize = -1;

    @Override
    public void filter(EditText text, CharSequence text_old, int start, int lengthBefore, int lengthAfter) {

        // The font height is measured once on the first call and reused, with -1 marking "not yet
        // measured".
        emojiSize = emojiSize == -1 ? EmoticonsKeyboardUtils.getFontHeight(text) : emojiSize;

        // Old spans from start to the end of the text are cleared first, so text that is scanned
        // again does not end up with duplicate spans.
        clearSpan(text.getText(), start, text_old.toString().length());

        // Match offsets are relative to this substring, so start is added back when placing spans;
        // a match at 0..2 with start 3 is spanned at 3..5.
        Matcher matcher = EmojiDisplay.getMatcher(text_old.toString().substring(start, text_old.toString().length()));

        if (matcher != null) {
            while (matcher.find()) {
                // The lookup key is the lowercase hex of the match's first code point, for example
                // "1f600" for U+1F600.
                String code = Integer.toHexString(Character.codePointAt(matcher.group(), 0));
                EmojiDisplay.emojiDisplay(text.getContext(), text.getText(), code, emojiSize, start + matcher.start(), start + matcher.end());
            }
        }
    }

    private void clearSpan(Spannable spannable, int start, int end) {
        if (start == end) return;

        EmojiSpan[] spans = spannable.getSpans(start, end, EmojiSpan.class);
        for (EmojiSpan span : spans) {
            spannable.removeSpan(span);
        }
    }
}
