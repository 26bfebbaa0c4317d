// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.a;

import java.util.List;

/** A bar series: its values, one colour a bar, and the series colour. */
public class b_2 {
    final String key;
    private final List values;
    private final List colors;
    final int color;

    public b_2(String key, List values, List colors, int color) {
        this.key = key;
        this.values = values;
        this.colors = colors;
        this.color = color;
    }

    /** The colours, one a bar. */
    public List a() {
        return colors;
    }

    /** The values. */
    public List b() {
        return values;
    }
}
