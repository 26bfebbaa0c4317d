// Stand-in for QMUI's com.qmuiteam.qmui.widget.QMUIFloatLayout: a layout that places its children
// in rows, left to right, starting a new row when one is full. Written from the project's calls
// (setGravity, setMaxLines and the ViewGroup members).
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places visible children in rows from left to right, starting a new row when the next child would
 * pass the width inside the padding; onMeasure breaks rows that way only when its width is
 * bounded. onMeasure sums the row heights up to maxLines, and onLayout repeats the same breaks,
 * shifts each row by the horizontal gravity and lays out children of rows beyond maxLines at zero
 * size. No spacing is added between children.
 */
public class QMUIFloatLayout extends ViewGroup {
    private int gravity = Gravity.LEFT;
    private int maxLines = Integer.MAX_VALUE;

    public QMUIFloatLayout(Context context) {
        this(context, null);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Horizontal placement of each row: Gravity.LEFT, CENTER_HORIZONTAL or RIGHT. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    /** Children that fall beyond this many rows are not shown. */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int avail = widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0, lineWidth = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (lines == 0 || (bounded && lineWidth > 0 && lineWidth + w > avail)) {
                if (lines == maxLines) break;
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = bounded && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : widest + getPaddingLeft() + getPaddingRight();
        if (bounded) width = Math.min(width, widthSize);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int avail = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop(), lines = 0, start = 0;
        int count = getChildCount();
        while (start < count) {
            // Collect one row: [start, end).
            int end = start, lineWidth = 0, lineHeight = 0;
            while (end < count) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    if (lineWidth > 0 && lineWidth + w > avail) break;
                    lineWidth += w;
                    lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                }
                end++;
            }
            boolean shown = lines < maxLines;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left = getPaddingLeft();
            if (horizontal == Gravity.CENTER_HORIZONTAL) left += (avail - lineWidth) / 2;
            else if (horizontal == Gravity.RIGHT) left += avail - lineWidth;
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                if (shown) {
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    left += child.getMeasuredWidth();
                } else {
                    child.layout(0, 0, 0, 0);
                }
            }
            top += lineHeight;
            lines++;
            start = end;
        }
    }
}
