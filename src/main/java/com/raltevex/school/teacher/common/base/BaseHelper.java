/*
 * Walks a view tree depth-first and sets the app's primary colour as the spinner colour of every
 * SwipeRefreshLayout it reaches.
 */
package com.raltevex.school.teacher.common.base;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.raltevex.school.teacher.common.R;

public class BaseHelper {

    public static void initSwipeRefreshLayoutColor(View view) {
        int color = ContextCompat.getColor(view.getContext(), R.color.colorPrimary);//传递参数
        // Once a SwipeRefreshLayout is found, its children are not scanned, so a refresh layout
        // nested inside it keeps its own colours.
        if (view instanceof SwipeRefreshLayout) {
            //绑定了色盘颜色
            ((SwipeRefreshLayout) view).setColorSchemeColors(color);
        } else if (view instanceof ViewGroup) {
            //递归扫描孩子。。。直到找到SwipeLayout
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                initSwipeRefreshLayoutColor(viewGroup.getChildAt(i));
            }
        }
    }
}
