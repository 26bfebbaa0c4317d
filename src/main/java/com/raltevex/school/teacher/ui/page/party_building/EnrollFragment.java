/*
 * Hosts a three-page ViewPager with one PartyBuildingActivityInformationListFramgent per title,
 * kept in step with a CommonTabLayout. Swiping to a page selects the matching tab, and tapping a
 * tab moves the pager to that page. No presenter is created.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.MvpFragment;

public class EnrollFragment extends MvpFragment {
    @BindView(R.id.ctl_tab)
    CommonTabLayout mCtlTab;
    @BindView(R.id.vp_container)
    ViewPager mViewPager;

    private MFragmentPagerAdapter mFragmentPagerAdapter;


    /**
     * The order fixes the page index: 0 not started, 1 in progress, 2 ended. The length sets the
     * page count.
     */
    private String[] mTitles = new String[]{"未开始", "进行中", "已结束"};

    private int mPosition;


    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this fragment runs without a presenter.
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_enroll;
    }

    @Override
    protected void initView(View rootView) {
        initViewPager();
    }



    private void initViewPager() {
        // Parallel arrays indexed by page position, which the adapter reads together.
        Bundle[] bundles = new Bundle[mTitles.length];
        Class[] fragmentClasses = new Class[mTitles.length];
        String[] titles = new String[mTitles.length];
        for (int i = 0; i < mTitles.length; i++) {
            // Each page gets a bundle from getBundle() with no tab-specific argument.
            bundles[i] = PartyBuildingActivityInformationListFramgent.getBundle();
            fragmentClasses[i] = PartyBuildingActivityInformationListFramgent.class;
            titles[i] = mTitles[i];

        }
        mFragmentPagerAdapter = new MFragmentPagerAdapter(getChildFragmentManager(), fragmentClasses, titles, bundles);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator on the page reached by swiping.
                mCtlTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mCtlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPosition = position;
                // Moving the pager fires onPageSelected, which sets the same tab again.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
