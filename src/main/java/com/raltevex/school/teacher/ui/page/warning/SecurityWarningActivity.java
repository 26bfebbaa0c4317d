/*
 * Hosts the security warning screen: it sets the header texts, places a SchoolWarningFragment into
 * fl_container, and the right header button opens the warning settings screen by route path.
 */
package com.raltevex.school.teacher.ui.page.warning;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;

@Route(path = "/app/SecurityWarningActivity")
public class SecurityWarningActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_security_warning;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("安全预警");
        mTvRight.setText("设置");
        // A new fragment instance is created and committed each time initView runs.
        switchFragment(R.id.fl_container, new SchoolWarningFragment()).commit();
    }

    @OnClick(R.id.tv_right)
    public void setting(View view){
        ARouter.getInstance().build("/app/WarningSettingActivity").navigation();
    }
}
