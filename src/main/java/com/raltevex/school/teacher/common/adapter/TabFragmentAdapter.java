package com.raltevex.school.teacher.common.adapter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

/**
 * Tab pages built from fragment classes, titles and arguments (see MFragmentPagerAdapter).
 */
public class TabFragmentAdapter extends MFragmentPagerAdapter {

    /**
     * Passes the arrays straight to MFragmentPagerAdapter; this class adds no behaviour.
     */
    public TabFragmentAdapter(FragmentManager fm, Class[] classes, String[] titles, Bundle[] bundles) {
        super(fm, classes, titles, bundles);
    }
}
