/*
 * Shows visitor requests in two tabs, each a VisitorListFragment: page 0 is built with type 1
 * (pending, as TYPE_PENDING) and page 1 with type 2 (approved). initView links the tab strip to
 * the ViewPager, then builds the pager adapter, then gives each tab the item_tab custom view. The
 * tab loop must run after initViewPager because it reads the adapter's count. A tab-selected
 * listener keeps each custom view's selected state and underline in step with the pager. When an
 * ApproveFinishEvent arrives on the EventBus, the pager jumps to the approved tab.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.event.ApproveFinishEvent;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.TabEntity;
import com.raltevex.school.teacher.common.data.entity.event.HomeNotifyEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/attendance/VisitorActivity")
public class VisitorActivity extends BaseActivity {

    /**
     * Type codes for the two lists; initViewPager passes the matching literals 1 and 2 to
     * VisitorListFragment.getBundle.
     */
    public static final int TYPE_PENDING = 1;   //待审批
    public static final int TYPE_APPROVED = 2;  //已审批

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.vp_visitor_container)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    private MFragmentPagerAdapter mFragmentPagerAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.visitor_title);

        List<String> list = new ArrayList<>();
        list.add("待审批");
        list.add("已审批");

        List<TabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tabEntities.add(new TabEntity(list.get(i)));
        }
        // The built-in indicator is hidden because the selected tab is marked by its custom view
        // instead, whose bottom view gets the shape_item_head drawable.
        tabs.setSelectedTabIndicatorHeight(0);
        tabs.setupWithViewPager(mViewPager);

        initViewPager();

        // TabLayout builds its tabs from the pager's adapter, so the tabs only exist once
        // initViewPager has set it. Each tab gets the item_tab view, and only index 0 starts
        // styled as selected because the pager opens on page 0.
        for (int i = 0; i < mFragmentPagerAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabs.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tab);
            if (i == 0) {
                tabAt.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                tabAt.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_item_head));
            }
            ((TextView) tabAt.getCustomView().findViewById(R.id.txt_title)).setText(list.get(i));
        }
        EventBus.getDefault().post(new HomeNotifyEvent(22, false));
    }

    private void initViewPager() {
        // Page 0 gets type 1 and page 1 gets type 2, and VisitorListFragment uses this to choose
        // pending or approved loading. The order must therefore match the labels pending then
        // approved given to the adapter.
        Bundle[] bundles = new Bundle[]{VisitorListFragment.getBundle(1),VisitorListFragment.getBundle(2)};
        mFragmentPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(),
                new Class[]{VisitorListFragment.class,VisitorListFragment.class},new String[]{"待审批" , "已审批"},bundles);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments created while either one is
        // shown, so switching tabs does not rebuild their views.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tabAt = tabs.getTabAt(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the page of the tapped tab, then styles that tab's title as
                // selected and gives its underline the shape_item_head drawable.
                mViewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_item_head));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected styling: the title loses its selected state and the bottom
                // view is painted white, so only the current tab shows an underline.
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(false);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApproveFinishEvent(ApproveFinishEvent event) {
        // Index 1 is the approved tab, so after an approval finishes the user is shown the
        // approved list.
        mViewPager.setCurrentItem(1);
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }
}
