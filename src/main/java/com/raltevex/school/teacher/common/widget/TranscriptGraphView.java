/*
 * Draws a score chart: updateData stores parallel score and label lists and finds the highest
 * score. Each onDraw then recomputes the layout from the measured size, turns every score into a
 * point, and paints grid lines, a smoothed curve through the points, a dot with a centred label
 * under each point, and a bottom line. Scores are scaled so the top score sits on the first grid
 * line and zero sits on the bottom line. The score list needs at least as many entries as the
 * label list, because every index into it follows the label count.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:公共图标view
 */

public class TranscriptGraphView extends View {

    //最大分数值
    private double maxScore = 0;
    //item x 轴文字
    private ArrayList<String> mLabelList;
    //item y 轴分数
    private ArrayList<Double> mScoreList;
    //分数与px系数
    private float scorePadding;
    //item 最左和最右lineview的边距
    private float leftRightPadding;
    //相邻数据点的横向间距
    private float oneWidth;
    //相邻分割线的间距
    private float oneHeight;
    //底部文字区域的高度
    private float bottomHeight;
    //横向分割线数
    private int maxLine = 8;

    /**
     * Fraction of half the gap between a point's neighbours used as the Bézier control offset; 0
     * gives straight segments, and larger values round the curve more.
     */
    private float smoothness = 0.3f;
    //分割线
    private Paint linePaint;
    //文字
    private Paint labelPaint;
    //item点
    private Paint circlePaint;
    //折线
    private Paint mPaint;

    /**
     * View size in pixels, captured in onMeasure and read by every layout step in onDraw.
     */
    private float sumHeight;
    private float sumWidth;
    //数据点坐标
    private ArrayList<PointF> xyList;
    //item Path
    private Path baseLinePath;


    public TranscriptGraphView(Context context) {
        super(context);
        initPaint();
    }

    public TranscriptGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setAntiAlias(true);
        linePaint.setTextSize(dp2px(12));
        linePaint.setStrokeWidth(dp2px(1));

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#666666"));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dp2px(11));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#52ACFF"));
        circlePaint.setStyle(Paint.Style.FILL);

        bottomHeight = dp2px(13);
        leftRightPadding = dp2px(20);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#52ACFF"));
        mPaint.setStrokeWidth(dp2px(2));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        baseLinePath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sumHeight = getMeasuredHeight();
        sumWidth = getMeasuredWidth();
    }

    /**
     * Recomputed on every draw from the current size and data. With one label the padding is half
     * the width, which centres the lone point. Otherwise the points spread across the width minus
     * 17dp on each side: for example, a 400px width, 34px padding and five labels give oneWidth =
     * 332 / 4 = 83px.
     */
    private void measure() {
        if (mLabelList.size() == 1) {
            leftRightPadding = sumWidth / 2;
        } else {
            leftRightPadding = dp2px(17);
        }

        Rect textRect = new Rect();
        labelPaint.getTextBounds("0", 0, 1, textRect);
        // The height above the label strip is split into maxLine bands: for example, a 300px
        // height, a 13px bottomHeight and an 8px digit height leave 279px, so each band is 279 / 8
        // = 34.875px.
        oneHeight = (sumHeight - bottomHeight - textRect.height()) / maxLine;
        // Pixels per score point, chosen so the top score reaches the first grid line: with
        // maxScore 100 this is (279 - 34.875) / 100 = 2.44125. A zero maximum gives 0, which keeps
        // every point on the bottom line instead of dividing by zero.
        scorePadding = maxScore == 0 ? 0 : (float) ((sumHeight - bottomHeight - textRect.height() - oneHeight) / maxScore);

        if (mLabelList.size() > 1) {
            oneWidth = (sumWidth - leftRightPadding * 2) / (mLabelList.size() - 1);
        }
    }

    /**
     * Stores the lists by reference. It recomputes the maximum and redraws only when both lists
     * are non-empty.
     */
    public void updateData(ArrayList<Double> mScoreList, ArrayList<String> mLabelList) {
        this.mScoreList = mScoreList;
        this.mLabelList = mLabelList;
        if (CommonUtils.isEmpty(this.mScoreList) || CommonUtils.isEmpty(this.mLabelList)) {
            return;
        }
        // The maximum is found once per data update, and every later onDraw reuses it.
        getMaxScore(mScoreList);
        invalidate();
    }

    /**
     * Loops over the label count, so the score list must be at least that long. Starting from zero
     * keeps the result at or above zero, so a list of only negative scores leaves it at 0.
     */
    public void getMaxScore(List<Double> mScoreList) {
        maxScore = 0;
        for (int i = 0; i < mLabelList.size(); i++) {
            if (maxScore < mScoreList.get(i)) {
                maxScore = mScoreList.get(i);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both lists are set. The order measure, toGetXy, toDrawLine
        // matters, because each step reads fields set by the one before.
        if (mScoreList == null || mLabelList == null) {
            return;
        }
        measure();
        toGetXy();
        toDrawLine(canvas);
    }

    private void toGetXy() {
        xyList = new ArrayList<>();
        Rect textRect = new Rect();
        labelPaint.getTextBounds("0", 0, 1, textRect);
        float oneY = sumHeight - bottomHeight - textRect.height() - oneHeight;
        for (int i = 0; i < mLabelList.size(); i++) {
            float y;
            float x = leftRightPadding + i * oneWidth;
            Double score = mScoreList.get(i);
            // The oneY term and the added oneHeight cancel, so y is the usable height minus
            // scorePadding times score. With the numbers above, a score of 100 lands at 34.875
            // (the first grid line), 50 at about 156.9, and 0 at 279 (the bottom line).
            y = (float) (oneY - scorePadding * score + oneHeight);
            xyList.add(new PointF(x, y));
        }
    }

    private void toDrawLine(Canvas canvas) {
        if (xyList == null || xyList.size() == 0) {
            return;
        }
        //画横向分割线
        drawLine(canvas);

        List<PointF> pointFS = new ArrayList<>();
        pointFS.addAll(xyList);

        // The path field is reused between draws, so it is cleared before it is rebuilt.
        baseLinePath.reset();
        float preDx = 0, preDy = 0;

        baseLinePath.moveTo(pointFS.get(0).x, pointFS.get(0).y);
        // Each segment is a cubic Bézier. Its first control point continues the previous point's
        // tangent (zero for the first segment), and its second sits back from the current point
        // along that point's tangent, which is smoothness times half the gap between its
        // neighbours; the last point uses itself as its next neighbour. For example, the points
        // (0,100), (100,50), (200,100) give controls (0,100) and (70,50) for the first segment,
        // and (130,50) and (185,92.5) for the second.
        for (int i = 1; i < pointFS.size(); i++) {
            PointF point = pointFS.get(i);
            float sx = pointFS.get(i - 1).x + preDx;
            float sy = pointFS.get(i - 1).y + preDy;
            int x = i + 1;
            if (x >= pointFS.size()) {
                x = i;
            }
            float dx = (pointFS.get(x).x - pointFS.get(i - 1).x) / 2 * smoothness;
            float dy = (pointFS.get(x).y - pointFS.get(i - 1).y) / 2 * smoothness;
            preDx = dx;
            preDy = dy;
            float ey = point.y - dy;
            // When the first control point is level with the end point, the second control point
            // is held at that level too, so the segment leaves and arrives flat.
            if (sy == point.y) {
                ey = sy;
            }
            baseLinePath.cubicTo(sx, sy, point.x - dx, ey, point.x, point.y);
        }
        canvas.drawPath(baseLinePath, mPaint);
        //画出折线点
        for (int i = 0; i < xyList.size(); i++) {
            float Px = xyList.get(i).x;
            canvas.drawCircle(Px, xyList.get(i).y, dp2px(3), circlePaint);
            //计算出底部文字的坐标并画出
            Rect textRect = new Rect();
            labelPaint.getTextBounds(mLabelList.get(i), 0, mLabelList.get(i).length(), textRect);
            canvas.drawText(mLabelList.get(i), Px - textRect.width() / 2, sumHeight - dp2px(2), labelPaint);
        }

        drawBottomLine(canvas);
    }


    /**
     * 画出横向分割线
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {
        // Draws maxLine - 1 lines at multiples of oneHeight; the last line, at the bottom of the
        // chart area, comes from drawBottomLine.
        for (int i = 0; i < maxLine - 1; i++) {
            canvas.drawLine(0, oneHeight * (i + 1), sumWidth, oneHeight * (i + 1), linePaint);
        }
    }

    /**
     * 取出底部文字空间，画线
     */
    private void drawBottomLine(Canvas canvas) {
        Rect textRect = new Rect();
        labelPaint.getTextBounds("0", 0, 1, textRect);
        // This is the same y as a zero score: a digit's measured height plus bottomHeight above
        // the view's bottom.
        float y = sumHeight - textRect.height() - bottomHeight;
        canvas.drawLine(0, y, sumWidth, y, linePaint);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: for example, 13dp at density
     * 2.75 gives 36.25, so 36px.
     */
    public int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
