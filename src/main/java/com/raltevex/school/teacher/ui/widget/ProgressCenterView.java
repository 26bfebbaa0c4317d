/*
 * Circular progress indicator: a filled circle, a full background ring, and an arc starting at the
 * top. Each frame the arc grows by 2 degrees until it reaches the angle set by setProgress.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.raltevex.school.teacher.R;

public class ProgressCenterView extends View {

    private int currentAngle = 0;
    private int targetAngle = 0;

    private RectF arcRect;

    private Paint progressPaint;
    private Paint backgroundPaint;
    private Paint fillPaint;

    public ProgressCenterView(Context context) {
        super(context);
    }

    public ProgressCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A total of 0 is ignored. The angle uses integer math; for example, 3 of 8 gives 3 * 360 / 8
     * = 135. progress * 360 overflows int above about 5.9 million. Each call restarts the arc from
     * 0.
     */
    public void setProgress(int totle, int progress) {
        if (totle == 0) return;
        currentAngle = 0;
        targetAngle = progress * 360 / totle;
        invalidate();
    }

    private void initPaints(){
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        fillPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(color);
        progressPaint.setStrokeWidth(6);
        progressPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.cyan));
        backgroundPaint.setStrokeWidth(6);
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are rebuilt on every frame from the colorPrimary and cyan colors.
        initPaints();

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int cx = viewWidth / 2;
        int cy = viewHeight / 2;

        // The radius is half the width minus half of the view_margin dimension.
        int radius = (int) (cx - getResources().getDimension(R.dimen.view_margin) / 2);
        canvas.drawCircle(cx, cy, radius, fillPaint);

        // Inset by 6 px, the stroke width, so the rings are not cut off at the view edges.
        arcRect = new RectF(6, 6, getWidth() - 6, getHeight() - 6);
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);
        // Each frame adds 2 degrees before drawing and redraws while still below the target. For a
        // target of 135, the last frame draws 136, the first even value not below it.
        currentAngle += 2;
        canvas.drawArc(arcRect, 270, currentAngle, false, progressPaint);
        if (currentAngle < targetAngle) {
            invalidate();
        }
    }

}
