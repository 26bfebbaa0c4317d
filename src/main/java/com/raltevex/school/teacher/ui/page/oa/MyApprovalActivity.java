/*
 * Hosts two ApprovalFragment pages in a ViewPager, with two tab labels kept in step with the page.
 * Tapping a tab moves the pager. Every page change, whether from a swipe or a tab tap, updates
 * which tab is selected through selectTab.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

/**
 * @desc : 我的审批: the approvals waiting for me (type 2) and those I have done (type 3), both
 * ApprovalFragment pages; "position" picks the page shown first.
 */
@Route(path = "/app/MyApprovalActivity")
public class MyApprovalActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_tab_stay)
    TextView mTabStay;
    @BindView(R.id.tv_tab_already)
    TextView mTabAlready;
    @BindView(R.id.vp_approval)
    ViewPager mViewPager;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_approval;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText("我的审批");
        // Page 0 gets ApprovalFragment.getBundle(2) and page 1 gets getBundle(3); the bundle,
        // class and title arrays must stay in the same order.
        Bundle[] bundles = {ApprovalFragment.getBundle(2), ApprovalFragment.getBundle(3)};
        Class[] fragments = {ApprovalFragment.class, ApprovalFragment.class};
        String[] titles = {getString(R.string.stay_approval), getString(R.string.already_approval)};
        mViewPager.setAdapter(new MFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles, bundles));
        // A limit of 2 keeps both pages created while the other one is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // selectTab is called directly because the listener is not told about the starting page
        // when it is already the current one, as with the default 0; a position above 1 is clamped
        // by the pager, but selectTab then selects neither tab.
        mViewPager.setCurrentItem(position);
        selectTab(position);
    }

    private void selectTab(int position) {
        mTabStay.setSelected(position == 0);
        mTabAlready.setSelected(position == 1);
    }

    @OnClick({R.id.tv_tab_stay, R.id.tv_tab_already})
    public void clickTab(View view) {
        // Any view other than tv_tab_already goes to page 0; the page change listener then updates
        // the tabs.
        mViewPager.setCurrentItem(view.getId() == R.id.tv_tab_already ? 1 : 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening this page clears the red dot of approvals waiting for me.
        PreferencesHelper.getInstance().setBoolean(this, "is_show_oa1_dot", false);
    }
}
