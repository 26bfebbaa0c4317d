// Stand-in for XCL-Charts (org.xclcharts, a chart library for Android that no registry serves), under
// the obfuscated names the project calls. Written from the calls in ui/widget/BarChart*View and
// SplineChart05View: plain bar and line charts drawn on a Canvas.
package org.xclcharts.a;

/** A custom line of the bar chart (the callers build none). */
public class c_2 {
}
