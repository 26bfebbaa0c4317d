/*
 * Builds ViewPager pages by reflection. Page i is a new instance of the i-th fragment class, gets
 * the i-th Bundle as its arguments and the i-th string as its title. The arrays are parallel, so a
 * non-empty bundle or title array must be at least as long as the class array.
 */
package com.raltevex.school.teacher.common.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raltevex.school.teacher.common.util.CommonUtils;

/**
 * FragmentPagerAdapter 适配器
 */

public class MFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Each class needs an accessible no-argument constructor. If newInstance fails, the exception
     * is printed and getItem returns null.
     */
    private Class<? extends Fragment>[] mClasses;

    private String[] mTitlesId;

    private Bundle[] mBundles;

    public MFragmentPagerAdapter(FragmentManager fm, Class[] classes, String[] titlesId, Bundle[] bundles) {
        super(fm);
        mClasses = classes;
        mTitlesId = titlesId;
        mBundles = bundles;
    }

    public MFragmentPagerAdapter(FragmentManager fm, Class[] classes, Bundle[] bundles) {
        super(fm);
        mClasses = classes;
        mBundles = bundles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            if (!CommonUtils.isEmpty(mClasses)) {
                fragment = mClasses[position].newInstance();
                if (!CommonUtils.isEmpty(mBundles)) {
                    fragment.setArguments(mBundles[position]);
                }
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return CommonUtils.isEmpty(mClasses) ? 0 : mClasses.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The constructor without titles leaves this array null, so every page gets an empty
        // title.
        return mTitlesId == null ? "" : mTitlesId[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so each notifyDataSetChanged makes the ViewPager destroy
        // and instantiate all current pages again.
        return POSITION_NONE;
    }
}
