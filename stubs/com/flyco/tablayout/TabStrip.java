// Part of the stand-in for FlycoTabLayout (com.flyco.tablayout): the row of tab titles shared by
// SegmentTabLayout and CommonTabLayout. A tap makes a tab current and tells the listener;
// setCurrentTab changes the current tab without telling it.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends LinearLayout {
    static final int ACCENT = Color.rgb(0x2d, 0x7c, 0xf6);
    static final int PLAIN = Color.rgb(0x66, 0x66, 0x66);

    private final boolean segment;
    private int currentTab;
    private OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs, boolean segment) {
        super(context, attrs);
        this.segment = segment;
        setOrientation(HORIZONTAL);
        if (segment) setBackground(frame(Color.TRANSPARENT));
    }

    void setTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = dp(8);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= titles.length) currentTab = 0;
        updateTabs();
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        currentTab = position;
        updateTabs();
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            if (segment) {
                tab.setTextColor(selected ? Color.WHITE : ACCENT);
                tab.setBackground(selected ? frame(ACCENT) : null);
            } else {
                tab.setTextColor(selected ? ACCENT : PLAIN);
                tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    private GradientDrawable frame(int fill) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setStroke(dp(1), ACCENT);
        d.setCornerRadius(dp(4));
        return d;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
