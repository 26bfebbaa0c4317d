/*
 * Manages student leave with two tabs backed by `LeaveListFragment`. The pages receive
 * `getBundle(1)` and `getBundle(2)` under the titles "我审批的" and "我添加的". Each tab uses a custom
 * view whose selected text state and bottom bar are toggled by a tab listener. The floating button
 * opens `LeaveAddActivity` only for a teacher whose posts include a code "74" with a class id. An
 * `ApproveFinishEvent` with type 0 switches to the second page.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.event.ApproveFinishEvent;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.TabEntity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.PostEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.widget.FloatLayout;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 学生请假 Activity
 */
@Route(path = "/attendance/StudentLeaveActivity")
public class StudentLeaveActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.fl_leave)
    FloatLayout flLeave;
    @BindView(R.id.vp_visitor_container)
    ViewPager mViewPager;
    /**
     * Set up in `initViewPager`. The tab loop in `initView` reads its count, so `initViewPager`
     * must run before that loop.
     */
    private MFragmentPagerAdapter mFragmentPagerAdapter;

    /**
     * 1 待审批 2 已审批
     */
    public static final int TYPE_PENDING = 1;
    public static final int TYPE_APPROVED = 2;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_visitor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("学生请假管理");
        flLeave.setVisibility(View.VISIBLE);
        // The title order matches the page order given to the pager adapter.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("我审批的");
        tabTitles.add("我添加的");
        ArrayList<TabEntity> customTabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            customTabEntities.add(new TabEntity(tabTitles.get(i)));
        }
        // A zero-height indicator hides the standard one. The custom `view_bottom_view` marks the
        // selected tab instead.
        tabs.setSelectedTabIndicatorHeight(0);
        tabs.setupWithViewPager(mViewPager);
        initViewPager();
        for (int i = 0; i < mFragmentPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            // Each tab gets a custom view. Tab 0 is styled as selected here because it is the
            // starting page, and the listener added in `initViewPager` restyles tabs on later
            // switches.
            tab.setCustomView(R.layout.item_tab);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_item_head));
            }
            // The title text is written into the custom view, because the custom layout replaces
            // the default tab label.
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
            textView.setText(tabTitles.get(i));
        }
        flLeave.setOnClickView(this::onViewClicked);
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    //初始化ViewPager数据
    private void initViewPager() {
        // Arguments 1 and 2 equal `TYPE_PENDING` and `TYPE_APPROVED`, and go to page 0 and page 1.
        Bundle[] bundles = {LeaveListFragment.getBundle(1), LeaveListFragment.getBundle(2)};
        mFragmentPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(), new Class[]{LeaveListFragment.class, LeaveListFragment.class}, new String[]{"我审批的", "我添加的"}, bundles);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild a list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabs.getTabAt(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing a tab moves the pager and applies the selected style. `onTabUnselected`
                // reverts to a white bar and an unselected title.
                mViewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_item_head));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(false);
                tab.getCustomView().findViewById(R.id.view_bottom_view).setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 悬浮按钮的点击事件
     */
    public void onViewClicked(View view) {
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(this);
        String classesId = "";
        List<String> companyPostListId = new ArrayList<>();
        // When the post list is null, a click does nothing at all, not even the toast. Otherwise,
        // only a "74" post with a non-empty class id opens the add page.
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postList = teacherEntity.getPostList();
            for (int i = 0; i < postList.size(); i++) {
                String ddId = postList.get(i).getDdId();
                if ("74" .equals(ddId) || "73" .equals(ddId) || "70" .equals(ddId)) {
                    companyPostListId.add(ddId);
                    if ("73" .equals(ddId)) {
                        String gradeId = postList.get(i).getGradeId();
                    }
                    if ("74" .equals(ddId))
                        classesId = postList.get(i).getClassId();
                }
            }
            //是否是班主任
            if (!TextUtils.isEmpty(classesId))
                startActivity(new Intent(this, LeaveAddActivity.class));
            else
                ToastHelper.show(this, "非班主任不能添加请假信息");
        }
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ApproveFinishEvent event) {
        // Type 0 moves to page 1, the "我添加的" list. Other types are ignored.
        if (event.getType() == 0)
            mViewPager.setCurrentItem(1);
    }
}
