/*
 * Draws a round score badge: a filled disc, a thin full-circle track and a thicker arc that sweeps
 * clockwise from the top in proportion to score over total. setProgress stores the two numbers and
 * requests a redraw. onDraw rebuilds every paint before drawing, so the colour follows the latest
 * ratio: green at 80% or more, yellow at 60% or more, deep red below that.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.raltevex.school.teacher.R;

/**
 * 作业结果显示视图
 */
public class AssignmentSubmitView extends View {

    private Paint fillPaint;
    private Paint strokePaint;
    private Paint trackPaint;
    private Paint textPaint;
    /**
     * Both start at 1, so a view drawn before setProgress shows a full green ring (1*360/1 = 360
     * degrees, 100%).
     */
    private int total = 1;
    private int score = 1;
    private RectF arcBounds;

    public AssignmentSubmitView(Context context) {
        super(context);
    }

    public AssignmentSubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 传递作业的完成情况 参数：总分数，个人实际得分，类型（0 正确率，1 已截止，2 进行中；画法相同）
     */
    public void setProgress(int total, int score, int type) {
        // A zero total is ignored and the previous values stay, which keeps the divisions in
        // initPaints and onDraw from dividing by zero; the type argument is not used.
        if (total == 0) return;
        this.total = total;
        this.score = score;
        invalidate();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        int color;
        // Integer percentage, truncated: a score of 45 out of 60 gives 4500/60 = 75, which fails
        // the 80 check and takes the yellow branch.
        if (score * 100 / total >= 80) {
            color = ContextCompat.getColor(getContext(), R.color.green);
        } else if (score * 100 / total >= 60) {
            color = ContextCompat.getColor(getContext(), R.color.yellow);
        } else {
            color = ContextCompat.getColor(getContext(), R.color.deep_red);
        }

        //内圆画笔
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        fillPaint.setAntiAlias(true);

        //小环
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(3f); // 线宽
        strokePaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(color);
        trackPaint.setStrokeWidth(1f); // 线宽
        trackPaint.setAntiAlias(true);

        //提示内容
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.text_size_default));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are recreated on each draw so their colour matches the current score ratio.
        initPaints();
        int centerX = (getWidth() / 2);
        int centerY = (getHeight() / 2);
        // The radius comes from the width alone, minus half of the xsmall margin dimension; the
        // height is not taken into account.
        int radius = (int) (centerX - getResources().getDimension(R.dimen.view_margin_xsmall)/2); // 圆的半径
        //绘制圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        // 用于定义的圆弧的形状和大小的界限
        arcBounds = new RectF((float) 3,
                (float) 3, getWidth() - 3,
                getHeight() - 3);
        // Full 360-degree track in a 1 px stroke, drawn beneath the 3 px progress arc that shares
        // the same 3 px-inset bounds.
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // Integer math runs before the float conversion: 45 out of 60 gives 16200/60 = 270
        // degrees, and any fraction is dropped; the arc then starts at 270, the top of the circle
        // in Android's clockwise-from-three-o'clock angles.
        float angle = score * 360 / total;// 用360°乘于百分比.
        // 绘制小环
        canvas.drawArc(arcBounds, 270, angle, false, strokePaint);
    }
}
