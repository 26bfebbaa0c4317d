// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.d;

/** Options of the charts. */
public class f_2 {
    /** Where category labels sit: at the tick marks. */
    public enum e_2 { TICKMARKS }

    /** Bar style: outlined or rounded bars. */
    public enum f_3 { OUTLINE, ROUNDBAR }

    /** Place of a bar's value label: outside, above the bar. */
    public enum o { OUTER }
}
