/*
 * Hosts ApprovalFragment in type 4 under the "抄送我的" title, placing it in R.id.container during
 * initView.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

/**
 * @desc : 抄送页面的activity，目前是复用ApprovalFragment
 */

public class CopyApprovalActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_copy_approval;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText("抄送我的");
        ApprovalFragment approvalFragment = new ApprovalFragment();
        // The arguments are set before the transaction so that onAttach can read type 4.
        approvalFragment.setArguments(ApprovalFragment.getBundle(4));
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, approvalFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume clears the is_show_oa3_dot preference flag.
        PreferencesHelper.getInstance().setBoolean(this, "is_show_oa3_dot", false);
    }
}
