/*
 * Changes the teacher's password. The screen collects the old password and the new one twice, and
 * checks locally that the two new entries match after trimming. Only when they match does it ask
 * SetNewPwdPresenter to reset, using the saved teacher's phone number. The presenter reports back
 * through doSuc, which toasts and closes the screen, or through doFail, which hands the error to
 * the base class. showLoading and hideLoading show and dismiss a running dialog around the
 * request.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.ui.contract.SetNewPwdContract;
import com.raltevex.school.teacher.user.ui.presenter.SetNewPwdPresenter;

/**
 * 修改密码: the old password and the new one twice, sent with the teacher's phone number.
 */
@Route(path = "/user/SetNewPwdActivity")
public class SetNewPwdActivity extends MvpActivity<SetNewPwdContract.Presenter, SetNewPwdContract.MvpView>
        implements SetNewPwdContract.MvpView {

    private EditText etOldPwd;
    private EditText etPwd;
    private EditText etConfirm;

    @Override
    protected SetNewPwdContract.Presenter createPresenter() {
        return new SetNewPwdPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_set_new_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title view also closes the screen when tapped.
        TextView tvTitle = findViewById(R.id.tv_title_back);
        tvTitle.setText("修改密码");
        tvTitle.setOnClickListener(view -> finish());
        etOldPwd = findViewById(R.id.et_old_pwd);
        etPwd = findViewById(R.id.et_pwd);
        etConfirm = findViewById(R.id.et_confirm);
        findViewById(R.id.tv_submit).setOnClickListener(view -> submit());
    }

    /**
     * Both new entries are trimmed before comparing, so "abc " and "abc" count as equal and the
     * trimmed value is the one sent. Two empty entries also pass this check.
     */
    private void submit() {
        String pwd = etPwd.getText().toString().trim();
        if (!pwd.equals(etConfirm.getText().toString().trim())) {
            ToastHelper.show(this, "两次输入密码不相等");
            return;
        }
        // The phone number comes from the teacher saved in UserManager, not from anything typed on
        // this screen.
        mvpPresenter.reset(this, UserManager.getInstance().getTeacherEntity(this).getTel(),
                etOldPwd.getText().toString().trim(), pwd);
    }

    @Override
    public void doSuc(String msg) {
        ToastHelper.show(this, "修改成功");
        finish();
    }

    @Override
    public void doFail(Throwable t) {
        defOnError(t);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
