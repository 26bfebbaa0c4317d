/*
 * Shows a menu of guide entries, and a tap on any entry opens OperationDetailsActivity for that
 * entry. initView sets the page title, and onViewClicked routes each tap by view id, passing the
 * tapped entry's displayed label as the intent argument. The back icon closes the screen.
 * OperationHandbookActivity_ViewBinding assigns the text view fields below and wires their clicks
 * to onViewClicked.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;

/**
 * Registered under this path so ARouter can open the screen by its path string.
 */
@Route(path = "/app/OperationHandbookActivity")
public class OperationHandbookActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_look_timetable)
    TextView tvLookTimetable;
    @BindView(R.id.tv_homework)
    TextView tvHomework;
    @BindView(R.id.tv_work_remark)
    TextView tvWorkRemark;
    @BindView(R.id.tv_publish_space)
    TextView tvPublishSpace;
    @BindView(R.id.tv_amend_password)
    TextView tvAmendPassword;
    @BindView(R.id.tv_group)
    TextView tvGroup;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.operation_guide));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_operation_handbook;
    }


    /**
     * One handler serves the back icon and all six entries, so every id listed here needs a
     * matching case below; an id with no case falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_amend_password, R.id.tv_group, R.id.tv_homework, R.id.tv_look_timetable, R.id.tv_publish_space, R.id.tv_work_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_amend_password:
                // The detail screen receives the entry's label text, not a fixed key. Changing an
                // entry's wording in the layout or strings therefore changes what is passed; for
                // example, tapping the password entry passes whatever text that view shows at the
                // time.
                startActivity(OperationDetailsActivity.createIntent(this, tvAmendPassword.getText().toString()));
                break;
            case R.id.tv_group:
                startActivity(OperationDetailsActivity.createIntent(this, tvGroup.getText().toString()));
                break;
            case R.id.tv_homework:
                startActivity(OperationDetailsActivity.createIntent(this, tvHomework.getText().toString()));
                break;
            case R.id.tv_look_timetable:
                startActivity(OperationDetailsActivity.createIntent(this, tvLookTimetable.getText().toString()));
                break;
            case R.id.tv_publish_space:
                startActivity(OperationDetailsActivity.createIntent(this, tvPublishSpace.getText().toString()));
                break;
            case R.id.tv_work_remark:
                startActivity(OperationDetailsActivity.createIntent(this, tvWorkRemark.getText().toString()));
                break;
        }
    }
}
