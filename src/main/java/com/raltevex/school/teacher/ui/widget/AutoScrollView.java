/*
 * ScrollView that reports on every scroll change whether it sits at the bottom, through an
 * optional listener set with setScrollViewListener.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class AutoScrollView extends ScrollView {

    private ScrollListener scrollListener = null;

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface ScrollListener {
        void onBottomStateChanged(boolean bottomState);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom means that the scroll offset plus the visible height equals the vertical scroll
        // range exactly. The listener hears true or false on every scroll event, not only when the
        // state flips.
        if (getScrollY() + getHeight() == computeVerticalScrollRange()) {
            if (scrollListener != null) {
                scrollListener.onBottomStateChanged(true);
            }
        } else {
            if (scrollListener != null) {
                scrollListener.onBottomStateChanged(false);
            }
        }
    }

}
