/*
 * Draws a ring split into arcs, one per score, each sized by its share of the sum of all scores
 * and colored from the matching color resource. setData copies the lists and asks for a redraw.
 * Every onDraw recomputes the total and the starting angle, then draws the arcs clockwise one
 * after another.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FourRateCircle extends View {
    private int mCount; // 圆弧的个数
    private int mCurrentAngle;// 当前的角度
    private Paint mPaint;
    private RectF progressRectF;
    private float circleStroke = 40;
    private List<Double> mScoreList = new ArrayList<>();
    private List<Integer> mColorList = new ArrayList<>();
    private Double mAllScore = 0d; // 比例的总合

    public FourRateCircle(Context context) {
        super(context);
    }

    public FourRateCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 给圆圈赋值并重新绘制
     */
    public void setData(List<Double> scoreList, List<Integer> colorList) {
        mScoreList.clear();
        mColorList.clear();
        this.mScoreList.addAll(scoreList);
        // The color list must hold at least as many entries as the score list, because onDraw
        // indexes both lists by the same position.
        this.mColorList.addAll(colorList);
        invalidate();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        mCount = mScoreList.size();
        mAllScore = 0d;
        //这个是计算一共有多少的分数
        for (Double score : mScoreList) {
            if (score != null) {
                mAllScore = mAllScore + score;
            }
        }
        // Angle 270 is the top of the circle, since Android angles run clockwise from three
        // o'clock.
        mCurrentAngle = 270;

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(circleStroke);
        mPaint.setAntiAlias(true);  // 消除锯齿
    }

    /**
     * 按分数占比绘制一段圆弧
     */
    private void drawOneRateCircle(Canvas canvas, Double score, int color) {
        mPaint.setColor(ContextCompat.getColor(getContext(), color));

        int degrees;
        if (score == null) {
            degrees = 0;
        } else {
            // Scores 1, 1 and 2 sum to 4 and give 90, 90 and 180 degrees. The int cast truncates,
            // so uneven splits can leave a small gap before the start point. A null score gives 0
            // degrees and draws nothing.
            degrees = (int) (score * 360d / mAllScore);
        }
        progressRectF = new RectF(circleStroke, circleStroke, getWidth() - circleStroke,
                getHeight() - circleStroke);
        // param2:起始角度  ; param3:绘制多少度
        canvas.drawArc(progressRectF, mCurrentAngle, degrees == 0 ? 0 : degrees - 1, false, mPaint);
        // 起始角
        mCurrentAngle += degrees;
    }

    /**
     * 开始画圆圈，分为多次画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 初始化画笔
        init();
        for (int i = 0; i < mCount; i++) {
            drawOneRateCircle(canvas, mScoreList.get(i), mColorList.get(i));
        }
    }
}
