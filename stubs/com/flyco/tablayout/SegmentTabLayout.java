// Stand-in for FlycoTabLayout's com.flyco.tablayout.SegmentTabLayout: a framed row of titles with
// the current one filled. Written from the project's calls (setTabData, setCurrentTab,
// setOnTabSelectListener).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabStrip {
    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }
}
