package com.raltevex.school.teacher.common.widget.autoScroll;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that, once started, moves to the next page every interval and wraps from the last
 * page to the first.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds between moves.
     */
    private long mInterval = 1500;
    private boolean mAutoScrolling;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With 0 or 1 pages nothing moves, but the task keeps rescheduling itself.
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps, e.g. with 3 pages: 0, 1, 2, 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // The interval is read on each run, so setInterval applies from the next move.
            postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void startAutoScroll() {
        // Restarting drops the pending move, so the next page comes one full interval from now.
        removeCallbacks(mScrollTask);
        mAutoScrolling = true;
        postDelayed(mScrollTask, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScrolling = false;
        removeCallbacks(mScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task while detached. mAutoScrolling is kept, so reattaching starts it again.
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScrolling) {
            startAutoScroll();
        }
    }
}
