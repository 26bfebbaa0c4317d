/*
 * Runs the forgot-password screen: the user enters a phone number, requests a code, and submits
 * both to a ForgetPresenter, which reports back through the ForgetView callbacks. One text watcher
 * keeps the send-code and submit buttons enabled only while their inputs are valid. It reads the
 * countdown subscription to tell whether a resend is allowed yet. That Disposable is the one piece
 * of shared state: sendCode replaces it, the watcher checks it, and onDestroy disposes it. On
 * success, navigateToReset hands the phone number on to ResetActivity.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.util.PhoneUtils;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.ui.contract.user.ForgetContract.ForgetPresenter;
import com.raltevex.school.teacher.ui.contract.user.ForgetContract.ForgetView;
import com.raltevex.school.teacher.ui.presenter.user.ForgetPresenterImpl;
import com.raltevex.school.teacher.ui.widget.InputWatcher;

import java.util.concurrent.TimeUnit;

public class ForgetActivity extends MvpActivity implements ForgetView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds the current resend countdown; it is null before the first send.
     */
    private Disposable subscription;

    protected ForgetView asForgetView() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The base class stores this as presenter, which sendCode and submit cast to
        // ForgetPresenter, so buildPresenter must return that type.
        return buildPresenter();
    }

    @Override
    protected BaseView createView() {
        return asForgetView();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        tvTitleName.setText(R.string.forget_pwd);
        bindTextWatchers();
        etPhone.setHint(CollectionUtils.limitLength("请输入用户名（您的手机号码）", 11));
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // Leaving the phone field with anything but a valid number shows a toast and puts
            // focus back on the field.
            if (!hasFocus && !PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
                ToastUtils.showToast(this, "请输入11位手机号码");
                CollectionUtils.focusInput(this, etPhone);
            }
        });
        etCode.setHint(CollectionUtils.limitLength("请输入6位验证码", 11));
        // Marks the surrounding code row as selected while the code field has focus.
        etCode.setOnFocusChangeListener((v, hasFocus) -> layoutCode.setSelected(hasFocus));
    }

    protected ForgetPresenter buildPresenter() {
        return new ForgetPresenterImpl();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showError(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void navigateToReset(String openId) {
        startActivity(ResetActivity.newIntent(this, openId, etPhone.getText().toString().trim()));
        // Finishing here means that pressing back on the reset screen does not return to this one.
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
        // Stops the countdown so it no longer updates the button after the activity is gone.
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_send_code)
    public void sendCode() {
        // The button is disabled at once, before the countdown starts driving its label.
        tvSendCode.setEnabled(false);
        tvSendCode.setBackgroundResource(R.mipmap.code_gray);
        String phone = etPhone.getText().toString().trim();
        ((ForgetPresenter)presenter).requestCode(this, phone);
        // Any earlier countdown is disposed before a new one is assigned, so two timers never
        // write the label at once. The countdown starts as soon as the request is handed to the
        // presenter, without waiting for its result.
        if (subscription != null) {
            subscription.dispose();
        }
        // one tick per second, 61 ticks: counts the button label down from 60 to 0
        subscription = Flowable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Long count) -> tvSendCode.setText(60L - count + "s后重发"))
                .doOnComplete(() -> {
                    // When the countdown ends, the button is re-enabled whatever the phone field
                    // currently holds.
                    tvSendCode.setEnabled(true);
                    tvSendCode.setBackgroundResource(R.mipmap.code_green);
                    tvSendCode.setText(R.string.send_code);
                })
                .subscribe();
    }

    private void bindTextWatchers() {
        // One watcher serves both fields, so editing either field re-evaluates both buttons.
        InputWatcher listener = new InputWatcher(() -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // Send-code is enabled only while the phone is valid and no countdown is
            // running.
            if (PhoneUtils.isPhoneNumber(phone) && (subscription == null || subscription.isDisposed())) {
                tvSendCode.setBackgroundResource(R.mipmap.code_green);
                tvSendCode.setEnabled(true);
            } else {
                tvSendCode.setBackgroundResource(R.mipmap.code_gray);
                tvSendCode.setEnabled(false);
            }
            // Example: a phone that passes isPhoneNumber plus a five-character code leaves submit
            // disabled, and typing a sixth character enables it.
            if (PhoneUtils.isPhoneNumber(phone) && code.length() == 6) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        });
        etPhone.addTextChangedListener(listener);
        etCode.addTextChangedListener(listener);
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        ((ForgetPresenter) presenter).submit(this, phone, code);
    }
}
