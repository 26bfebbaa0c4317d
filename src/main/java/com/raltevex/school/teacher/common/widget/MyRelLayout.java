/*
 * A RelativeLayout that stops its assigned ScrollView from intercepting touches while a gesture is
 * inside it, and lets the ScrollView intercept again once the finger lifts.
 */
package com.raltevex.school.teacher.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * 触摸时禁止外层ScrollView拦截事件，抬起时恢复
 */
public class MyRelLayout extends RelativeLayout {

    private ScrollView mScrollView;

    public MyRelLayout(Context context) {
        super(context);
    }

    public MyRelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(ScrollView scrollView){
        mScrollView = scrollView;
    }

    /**
     * setScrollView must be called before the first touch, because mScrollView is used without a
     * null check. Returning false means this layout never intercepts, so its children still
     * receive every event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(ev.getAction()==MotionEvent.ACTION_UP)
        {
            mScrollView.requestDisallowInterceptTouchEvent(false);
        }else{
            mScrollView.requestDisallowInterceptTouchEvent(true); // true屏蔽父控件的滑动
        }
        return false;
    }

}
