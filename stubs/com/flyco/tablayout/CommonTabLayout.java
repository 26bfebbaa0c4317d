// Stand-in for FlycoTabLayout's com.flyco.tablayout.CommonTabLayout: a row of titles with the
// current one in the accent colour. Written from the project's calls (setCurrentTab,
// setOnTabSelectListener); the project gives it no tab data.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class CommonTabLayout extends TabStrip {
    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
