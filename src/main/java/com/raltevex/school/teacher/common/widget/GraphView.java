/*
 * Draws a line chart of rankings: each rank becomes a point, the points are joined by a smoothed
 * cubic curve, and horizontal grid lines, a rank caption above each point and the paired label
 * under the chart are drawn with it. Callers pass both lists to updateData. Every onDraw then
 * recomputes the scale from the largest rank, spreads the points evenly across the measured width
 * and strokes the path. Smaller rank numbers sit higher, because y grows with the rank value. The
 * label list sets the point count, so the rank list must be at least that long.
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

public class GraphView extends View {

    private Paint linePaint;
    private Paint tipPaint;
    private Paint labelPaint;
    private Paint circlePaint;
    private ArrayList<String> mLabelList;
    private ArrayList<Integer> mRankList;

    /**
     * bottomHeight, together with the height of one digit, reserves the band at the bottom for
     * labels; measure and drawBottomLine both subtract it.
     */
    private float bottomHeight;
    private float leftRightPadding;
    private float sumHeight;
    private float sumWidth;
    private float oneHeight;
    private float oneWidth;
    /**
     * Fraction of the half-distance between neighbouring points used as the control-point offset
     * in toDrawLine; 0 puts the control points on the endpoints, so each segment is straight.
     */
    private float smoothness;
    /**
     * Number of vertical steps in the scale, set from the largest rank on every draw.
     */
    private float maxLine;

    /**
     * Pixel positions of the points, rebuilt by toGetXy on every draw.
     */
    private ArrayList<PointF> xyList;


    public GraphView(Context context) {
        super(context);
        initPaint();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        smoothness = 0.3f;
        maxLine = 10f;

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setAntiAlias(true);
        linePaint.setTextSize(dp2px(12));
        linePaint.setStrokeWidth(dp2px(1));

        tipPaint = new Paint();
        tipPaint.setColor(Color.parseColor("#333333"));
        tipPaint.setAntiAlias(true);
        tipPaint.setTextSize(dp2px(12));

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#666666"));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dp2px(11));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#52ACFF"));
        circlePaint.setStyle(Paint.Style.FILL);

        bottomHeight = dp2px(13);
        leftRightPadding = dp2px(20);

        // mPaint and baseLinePath are declared further down but created here, so they exist before
        // the first draw.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#52ACFF"));
        mPaint.setStrokeWidth(dp2px(2f));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        baseLinePath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for measure, the grid and the label positions; both stay 0 until the first
        // measure pass.
        sumHeight = getMeasuredHeight();
        sumWidth = getMeasuredWidth();
    }

    private void measure() {
        // Raises maxLine to the largest rank if needed, then adds one more step of headroom.
        for (int i = 0; i < mLabelList.size(); i++) {
            if (maxLine <= mRankList.get(i)) {
                maxLine = mRankList.get(i);
            }
        }
        maxLine = maxLine + 1;
        // A single point is centred by using half the width as padding; oneWidth is not recomputed
        // then, which has no effect because the only index is 0.
        if (mLabelList.size() == 1) {
            leftRightPadding = sumWidth / 2;
        } else {
            leftRightPadding = dp2px(17);
        }
        Rect rect = new Rect();
        labelPaint.getTextBounds("0", 0, "0".length(), rect);
        // Vertical pixels per rank step: the height left after the bottom margin and one digit's
        // text height, divided over maxLine steps.
        oneHeight = (sumHeight - bottomHeight - rect.height()) / maxLine + 1;
        if (mLabelList.size() > 1) {
            oneWidth = (sumWidth - leftRightPadding * 2) / (mLabelList.size() - 1);
        }
    }

    /**
     * Both lists are stored even when one is empty, but a redraw is only requested when both have
     * entries; empty lists later draw nothing because toDrawLine finds no points.
     */
    public void updateData(ArrayList<Integer> rankList, ArrayList<String> labelList) {
        this.mRankList = rankList;
        this.mLabelList = labelList;
        if (CommonUtils.isEmpty(mRankList) || CommonUtils.isEmpty(mLabelList)) {
            return;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRankList == null || mLabelList == null) {
            return;
        }
        // The order matters: getMaxLine sets the scale, measure derives the spacing from it,
        // toGetXy needs that spacing, and toDrawLine needs the points.
        maxLine = getMaxLine(mRankList);
        measure();
        toGetXy();
        toDrawLine(canvas);
    }

    private void toGetXy() {
        xyList = new ArrayList<>();
        for (int i = 0; i < mLabelList.size(); i++) {
            // x spreads the points evenly from the left padding; y is the rank times the step
            // height, so rank 1 is one step below the top.
            float x = leftRightPadding + i * oneWidth;
            float y = oneHeight * mRankList.get(i);
            xyList.add(new PointF(x, y));
        }
    }

    private void toDrawLine(Canvas canvas) {
        if (xyList == null || xyList.size() == 0) {
            return;
        }
        // The grid goes down first, so the curve, dots and text are painted over it.
        drawLine(canvas);
        List<PointF> pointFList = new ArrayList<>();
        pointFList.addAll(xyList);
        baseLinePath.reset();
        baseLinePath.moveTo(pointFList.get(0).x, pointFList.get(0).y);
        float lastX = 0, preX = 0;
        float lastY = 0, preY = 0;
        float currentDSX = 0;
        float currentDSY = 0;

        int i = 1;
        // j only bounds the loop; i is the end index of the current segment and runs from 1 to the
        // last point, so n points give n - 1 cubic segments.
        for (int j = 0; j < pointFList.size(); j++) {
            if (i >= pointFList.size()) {
                break;
            }
            PointF currentPoint = pointFList.get(i);
            PointF preCurrentPoint = pointFList.get(i - 1);

            // The first control point carries on the previous segment's tangent offset, which is
            // zero for the first segment.
            preX = preCurrentPoint.x + currentDSX;
            preY = preCurrentPoint.y + currentDSY;

            // At the end the next point is clamped to the current one, so the last tangent uses
            // only its predecessor.
            PointF lastCurrentPoint = pointFList.get(i + 1 < pointFList.size() ? i + 1 : i);

            // Worked example with smoothness 0.3 and x at 0, 100 and 200: at i = 1 the offset is
            // (200 - 0) / 2 * 0.3 = 30, giving a second control x of 70; at i = 2 the first
            // control x is 100 + 30 = 130 and the offset is (200 - 100) / 2 * 0.3 = 15, giving
            // 185.
            currentDSX = (lastCurrentPoint.x - preCurrentPoint.x) / 2 * smoothness;
            currentDSY = (lastCurrentPoint.y - preCurrentPoint.y) / 2 * smoothness;

            lastX = currentPoint.x - currentDSX;
            lastY = currentPoint.y - currentDSY;

            // If the first control point already lies at the end point's height, the second
            // control point is placed at that height as well.
            if (preY == currentPoint.y) {
                lastY = preY;
            }
            baseLinePath.cubicTo(preX, preY, lastX, lastY, currentPoint.x, currentPoint.y);
            i += 1;
        }
        canvas.drawPath(baseLinePath, mPaint);

        for (int number = 0; number < pointFList.size(); number++) {
            float x = pointFList.get(number).x;
            float y = pointFList.get(number).y;
            // The caption and the label are each centred on x using their measured text widths.
            String rank = getRank(mRankList.get(number));

            Rect tipRect = new Rect();
            tipPaint.getTextBounds(rank, 0, rank.length(), tipRect);
            // The rank caption sits 6 dp above the point; the label sits 2 dp above the view's
            // bottom edge.
            canvas.drawText(rank, x - tipRect.width() / 2, y - dp2px(6), tipPaint);

            canvas.drawCircle(x, y, dp2px(3), circlePaint);

            Rect labelRect = new Rect();
            labelPaint.getTextBounds(mLabelList.get(number), 0, mLabelList.get(number).length(), labelRect);
            canvas.drawText(mLabelList.get(number), x - labelRect.width() / 2, sumHeight - dp2px(2), labelPaint);
        }

        drawBottomLine(canvas);
    }

    private Path baseLinePath;
    private Paint mPaint;


    private void drawLine(Canvas canvas) {
        // Draws one grid line at each whole step below the top; for example, maxLine 4 gives lines
        // at 1, 2 and 3 step heights.
        for (int i = 0; i < maxLine - 1; i++) {
            float height = oneHeight * (1 + i);
            canvas.drawLine(0, height, sumWidth, height, linePaint);
        }

    }

    private void drawBottomLine(Canvas canvas) {
        Rect rect = new Rect();
        labelPaint.getTextBounds("0", 0, "0".length(), rect);
        // The axis sits just above the label band: the view height minus one digit's text height
        // and the bottom margin.
        float bl = sumHeight - rect.height() - bottomHeight;
        canvas.drawLine(0, bl, sumWidth, bl, linePaint);
    }

    public int dp2px(float dpVal) {
        // Adds 0.5 before truncating to round to the nearest pixel; for example, 13 dp at density
        // 1.5 is 19.5, which becomes 20.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    public float getMaxLine(List<Integer> rankList) {
        // Starts from 0, so the result is the largest rank plus one, and the field is set as a
        // side effect. It loops over the label count, so rankList needs at least that many
        // entries.
        maxLine = 0;
        for (int i = 0; i < mLabelList.size(); i++) {
            if (maxLine < rankList.get(i)) {
                maxLine = rankList.get(i);
            }
        }
        maxLine = maxLine + 1;
        return maxLine;
    }

    private String getRank(int rank) {
        // Ranks 1 to 10 come from a fixed table of captions; any other value, including 0 or a
        // negative, has its digits wrapped in the same prefix and suffix.
        switch (rank) {
            case 1:
                return "第一名";
            case 2:
                return "第二名";
            case 3:
                return "第三名";
            case 4:
                return "第四名";
            case 5:
                return "第五名";
            case 6:
                return "第六名";
            case 7:
                return "第七名";
            case 8:
                return "第八名";
            case 9:
                return "第九名";
            case 10:
                return "第十名";
            default:
                return "第" + rank + "名";
        }
    }

}
