/*
 * Alarm detail screen, reachable through the ARouter path on the class, that only shows its layout
 * and sets its title.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.raltevex.school.teacher.common.base.BaseActivity;

/**
 * Other modules can open this screen by this route path without referencing the class.
 */
@Route(path = "/telecontrol/ControlAlarmDetailActivity")
public class ControlAlarmDetailActivity extends BaseActivity {
    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_alarm_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("消息详情");

    }
}
