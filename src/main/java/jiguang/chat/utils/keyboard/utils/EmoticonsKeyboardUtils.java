package jiguang.chat.utils.keyboard.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class EmoticonsKeyboardUtils {

    /**
     * The height in pixels of a line of the view's text.
     */
    public static int getFontHeight(TextView textView) {
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Measured from top to bottom and rounded up: metrics of 18.2 px give 19.
        return (int) Math.ceil(fm.bottom - fm.top);
    }
}
