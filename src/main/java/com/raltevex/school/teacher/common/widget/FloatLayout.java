/*
 * Makes a frame layout that the user can drag with a finger and that reports short taps as clicks.
 * Dragging moves it by changing its own right and bottom margins, so its parent must give it
 * FrameLayout.LayoutParams.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 描述：悬浮窗自定义控件
 */
public class FloatLayout extends FrameLayout {
    private int mClickX;
    private int mClickY;
    private long mClickTime = 0;
    private FrameLayout.LayoutParams mParams;

    public FloatLayout(Context context) {
        super(context);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mClickTime = System.currentTimeMillis();
                mClickX = x;
                mClickY = y;
                mParams = (FrameLayout.LayoutParams) getLayoutParams();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mParams != null) {
                    // Margins count from the right and bottom, so a finger moving 10 px right and
                    // 5 px down lowers rightMargin by 10 and bottomMargin by 5. The current point
                    // is then stored, so each move applies only its own step.
                    mParams.rightMargin -= x - mClickX;
                    mParams.bottomMargin -= y - mClickY;
                }
                mClickX = x;
                mClickY = y;
                requestLayout();
                return false;
            case MotionEvent.ACTION_UP:
                mParams = null;
                mClickX = 0;
                mClickY = 0;
                // A press counts as a tap when the up event comes less than 250 ms after the down
                // event, however far the finger moved.
                if (System.currentTimeMillis() - mClickTime < 250 && mClickEvent != null) {
                    mClickEvent.clickView(this);
                }
                break;
        }
        return true;
    }

    /**
     * 点击事件
     */
    private OnClickView mClickEvent;

    public void setOnClickView(OnClickView event) {
        this.mClickEvent = event;
    }

    public interface OnClickView {
        void clickView(View view);
    }
}
