// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.b.d_2;
import org.xclcharts.d.f_2;

import java.util.ArrayList;
import java.util.List;

/** A bar chart: one bar a label for each series. */
public class a_2 extends Chart {
    private List<String> labels = new ArrayList<>();
    private List<b_2> series = new ArrayList<>();
    private List<c_2> lines = new ArrayList<>();
    private d_2 valueFormatter;
    private final Bar bar = new Bar();
    private final Plot plot = new Plot();

    public void b(String title) { this.title = title; }

    public void b(List<String> labels) { this.labels = labels; }

    public void a(List<c_2> lines) { this.lines = lines; }

    public void d(List<b_2> series) { this.series = series; }

    public Bar b() { return bar; }

    public Plot C() { return plot; }

    public void a(d_2 formatter) { valueFormatter = formatter; }

    /** Category labels at the tick marks. */
    public void a(f_2.e_2 place) { categoryAxis.centred = false; }

    @Override
    protected void plot(Canvas canvas, float l, float t, float r, float b) {
        if (plot.maxWidth > 0 && r - l > plot.maxWidth) {
            float c = (l + r) / 2;
            l = c - plot.maxWidth / 2;
            r = c + plot.maxWidth / 2;
        }
        int n = labels == null ? 0 : labels.size();
        int s = series == null ? 0 : series.size();
        if (n == 0 || s == 0) return;
        float slot = (r - l) / n;
        float w = bar.width > 0 ? Math.min(bar.width, slot / s) : slot * 0.6f / s;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int k = 0; k < n; k++) {
            float cx = l + slot * (k + 0.5f);
            category(canvas, labels.get(k), cx, slot, b);
            for (int j = 0; j < s; j++) {
                b_2 d = series.get(j);
                if (d.b() == null || k >= d.b().size() || d.b().get(k) == null) continue;
                double v = ((Number) d.b().get(k)).doubleValue();
                int color = d.a() != null && k < d.a().size() ? ((Number) d.a().get(k)).intValue() : d.color;
                float x0 = cx - w * s / 2 + w * j;
                RectF rect = new RectF(x0 + bar.gap / 2f, y(v, t, b), x0 + w - bar.gap / 2f, b);
                p.setColor(color);
                p.setAlpha(bar.alpha);
                p.setStyle(bar.style == f_2.f_3.OUTLINE ? Paint.Style.STROKE : Paint.Style.FILL);
                float radius = bar.style == f_2.f_3.ROUNDBAR ? rect.width() / 2 : 0;
                canvas.drawRoundRect(rect, radius, radius, p);
                if (bar.showValues) {
                    String text = valueFormatter != null ? valueFormatter.a(v) : String.valueOf(v);
                    canvas.drawText(text, rect.centerX() - bar.valuePaint.measureText(text) / 2, rect.top - 4, bar.valuePaint);
                }
            }
        }
    }

    /** How bars are drawn. */
    public static class Bar {
        boolean showValues;
        f_2.f_3 style;
        int gap, alpha = 255, width;
        final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Bar() { valuePaint.setTextSize(24); }

        /** Shows each bar's value. */
        public void a(boolean show) { showValues = show; }

        public void a(f_2.f_3 style) { this.style = style; }

        /** Value labels outside, above the bars (the only place drawn). */
        public void a(f_2.o place) { }

        /** Gap between neighbouring bars, px. */
        public void c(int gap) { this.gap = gap; }

        /** Opacity of the bars, 0 to 255. */
        public void b(int alpha) { this.alpha = Math.max(0, Math.min(255, alpha)); }

        /** Bar width, px. */
        public void a(int width) { this.width = width; }

        /** The value label paint. */
        public Paint f() { return valuePaint; }
    }

    /** The plot area. */
    public static class Plot {
        float maxWidth;

        /** The widest the bars' area may be, px; narrower plots are centred. */
        public void a(float maxWidth) { this.maxWidth = maxWidth; }
    }
}
