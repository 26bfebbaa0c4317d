/*
 * View that draws the chart object held in chart, fed from two lists: category labels and data
 * series. The constructors configure the chart, onSizeChanged passes each new size to it, and
 * setupChart hands it the current lists and layout settings. a(Canvas) clears the canvas to white
 * and passes it to the chart. The chart only receives categories and dataSeries inside setupChart,
 * so setData must run before setupChart for new lists to reach it.
 */
package com.raltevex.school.teacher.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;

import com.raltevex.school.teacher.R;

import java.util.LinkedList;
import java.util.List;

public class SplineChart05View extends DemoView {
    private String tag = "SplineChart05View";
    private org.xclcharts.a.h chart = new org.xclcharts.a.h();
    //分类轴标签集合
    private LinkedList<String> categories = new LinkedList<String>();

    /**
     * Replaced by setData; handed to the chart only when setupChart runs.
     */
    private LinkedList<org.xclcharts.a.i> dataSeries = new LinkedList<org.xclcharts.a.i>();

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SplineChart05View(Context context) {
        super(context);
        initChart();
    }

    public SplineChart05View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public SplineChart05View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    private void initChart() {
        chart.G();
        chart.c(5);
        chart.I();
        a(this, chart);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the chart's drawing size in step with the view's new width and height.
        chart.f(w, h);
    }

    @SuppressLint("ResourceType")
    public void setupChart(int xRotateAngle) {
        // Any exception during setup is printed and logged under tag. Settings applied before the
        // failing step stay in place.
        try {
            int[] ltwh = getBarLnDefaultSpadding();
            // Entries 0 and 2 of the default padding array are enlarged by values computed from
            // 20f and 30f for this context; entries 1 and 3 are used unchanged.
            chart.b(ltwh[0] + org.xclcharts.b.b_2.a(getContext(), 20f),
                    ltwh[1], ltwh[2] + org.xclcharts.b.b_2.a(getContext(), 30f), ltwh[3]);
            chart.a(categories);
            chart.b(dataSeries);
            chart.o().b(20d);
            chart.o().c(5d);
            chart.a(xRotateAngle);
            chart.b(0.0d);
            org.xclcharts.d.e.i xAxis = chart.O();
            xAxis.a();
            xAxis.c();
            chart.N().a(true, -1);
            chart.p().f().setColor(getResources().getColor(R.color.text_gray));
            chart.p().f().setTextSize(5);
            chart.p().i();

            chart.p().h().setColor(getResources().getColor(R.color.text_gray));
            chart.p().h().setFakeBoldText(true);
            chart.p().c(20);
            chart.p().h().setTextSize(25);
            chart.ak();
            chart.af();
            chart.Z();
            chart.M().b();
            chart.o().b();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(tag, e.toString());
        }
    }

    public void setData(LinkedList<String> categories, LinkedList<org.xclcharts.a.i> dataSeries) {
        this.categories = categories;
        this.dataSeries = dataSeries;
        // Only stores the lists and requests a redraw; the chart sees them after the next
        // setupChart.
        invalidate();
    }

    public void setChartData(List<org.xclcharts.d.c.a_2> dataSeries) {
        // Passed straight to the chart without requesting a redraw.
        chart.c(dataSeries);
    }

    @Override
    public void a(Canvas canvas) {
        try {
            // The white background is drawn first. Drawing failures are logged, not thrown.
            canvas.drawColor(Color.WHITE);
            chart.b_(canvas);
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }
}
