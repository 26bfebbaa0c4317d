package jiguang.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * The picture shown in place of an emoji in a text.
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable) {
        // The default alignment, ALIGN_BOTTOM, sets the picture on the bottom of the line.
        super(drawable);
    }
}
