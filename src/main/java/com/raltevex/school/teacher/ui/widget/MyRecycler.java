/*
 * RecyclerView whose onMeasure runs the base measurement twice, first with a very large AT_MOST
 * height and then with the parent's own specs.
 */
package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecycler extends RecyclerView {
    public MyRecycler(@NonNull Context context) {
        super(context);
    }

    public MyRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite its name, this spec is passed as the height. The second super.onMeasure call
        // runs last, so its result from the original specs is the size the view reports.
        int widthMeasure= MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, widthMeasure);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
