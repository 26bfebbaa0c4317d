package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that measures all of its rows, so a list inside a scrolling page shows at full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Vertical scrolling is always off, so a parent that scrolls takes the gestures.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
