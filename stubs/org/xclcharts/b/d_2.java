// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.b;

/** Formats a bar's value for its label. */
public interface d_2 {
    String a(Double value);
}
