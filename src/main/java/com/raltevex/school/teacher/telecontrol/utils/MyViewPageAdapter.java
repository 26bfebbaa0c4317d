/*
 * Pages a fixed list of prebuilt views into a ViewPager. instantiateItem attaches the view at a
 * position and returns that same view as the page key, and isViewFromObject matches pages to views
 * by identity.
 */
package com.raltevex.school.teacher.telecontrol.utils;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager pages made of ready views, one page a view.
 */
public class MyViewPageAdapter extends PagerAdapter {
    private final List<View> mViews;

    public MyViewPageAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // addView throws if the view still has a parent, so each view can back only one page.
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view but keeps it in the list, so the same view is attached again when the
        // pager returns to that page.
        container.removeView((View) object);
    }
}
