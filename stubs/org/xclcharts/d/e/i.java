// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.d.e;

import android.graphics.Color;
import android.graphics.Paint;

import org.xclcharts.b.e_2;

/** An axis: its line, ticks and labels; a data axis also has a range and a step. */
public class i {
    public boolean line = true, ticks = true, labels = true, grid = true, centred;
    public double min, max = 100, step = 10;
    public e_2 formatter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public i() {
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(24);
    }

    /** Hides the axis line. */
    public void a() { line = false; }

    /** Hides the labels. */
    public void b() { labels = false; }

    /** Hides the tick marks. */
    public void c() { ticks = false; }

    /** Hides the grid lines across the plot. */
    public void e() { grid = false; }

    /** Centres labels between ticks. */
    public void g() { centred = true; }

    /** The label paint. */
    public Paint h() { return paint; }

    public void a(double min) { this.min = min; }

    public void b(double max) { this.max = max; }

    public void c(double step) { if (step > 0) this.step = step; }

    /** Minor step: the stand-in draws major steps only. */
    public void d(double minorStep) { }

    public void a(e_2 formatter) { this.formatter = formatter; }

    public String label(double v) {
        String s = String.valueOf(v);
        return formatter != null ? formatter.a(s) : s;
    }
}
