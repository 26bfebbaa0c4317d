/*
 * Implements the same password reset flow as ResetActivity on a different layout, with a back
 * image and a title view that both close the screen. Both entries must be at least 8 trimmed
 * characters before submit enables, and a tip shows when the first field loses focus while short.
 * Submit sends the matching password with the intent's token and phone number to ResetPresenter. A
 * successful result shows the returned message and finishes.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * @description:忘记密码   修改密码
 **/
public class ResetPasswordActivity  extends MvpActivity<ResetContract.Presenter, ResetContract.MvpView> implements ResetContract.MvpView {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.tv_pwd_tip)
    TextView tvPwdTip;

    @BindView(R.id.et_confirm)
    EditText etConfirmPwd;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Filled in initView from the "token" and "tel" extras written by getNewIntent. They are null
     * when those extras are absent.
     */
    private String mToken,mTel;

    /**
     * The extra keys must stay in step with initView. codeKey is carried under "token".
     */
    public static Intent getNewIntent(Context context, String codeKey, String tel) {
        Intent intent=new Intent(context,ResetPasswordActivity.class);
        intent.putExtra("token",codeKey);
        intent.putExtra("tel",tel);
        return intent;
    }

    @Override
    protected ResetContract.Presenter createPresenter() {
        return new ResetPresenter();
    }
    @Override
    protected int getLayoutResID() { return R.layout.activity_reset_password; }

    @Override
    protected ResetContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mToken=getIntent().getStringExtra("token");
        mTel=getIntent().getStringExtra("tel");

        // The back image closes the screen without submitting. The title view does the same
        // through onclick.
        ivBack.setOnClickListener(view -> finish());
        initListener();
        etPwd.setHint(CommonUtils.getHintModifySize("请输入数字或字母（不支持特殊字符）", 11));
        etConfirmPwd.setHint(CommonUtils.getHintModifySize("请再次输入新密码", 11));

        // Shows the tip only when focus leaves a field whose trimmed text is under 8 characters.
        // For example, 7 characters shows it and 8 hides it.
        etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                tvPwdTip.setVisibility(etPwd.getText().toString().trim().length()<8?View.VISIBLE:View.INVISIBLE);
            }
        });
    }

    @Override
    public void doSuc(String res) {
        ToastHelper.show(this,res);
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

    private  void initListener(){
        // Shared by both fields, so editing either one re-evaluates the pair. Submit is enabled
        // only when both trimmed lengths are 8 or more.
        MyTextWatcher watcher=new MyTextWatcher(() -> {
            String pwd=etPwd.getText().toString().trim();
            String confirm=etConfirmPwd.getText().toString().trim();
            if (pwd.length()>=8&&confirm.length()>=8){
                tvSubmit.setEnabled(true);
            }else {
                tvSubmit.setEnabled(false);
            }
        });
        etPwd.addTextChangedListener(watcher);
        etConfirmPwd.addTextChangedListener(watcher);
    }

    @OnClick(R.id.tv_submit)
    public void submit(){
        String pwd=etPwd.getText().toString().trim();
        String confirm=etConfirmPwd.getText().toString().trim();

        // Compares the trimmed texts. A mismatch shows a toast and returns before the presenter is
        // reached.
        if (!pwd.equals(confirm)){
            ToastHelper.show(this,"两次输入密码不相等");
            return;
        }

        // reset receives this view, so doSuc or doFail and the loading callbacks come back to this
        // activity.
        mvpPresenter.reset(this,mToken,mTel,pwd);
    }


    /**
     * Bound only to tv_title, so the id test always passes for clicks delivered through that
     * binding.
     */
    @OnClick(R.id.tv_title)
    public void onclick(View view){
        if (view.getId()==R.id.tv_title){
            finish();
        }
    }
}
