package com.raltevex.school.teacher.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import org.xclcharts.a.Chart;

/**
 * Base of the chart views: a subclass binds its chart with a(view, chart) and draws it in
 * a(Canvas); the default padding leaves room for the axis labels.
 */
public abstract class DemoView extends View {
    private Chart chart;

    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Binds the chart that this view draws; nothing is drawn before. */
    public void a(View view, Chart chart) {
        this.chart = chart;
        view.invalidate();
    }

    /** Left, top, right and bottom padding in pixels. */
    protected int[] getBarLnDefaultSpadding() {
        // Padding is in dp scaled to pixels. At density 2 this gives {80, 120, 40, 80}.
        float d = getResources().getDisplayMetrics().density;
        return new int[]{(int) (40 * d), (int) (60 * d), (int) (20 * d), (int) (40 * d)};
    }

    public abstract void a(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No chart bound means nothing beyond the plain view is drawn.
        if (chart != null) a(canvas);
    }
}
