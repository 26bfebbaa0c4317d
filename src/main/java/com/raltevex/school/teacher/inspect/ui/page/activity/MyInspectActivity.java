/*
 * Hosts two tabs titled 学生 and 班级 in a ViewPager. Both show MyInspectFragment, told apart only by
 * the bundle each gets from getBundle.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.ui.page.fragment.MyInspectFragment;

/**
 * 我的记录: the inspections I recorded, of students and of classes (MyInspectFragment 0 / 1).
 */
@Route(path = "/inspect/MyInspectActivity")
public class MyInspectActivity extends BaseActivity {

    @Autowired(name = "type")
    String type;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inspect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText("我的记录");
        ViewPager viewPager = findViewById(R.id.vp_container);
        // The class, title and bundle arrays are matched by index: page 0 is 学生 with getBundle(0)
        // and page 1 is 班级 with getBundle(1). Changing one array without the others mislabels a
        // page.
        viewPager.setAdapter(new MFragmentPagerAdapter(getSupportFragmentManager(), new Class[]{MyInspectFragment.class, MyInspectFragment.class},
                new String[]{"学生", "班级"}, new Bundle[]{MyInspectFragment.getBundle(0), MyInspectFragment.getBundle(1)}));
        // With two pages, a limit of 2 keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(2);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
