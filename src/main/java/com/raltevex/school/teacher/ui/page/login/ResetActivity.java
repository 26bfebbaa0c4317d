/*
 * Sets a new password from a token and phone number passed in the launching intent. The user
 * enters the password twice. Submit is enabled only while both trimmed entries have at least 8
 * characters, and a tip is shown if the first field loses focus while shorter. On submit, matching
 * entries are sent to ResetPresenter.reset together with the token and phone number. Success shows
 * the returned message and closes the screen.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.contract.login.ResetContract;
import com.raltevex.school.teacher.ui.presenter.login.ResetPresenter;

/**
 * 修改密码
 **/
public class ResetActivity extends MvpActivity<ResetContract.Presenter, ResetContract.MvpView> implements ResetContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.tv_pwd_tip)
    TextView tvPwdTip;

    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read once in initView from the "token" and "tel" extras. They are null if the activity was
     * started without those extras.
     */
    private String mToken, mTel;

    /**
     * Builds the intent whose extra keys match what initView reads. codeKey is stored under
     * "token".
     */
    public static Intent getNewIntent(Context context, String codeKey, String tel) {
        Intent intent = new Intent(context, ResetActivity.class);
        intent.putExtra("token", codeKey);
        intent.putExtra("tel", tel);
        return intent;
    }

    @Override
    protected ResetContract.Presenter createPresenter() {
        return new ResetPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reset;
    }

    @Override
    protected ResetContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mToken = getIntent().getStringExtra("token");
        mTel = getIntent().getStringExtra("tel");

        // Tapping the title view closes the screen without submitting.
        tvTitleName.setOnClickListener(view -> finish());
        tvTitleName.setText("设置新密码");
        initListener();

        etPwd.setHint(CommonUtils.getHintModifySize("请输入数字或字母（不支持特殊字符）", 11));
        etConfirmPwd.setHint(CommonUtils.getHintModifySize("请再次输入新密码", 11));

        // The check runs only on focus loss. For example, "abc123" (6 characters) shows the tip
        // and "abcd1234" (8) hides it. INVISIBLE keeps the tip's space in the layout.
        etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                tvPwdTip.setVisibility(etPwd.getText().toString().trim().length() < 8 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    public void doSuc(String res) {
        ToastHelper.show(this, res);
        // Finishes right after showing the server message, so a success leaves the screen.
        finish();
    }

    @Override
    public void doFail(Throwable error) {
        defOnError(error);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    private void initListener() {
        // One watcher instance is shared by both fields, so an edit to either rechecks both. For
        // example, 8 and 7 trimmed characters leave submit disabled.
        MyTextWatcher watcher = new MyTextWatcher(() -> {
            String pwd = etPwd.getText().toString().trim();
            String confirm = etConfirmPwd.getText().toString().trim();
            if (pwd.length() >= 8 && confirm.length() >= 8) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        });
        etPwd.addTextChangedListener(watcher);
        etConfirmPwd.addTextChangedListener(watcher);
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        String pwd = etPwd.getText().toString().trim();
        String confirm = etConfirmPwd.getText().toString().trim();
        // Both values are trimmed, so " abcd1234" matches "abcd1234". On a mismatch the presenter
        // is not called. Length is not rechecked here; the enabled state from initListener gates
        // the click.
        if (!pwd.equals(confirm)) {
            ToastHelper.show(this, "两次输入密码不相等");
            return;
        }
        // The password sent is the trimmed value, along with the token and phone number taken from
        // the intent.
        mvpPresenter.reset(this, mToken, mTel, pwd);
    }

}
