/*
 * Passes a click on to onNoDoubleClick only if more than MIN_CLICK_DELAY_TIME milliseconds have
 * passed since the last click it let through; each listener instance keeps its own timer.
 */
package com.raltevex.school.teacher.common.widget;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    //设置有效点击时间
    public static final int MIN_CLICK_DELAY_TIME = 3000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The first click always passes because lastClickTime starts at 0. An ignored click does
        // not restart the window, so for clicks 2000 and 3001 ms after an accepted one, the first
        // is dropped and the second passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    /**
     * 扩展onNoDoubleClick 作用与OnClickListener 中的onClick 一致
     *
     * @param v
     */
    protected abstract void onNoDoubleClick(View v);
}
