/*
 * Draws its text tilted. The canvas is rotated about the view's centre before the normal text
 * drawing runs, and the angle comes from a styleable attribute or defaults to 45 degrees.
 */
package com.raltevex.school.teacher.attendance.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.raltevex.school.teacher.attendance.R;

public class TagTextView extends AppCompatTextView {
    /**
     * The rotation in degrees, clockwise. It stays 45 when the view is built from code or when the
     * attribute is absent.
     */
    int angle = 45;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagTextView);
        // Reads the angle attribute with 45 as fallback. Recycling the TypedArray afterwards
        // returns it to the framework's pool.
        angle = a.getInt(R.styleable.TagTextView_angle, 45);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating before super.onDraw makes the text drawn inside an unchanged measured box. At
        // 45 degrees, long text can therefore reach past the bounds and be clipped.
        canvas.rotate(angle, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
