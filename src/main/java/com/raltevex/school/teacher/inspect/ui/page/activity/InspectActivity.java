/*
 * Hosts two InspectFragment pages under the 学生 and 班级 tabs, told apart by bundle index 0 or 1. A
 * 我的记录 button opens MyInspectActivity with the same type this screen was given.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.ui.page.fragment.InspectFragment;

/**
 * 校园巡查: records an inspection of a student or of a class (InspectFragment 0 / 1); 我的记录 at
 * the title's right opens the records made so far. "type" is the entrance the platform granted.
 */
@Route(path = "/inspect/InspectActivity")
public class InspectActivity extends BaseActivity {

    /**
     * Read on this screen only to forward it to MyInspectActivity.
     */
    @Autowired(name = "type")
    String type;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inspect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText("校园巡查");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("我的记录");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(v -> ARouter.getInstance().build("/inspect/MyInspectActivity").withString("type", type).navigation());
        ViewPager viewPager = findViewById(R.id.vp_container);
        // The class, title and bundle arrays run in parallel: index 0 is the student page and
        // index 1 the class page.
        viewPager.setAdapter(new MFragmentPagerAdapter(getSupportFragmentManager(), new Class[]{InspectFragment.class, InspectFragment.class},
                new String[]{"学生", "班级"}, new Bundle[]{InspectFragment.getBundle(0), InspectFragment.getBundle(1)}));
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild the other one.
        viewPager.setOffscreenPageLimit(2);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
