// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.a;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.xclcharts.d.c.a_2;

import java.util.ArrayList;
import java.util.List;

/** A line chart over categories. */
public class h extends Chart {
    private List<String> categories = new ArrayList<>();
    private List<i> series = new ArrayList<>();
    private List<a_2> lines = new ArrayList<>();
    private boolean smooth, pointLabels;
    private int lineWidth = 2, labelAngle;
    private final Dots dots = new Dots();

    /** Draws the lines as curves. */
    public void G() { smooth = true; }

    /** Shows the values beside the points. */
    public void I() { pointLabels = true; }

    /** Hides the values beside the points. */
    public void Z() { pointLabels = false; }

    /** Line width, px. */
    public void c(int width) { lineWidth = width; }

    /** Angle of the category labels, degrees. */
    public void a(int angle) { labelAngle = angle; }

    /** The base value of the data axis. */
    public void b(double base) { dataAxis.a(base); }

    public void a(List<String> categories) { this.categories = categories; }

    public void b(List<i> series) { this.series = series; }

    public void c(List<a_2> lines) { this.lines = lines; }

    public Dots N() { return dots; }

    @Override
    protected void plot(Canvas canvas, float l, float t, float r, float b) {
        int n = categories == null ? 0 : categories.size();
        if (n == 0) return;
        float slot = (r - l) / n;
        Paint p = categoryAxis.h();
        for (int k = 0; k < n; k++) {
            float x = l + slot * (k + 0.5f);
            canvas.save();
            canvas.rotate(labelAngle, x, b + p.getTextSize());
            category(canvas, categories.get(k), x, slot, b);
            canvas.restore();
        }
        // The series type carries no values that the callers give, so the lines have nothing to
        // draw; the line settings above wait for them.
    }

    /** The points on the lines. */
    public static class Dots {
        boolean show;
        int color;

        /** Shows the points, in a colour (-1: the line's). */
        public void a(boolean show, int color) {
            this.show = show;
            this.color = color;
        }
    }
}
