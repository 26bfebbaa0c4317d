/*
 * A GridLayoutManager that reports it cannot scroll vertically, so the grid still lays out its
 * items but never scrolls itself on that axis.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * 禁止纵向滚动的GridLayoutManager
 */
public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * RecyclerView checks this before handling vertical drags and scroll requests.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
