// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.xclcharts.d.e.i;

/** What the bar and line charts share: size, padding, title, legend, axes and border. */
public abstract class Chart {
    protected float left, top, right, bottom;
    protected int width, height;
    protected String title;
    protected boolean showTitle = true, showLegend = true;
    protected final i dataAxis = new i(), categoryAxis = new i();
    protected final Legend legend = new Legend();
    protected final Border border = new Border();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The chart's size (the view's). */
    public void f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Padding: left, top, right, bottom. */
    public void b(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public i o() { return dataAxis; }

    public i O() { return categoryAxis; }

    public Legend p() { return legend; }

    public Border M() { return border; }

    /** Hides the legend. */
    public void af() { showLegend = false; }

    /** Hides the title. */
    public void ak() { showTitle = false; }

    /** Draws the chart. */
    public void b_(Canvas canvas) {
        if (width <= 0 || height <= 0) return;
        float l = left, t = top, r = width - right, b = height - bottom;
        if (r <= l || b <= t) return;
        paint.setStyle(Paint.Style.FILL);
        if (showTitle && title != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(legend.h().getTextSize() * 1.3f);
            canvas.drawText(title, l, Math.max(paint.getTextSize(), t / 2), paint);
        }
        Paint axisLabel = dataAxis.h();
        double span = dataAxis.max - dataAxis.min;
        paint.setStrokeWidth(1);
        for (double v = dataAxis.min; span > 0 && v <= dataAxis.max + 1e-9; v += dataAxis.step) {
            float y = y(v, t, b);
            if (dataAxis.grid) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(l, y, r, y, paint);
            }
            if (dataAxis.labels) canvas.drawText(dataAxis.label(v), 2, y, axisLabel);
        }
        paint.setColor(Color.DKGRAY);
        if (dataAxis.line) canvas.drawLine(l, t, l, b, paint);
        if (categoryAxis.line) canvas.drawLine(l, b, r, b, paint);
        if (!border.hidden) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(l, t, r, b, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        plot(canvas, l, t, r, b);
    }

    /** The y of a value in the plot from top t to bottom b. */
    protected float y(double v, float t, float b) {
        double span = dataAxis.max - dataAxis.min;
        double f = span <= 0 ? 0 : (v - dataAxis.min) / span;
        return (float) (b - Math.max(0, Math.min(1, f)) * (b - t));
    }

    /** Draws a category label and its tick at x under the plot. */
    protected void category(Canvas canvas, String label, float x, float slot, float b) {
        if (categoryAxis.ticks) canvas.drawLine(x, b, x, b + 8, paint);
        if (categoryAxis.labels && label != null) {
            Paint p = categoryAxis.h();
            float tx = categoryAxis.centred ? x - p.measureText(label) / 2 : x - Math.min(slot, p.measureText(label)) / 2;
            canvas.drawText(label, tx, b + 8 + p.getTextSize(), p);
        }
    }

    /** Draws the series inside the plot. */
    protected abstract void plot(Canvas canvas, float l, float t, float r, float b);

    /** The legend: text and key paints, key size. */
    public static class Legend {
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG), key = new Paint(Paint.ANTI_ALIAS_FLAG);
        public int keySize = 12;
        public boolean keys = true;

        public Legend() { text.setTextSize(24); }

        public Paint f() { return key; }

        public Paint h() { return text; }

        public void c(int size) { keySize = size; }

        /** Hides the keys beside the legend texts. */
        public void i() { keys = false; }
    }

    /** The plot's border. */
    public static class Border {
        boolean hidden;

        /** Hides the border. */
        public void b() { hidden = true; }
    }
}
