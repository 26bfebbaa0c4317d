/*
 * Image view that clips its content to a rectangle with 15 px rounded corners before the image is
 * drawn.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundedImageFilletView extends AppCompatImageView {
    /**
     * One x and one y radius for each of the four corners. fillet is a compile-time constant, so
     * using it before its declaration compiles.
     */
    private float[] cornerRadii = {fillet, fillet, fillet, fillet, fillet, fillet, fillet, fillet};
    private static final int fillet = 15;

    public RoundedImageFilletView(Context context) {
        super(context);
    }

    public RoundedImageFilletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageFilletView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Turns on anti-aliasing and bitmap filtering for paints drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Path path = new Path();
        int width = this.getWidth();
        int height = this.getHeight();
        path.addRoundRect(new RectF(0f, 0f, width, height), cornerRadii, Path.Direction.CW);
        // If clipPath throws, the exception is dropped and the image is drawn with square corners.
        try {
            canvas.clipPath(path);
        } catch (Exception e) {
        }
        super.onDraw(canvas);
    }
}
