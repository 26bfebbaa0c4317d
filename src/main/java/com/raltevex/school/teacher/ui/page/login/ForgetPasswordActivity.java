/*
 * Runs the same phone-and-code recovery flow on a different layout. The send view starts a
 * 60-second countdown while it requests a code. A shared text watcher allows sending and resetting
 * only for valid input. A successful check passes the token and phone number to
 * ResetPasswordActivity and closes this screen. The send view's tag records whether a countdown is
 * running, and both the watcher and the countdown read or write it, so they must stay consistent.
 * Each change to the send view's enabled state also changes its background and text color.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.VerifyUtil;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.contract.login.ForgetContract;
import com.raltevex.school.teacher.ui.presenter.login.ForgetPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * desc   : 修改密码界面
 */

public class ForgetPasswordActivity extends MvpActivity<ForgetContract.Presenter, ForgetContract.MvpView> implements ForgetContract.MvpView {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListener();

        // When the mobile field loses focus holding an invalid number, a toast warns the user and
        // the keyboard is hidden.
        etMobile.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!VerifyUtil.isMobileNO(etMobile.getText().toString().trim())) {
                    ToastHelper.show(this, "请输入11位手机号码");
                    CommonUtils.hideSoftInput(this, etMobile);
                }
            }
        });

    }

    @Override
    protected ForgetContract.Presenter createPresenter() {
        return new ForgetPresenter();
    }

    @Override
    protected ForgetContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void doSuc(String msg) {
        ToastHelper.show(this, msg);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    /**
     * On success, the token and trimmed mobile number open the reset-password screen. Finishing
     * stops Back from returning to this form.
     */
    @Override
    public void doForgetSuc(String token) {
        startActivity(ResetPasswordActivity.getNewIntent(this, token, etMobile.getText().toString().trim()));
        finish();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * Sixty seconds. intervalRange produces 61 ticks so the label can end at 0s.
     */
    private static final int COUNT_DOWN = 60;
    private Disposable mdDisposable;

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running so it cannot update views after destruction.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Bound to the title view, which works as the back control.
     */
    @OnClick(R.id.tv_title)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_send)
    public void sendCode() {
        // Greys out, disables and tags the send view before requesting the code. The non-empty tag
        // tells the watcher a countdown is in progress.
        tvSend.setEnabled(false);
        tvSend.setBackgroundResource(R.drawable.shape_code_grey);
        tvSend.setTextColor(getResources().getColor(R.color.color_e6));
        tvSend.setTag("unabled");
        String mobile = etMobile.getText().toString().trim();
        mvpPresenter.getIdentifyingCode(this, mobile);

        // Ticks 0 through 60 on the main thread, one per second, starting at once. Tick 0 shows
        // 60s, tick 25 shows 35s, and tick 60 shows 0s. Completion then restores the blue
        // background, the main blue text and the original label, and resets the tag to an empty
        // string.
        mdDisposable = Flowable.intervalRange(0, COUNT_DOWN + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> tvSend.setText((COUNT_DOWN - time) + "s后重发"))
                .doOnComplete(() -> {
                    tvSend.setEnabled(true);
                    tvSend.setBackgroundResource(R.drawable.shape_code_blue);
                    tvSend.setTextColor(getResources().getColor(R.color.main_blue));
                    tvSend.setText(R.string.send_code);
                    tvSend.setTag("");
                })
                .subscribe();
    }

    private void initListener() {
        // One watcher is shared by both fields and rechecks both buttons on every edit.
        MyTextWatcher watcher = new MyTextWatcher(() -> {
            String phone = etMobile.getText().toString().trim();
            String code = etCode.getText().toString().trim();

            // Shows blue and enabled only for a valid number with no countdown running. A null tag
            // before the first send and an empty tag afterwards both pass the check.
            if (VerifyUtil.isMobileNO(phone) && TextUtils.isEmpty((String) tvSend.getTag())) {
                tvSend.setTextColor(getResources().getColor(R.color.main_blue));
                tvSend.setBackgroundResource(R.drawable.shape_code_blue);
                tvSend.setEnabled(true);
            } else {
                tvSend.setTextColor(getResources().getColor(R.color.color_e6));
                tvSend.setBackgroundResource(R.drawable.shape_code_grey);
                tvSend.setEnabled(false);
            }

            // Reset requires a valid number and a trimmed code of exactly six characters.
            if (VerifyUtil.isMobileNO(phone) && code.length() == 6) {
                tvReset.setEnabled(true);
            } else {
                tvReset.setEnabled(false);
            }
        });
        etMobile.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
    }

    @OnClick({R.id.tv_reset})
    public void submit() {
        // Sends the trimmed mobile number and code to the presenter.
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        mvpPresenter.forget(this, mobile, code);
    }

}
