/*
 * Runs a password-recovery screen: the user enters a phone number, asks for a verification code,
 * types the six-digit code and submits, and each request goes to a ForgetPresenter whose results
 * come back through the view callbacks below. One text watcher on both inputs decides whether the
 * send and submit buttons are enabled. The send button's tag is state shared with a 60-second
 * countdown, so the watcher cannot re-enable the button while it is counting. After a successful
 * check, the token and phone number go to ResetActivity and this screen closes.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class ForgetActivity extends MvpActivity<ForgetContract.Presenter, ForgetContract.MvpView> implements ForgetContract.MvpView {


    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.layout_code)
    LinearLayout layoutCode;

    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Countdown length in seconds. intervalRange emits COUNT_DOWN + 1 values, so the label runs
     * from this number down to zero.
     */
    private static final int COUNT_DOWN = 60;
    /**
     * Holds the running countdown so onDestroy can stop it. Each send replaces it.
     */
    private Disposable mdDisposable;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title view also acts as the back control and closes the screen.
        tvTitleName.setOnClickListener((v)->finish());
        tvTitleName.setText(R.string.forget_pwd);
        initListener();
        etPhone.setHint(CommonUtils.getHintModifySize("请输入用户名（您的手机号码）", 11));
        // When the phone field loses focus holding an invalid number, a toast warns the user and
        // the keyboard is hidden. A valid number passes without any message.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!VerifyUtil.isMobileNO(etPhone.getText().toString().trim())) {
                    ToastHelper.show(this, "请输入11位手机号码");
                    CommonUtils.hideSoftInput(this, etPhone);
                }
            }
        });
        etCode.setHint(CommonUtils.getHintModifySize("请输入6位验证码",11));
        // Copies the code field's focus onto the selected state of the row around it.
        etCode.setOnFocusChangeListener((v, hasFocus) -> {
            layoutCode.setSelected(hasFocus);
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
     * Takes the token from a successful verification and passes it, with the trimmed phone number,
     * to the reset screen. The activity then finishes, so Back does not return here.
     */
    @Override
    public void doForgetSuc(String token) {
        startActivity(ResetActivity.getNewIntent(this, token, etPhone.getText().toString().trim()));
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

    @Override
    protected void onDestroy() {
        // Disposing stops the countdown from updating views after the activity is gone.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_send_code)
    public void sendCode() {
        // The button is disabled and tagged before the request and countdown start. The non-empty
        // tag stops the text watcher from re-enabling it during the countdown.
        tvSendCode.setEnabled(false);
        tvSendCode.setBackgroundResource(R.mipmap.code_gray);
        tvSendCode.setTag("unabled");
        String mobile = etPhone.getText().toString().trim();
        mvpPresenter.getIdentifyingCode(this, mobile);

        // Emits 0 through 60 on the main thread, the first value at once and then one per second.
        // At time 15 the label reads 45s, and at 60 it reads 0s. Completion then restores the
        // enabled green button and clears the tag, so the watcher controls the button again.
        mdDisposable = Flowable.intervalRange(0, COUNT_DOWN + 1, 0, 1, TimeUnit.SECONDS)
                              .observeOn(AndroidSchedulers.mainThread())
                              .doOnNext(time -> tvSendCode.setText((COUNT_DOWN - time) + "s后重发"))
                              .doOnComplete(() -> {
                                  tvSendCode.setEnabled(true);
                                  tvSendCode.setBackgroundResource(R.mipmap.code_green);
                                  tvSendCode.setText(R.string.send_code);
                                  tvSendCode.setTag("");
                              })
                              .subscribe();
    }

    private void initListener() {
        // The same watcher recomputes both buttons whenever either field changes.
        MyTextWatcher watcher = new MyTextWatcher(()->{
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();

            // Sending is allowed only for a valid number and only while no countdown runs. The tag
            // is null before the first send and an empty string after a countdown ends, and
            // TextUtils.isEmpty treats both as empty.
            if (VerifyUtil.isMobileNO(phone) && TextUtils.isEmpty((String)tvSendCode.getTag())) {
                tvSendCode.setBackgroundResource(R.mipmap.code_green);
                tvSendCode.setEnabled(true);
            } else {
                tvSendCode.setBackgroundResource(R.mipmap.code_gray);
                tvSendCode.setEnabled(false);
            }

            // Submit needs a valid number and exactly six characters of trimmed code. A
            // five-character code, for example, keeps it disabled.
            if (VerifyUtil.isMobileNO(phone) && code.length() == 6) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        });
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
    }

    @OnClick({R.id.tv_submit})
    public void submit() {
        // The trimmed phone and code go to the presenter together with this activity.
        String mobile = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        mvpPresenter.forget(this, mobile, code);
    }

}
