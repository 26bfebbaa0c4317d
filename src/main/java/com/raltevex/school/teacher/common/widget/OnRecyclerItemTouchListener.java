/*
 * Watches touches on a RecyclerView and reports a long press to onItemLongClick with the
 * ViewHolder of the item under the finger, leaving all other touch handling to the list.
 */
package com.raltevex.school.teacher.common.widget;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView item 长按监听,长按时把对应的 ViewHolder 交给 onItemLongClick
 * */
public abstract class OnRecyclerItemTouchListener implements RecyclerView.OnItemTouchListener{

    /**
     * Used by the long-press handler to map touch coordinates to a child view.
     */
    private RecyclerView recyclerView;

    private GestureDetectorCompat mGestureDetector;

    public OnRecyclerItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Every event is fed to the gesture detector, and false is returned so the list and its
        // items still receive the touch; the detector only observes.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
    /* 新建GestureDetectorCompat类， 重写SimpleOnGestureListener（手势接口）的onSingleTapUp（轻击一下屏幕的时候执行）和onLongPress（长按屏幕的时候执行）*/
    private class ItemTouchHelperGestureListener extends
            GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returning false means a tap is not consumed here.
            return false;
        }

        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A long press over empty space between or after items finds no child and reports
            // nothing.
            if (child != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                onItemLongClick(viewHolder);
            }
        }
    }

    /*把onLongPress中获取到的RecyclerView.ViewHolder抛到这个abstract方法上,有使用到这个类的地方实现自定义操作*/
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);


}
