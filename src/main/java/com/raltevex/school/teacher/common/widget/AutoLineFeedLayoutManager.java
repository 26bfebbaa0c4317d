package com.raltevex.school.teacher.common.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out left to right and starts a new line when the next item does not fit (tags such as
 * search history).
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {
    // Index of the last line laid out (0 for one line) and the height of an item, for callers
    // that size a frame around the rows.
    private int line;
    private int viewHeight;

    public int getLine() {
        return line;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass lays out every item from the first one, recycling the views attached before.
        detachAndScrapAttachedViews(recycler);
        // Right limit for an item's outer edge, e.g. width 720 with right padding 16 gives 704.
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        line = 0;
        // All items are added, not only the visible ones, and nothing scrolls.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Sizes include margins. layoutDecorated below takes the margins back out.
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // An item wider than the rest of the line moves to the next one, unless it is first.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
                line++;
            }
            layoutDecorated(view, left + params.leftMargin, top + params.topMargin,
                    left + width - params.rightMargin, top + height - params.bottomMargin);
            left += width;
            lineHeight = Math.max(lineHeight, height);
            // This is the last item's height. It equals the line height only when all items are
            // equally tall.
            viewHeight = height;
        }
    }
}
