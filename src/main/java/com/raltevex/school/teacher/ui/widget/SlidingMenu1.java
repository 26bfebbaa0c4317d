/*
 * Row that slides left to reveal a menu: a HorizontalScrollView holding a LinearLayout with a
 * content view as wide as the screen and a menu 30% of that width. It must sit inside a
 * RecyclerView whose adapter is a TaskAdapter, which stores the open row and the row being
 * dragged. Touching a closed row asks the adapter to close the open one. On release the row snaps
 * open or shut depending on how far it was dragged.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.raltevex.school.teacher.common.util.ScreenUtil;
import com.raltevex.school.teacher.ui.adapter.TaskAdapter;

public class SlidingMenu1 extends HorizontalScrollView {

    private boolean firstLayout = true;
    private final int contentWidth;
    private final int menuWidth;
    private boolean menuOpen;

    long downTime = 0;

    public SlidingMenu1(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentWidth = ScreenUtil.getScreenWidth(context);
        // Truncated to int; on a 1080 px screen the menu is 324 px wide.
        menuWidth = (int) (contentWidth * 0.3f);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void closeMenu(){
        smoothScrollTo(0,0);
        menuOpen = false;
    }

    public boolean isMenuOpen(){
        return menuOpen;
    }

    private TaskAdapter getAdapter() {

        // Walks up the parent chain until it meets a RecyclerView, then casts its adapter to
        // TaskAdapter.
        View parent = this;
        do {
            parent = (View) parent.getParent();
        } while (!(parent instanceof RecyclerView));

        return (TaskAdapter) ((RecyclerView) parent).getAdapter();
    }

    private void openMenu() {
        getAdapter().setOpenMenu(this);
        menuOpen = true;
    }

    private void closeOpenMenu() {
        // Only a row whose menu is closed asks the adapter to close another row's menu.
        if (!menuOpen)
            getAdapter().closeOpenMenu();
    }

    public SlidingMenu1 getScrollingMenu() {
        return getAdapter().getScrollingMenu();
    }

    public void setScrollingMenu(SlidingMenu1 slider) {
        getAdapter().setScrollingMenu(slider);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Widths are set once, before the first measure. Child 0 must be a LinearLayout with the
        // content at index 0 and the menu at index 1.
        if (firstLayout) {
            LinearLayout list = (LinearLayout) getChildAt(0);
            View main = list.getChildAt(0);
            View menu = list.getChildAt(1);

            main.getLayoutParams().width = contentWidth;
            menu.getLayoutParams().width = menuWidth;

            firstLayout = false;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // While another row is being dragged, this row returns false and leaves the event
        // unhandled.
        if (getScrollingMenu() != null && getScrollingMenu() != this) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                closeOpenMenu();
                // Marks this row as the one being dragged until the finger lifts or the gesture is
                // cancelled.
                setScrollingMenu(this);
                break;
            case MotionEvent.ACTION_CANCEL:
                setScrollingMenu(null);
                break;
            case MotionEvent.ACTION_UP:
                setScrollingMenu(null);
                int scrollX = getScrollX();
                long upTime = System.currentTimeMillis();
                // A short tap without scrolling counts as a click
                if (upTime - downTime <= 100 && scrollX == 0) {
                    if (clickListener != null) {
                        clickListener.onMenuClick();
                    }
                    return false;
                }
                // Opens when dragged past half the menu width, for example past 162 px for a 324
                // px menu; otherwise scrolls back. Returning false keeps the lift from
                // HorizontalScrollView's own handling, so this snap sets the final position.
                if (Math.abs(scrollX) > (menuWidth / 2)) {
                    smoothScrollTo(menuWidth, 0);
                    openMenu();
                } else {
                    smoothScrollTo(0, 0);
                }
                return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setCustomOnClickListener(OnMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnMenuClickListener clickListener;

    public interface OnMenuClickListener{
        void onMenuClick();
    }

}
