/*
 * Shows two pages of one fragment class under tabs. type chooses the fragment class and the tab
 * titles, and position chooses the starting tab. Only type 0 adds the 申请 button, which opens the
 * submit screen with the same classes_id this screen received. On a DormitoryApplyEvent the screen
 * reloads every DormitoryApplyFragment it holds and turns to the second tab.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.event.DormitoryApplyEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * type 0: 宿舍申请, tabs 待我审批 / 我的申请 (DormitoryApplyFragment 0 / 1) with 申请 at the title's right;
 * type 1: 住宿人员, tabs 学生 / 教职工 (StayPersonnelFragment 0 / 1). "position" picks the first tab shown.
 */
@Route(path = "/houseparent/DormitoryApplyActivity")
public class DormitoryApplyActivity extends BaseActivity {

    @Autowired(name = "classes_id")
    String classId;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "position")
    String position;

    private ViewPager mViewPager;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dormitory_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvTitleBack = findViewById(R.id.tv_title_back);
        TextView tvRight = findViewById(R.id.tv_right);
        TabLayout tabs = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.vp_container);
        MFragmentPagerAdapter adapter;
        // Any type other than 0, not just 1, takes the 住宿人员 branch.
        if (type == 0) {
            tvTitleBack.setText("宿舍申请");
            // Both pages are the same fragment class; only the bundle index 0 or 1 makes one 待我审批
            // and the other 我的申请.
            adapter = new MFragmentPagerAdapter(getSupportFragmentManager(), new Class[]{DormitoryApplyFragment.class, DormitoryApplyFragment.class},
                    new String[]{"待我审批", "我的申请"}, new Bundle[]{DormitoryApplyFragment.getBundle(0), DormitoryApplyFragment.getBundle(1)});
            tvRight.setText("申请");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(v -> ARouter.getInstance().build("/houseparent/DormitoryApplySubmitActivity")
                    .withString("classes_id", classId).navigation());
        } else {
            tvTitleBack.setText(getString(R.string.dormitory_personnel));
            adapter = new MFragmentPagerAdapter(getSupportFragmentManager(), new Class[]{StayPersonnelFragment.class, StayPersonnelFragment.class},
                    new String[]{"学生", "教职工"}, new Bundle[]{StayPersonnelFragment.getBundle(0), StayPersonnelFragment.getBundle(1)});
        }
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so onApplyEvent finds both
        // in the fragment manager.
        mViewPager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(mViewPager);
        // position arrives as a string and is null when absent; only "1" moves to the second tab,
        // and any other value stays on the first.
        if ("1".equals(position)) {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * A new application was submitted: show and reload 我的申请.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyEvent(DormitoryApplyEvent event) {
        // refresh runs on each DormitoryApplyFragment held, so both tabs reload; on the 住宿人员
        // screen none match, but the pager still turns to the second tab.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DormitoryApplyFragment) {
                ((DormitoryApplyFragment) fragment).refresh();
            }
        }
        mViewPager.setCurrentItem(1);
    }
}
