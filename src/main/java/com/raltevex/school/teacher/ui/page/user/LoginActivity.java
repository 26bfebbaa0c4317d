/*
 * Runs the login screen. A phone field and a password field share one watcher, which enables the
 * login button; the button passes the trimmed values to the presenter. The presenter supplies the
 * saved accounts. The last one prefills the phone field, and the whole list can be picked from a
 * drop-down popup opened by the phone field's right icon. When the presenter reports back through
 * showMessage, the main screen opens for a result, and this activity finishes once that screen
 * returns RESULT_OK.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.util.PhoneUtils;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.adapter.HistoryAdapter;
import com.raltevex.school.teacher.ui.contract.user.LoginContract;
import com.raltevex.school.teacher.ui.presenter.user.LoginPresenterImpl;
import com.raltevex.school.teacher.ui.widget.InputWatcher;
import com.raltevex.school.teacher.ui.widget.LoginEditView;

import java.util.List;

@Route(path = "/app/LoginActivity")
public class LoginActivity extends MvpActivity<LoginContract.LoginPresenter,LoginContract.LoginView> implements LoginContract.LoginView {

    @BindView(R.id.view_phone)
    LoginEditView viewPhone;
    @BindView(R.id.view_pwd)
    LoginEditView viewPwd;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Created on the first popup opening and kept, with historyView, for every later opening.
     */
    private HistoryAdapter historyAdapter;

    @Override
    protected LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected LoginContract.LoginView createView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The watchers are attached before the account prefill at the end of this method, so that
        // setText also reaches the watcher that decides whether login is enabled.
        initTextWatchers();
        viewPhone.setIvLeft(R.mipmap.ic_login_phone);
        viewPhone.setContentHint("请输入用户名（您的手机号码）");
        viewPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Eleven matches the length the focus tip asks for, so longer input is cut off before
        // validation.
        viewPhone.setMaxLength(11);
        viewPhone.setCallBack(new LoginEditView.LoginStateCallback() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Validation runs only when the field loses focus. INVISIBLE rather than GONE
                // keeps the tip's space in the layout, so the form does not shift.
                if (!hasFocus) {
                    if (!PhoneUtils.isMobileNumber(viewPhone.getEtContent().getText().toString().trim())) {
                        tvPhoneTip.setText("请输入11位手机号码");
                        tvPhoneTip.setVisibility(View.VISIBLE);
                    } else {
                        tvPhoneTip.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onCountdownStarted() {

            }
        });
        viewPhone.setIvRight(R.mipmap.ic_phone_more
                , v -> {
                    // Only show the popup when there are saved accounts
                    if (CollectionUtils.isEmpty(presenter.getAccountHistory(this))) {
                        return;
                    }
                    showHistoryPopup();
                });
        viewPwd.setIvLeft(R.mipmap.ic_login_password);
        viewPwd.setContentHint("请输入登录密码");
        viewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        viewPwd.setIvRight(R.drawable.ic_login_pwd, v -> {
            // Toggles between hidden and visible password
            ImageView ivRight = viewPwd.getIvRight();
            // The icon's selected state records whether the password is shown. Selected means
            // plain text, and unselected restores the password variation, which masks the
            // characters.
            if (ivRight.isSelected()) {
                ivRight.setSelected(false);
                viewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                ivRight.setSelected(true);
                viewPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });
        List<String> list = presenter.getAccountHistory(this);
        if (!CollectionUtils.isEmpty(list)) {
            // Only the last entry of the history is used. For a list of three accounts, the third
            // one fills the field.
            viewPhone.getEtContent().setText(list.get(list.size() - 1));
        }
    }

    CustomPopWindow historyPopup;
    private View historyView;
    /**
     * Hides the keyboard so the drop-down is not covered. It builds the list view on first use
     * only and refills it with the presenter's current history on every call. Each call creates a
     * new popup, and historyPopup always points at the latest one, so the item click listener
     * dismisses the popup that is actually on screen.
     */
    final void showHistoryPopup() {
        CollectionUtils.hideKeyboard(this, viewPhone);
        if (historyView == null) {
            historyView = LayoutInflater.from(this).inflate(R.layout.pw_history_username,null);
            RecyclerView recyclerView = historyView.findViewById(R.id.rv_data);
            historyAdapter = new HistoryAdapter(null);
            recyclerView.setAdapter(historyAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            historyAdapter.setOnItemClickListener((adapter, view, position) -> {
                // historyPopup is assigned after the builder returns, so the null check covers a
                // click that arrives before any popup has been stored.
                if (historyPopup != null) {
                    historyPopup.dissmiss();
                }
                String account = (String) adapter.getData().get(position);
                viewPhone.getEtContent().setText(account);
            });
        }
        historyAdapter.setNewData(presenter.getAccountHistory(this));
        // The phone field uses a top-only shape while the list hangs below it. On dismiss, the
        // red-stroke shape is restored if the field still has focus, and the plain shape
        // otherwise.
        viewPhone.setContentBg(R.drawable.shape_white_rectangle_top);
        historyPopup = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(historyView)
                .setOnDissmissListener(() -> {
                    EditText etContent = viewPhone.getEtContent();
                    viewPhone.setContentBg(etContent.isFocused() ? R.drawable.shape_white_rectangle_red_stroke
                            : R.drawable.shape_white_rectangle);
                })
                .create()
                .showAsDropDown(viewPhone, 0, 0);
    }

    /**
     * One watcher instance serves both fields, so an edit to either one re-evaluates the pair. For
     * example, a valid 11-digit phone with a password of only spaces trims to empty and keeps the
     * button disabled.
     */
    private void initTextWatchers() {
        // Login is enabled only for a valid phone number and a non-empty password
        InputWatcher watcher = new InputWatcher(() -> {
            String phone = viewPhone.getEtContent().getText().toString().trim();
            String pwd = viewPwd.getEtContent().getText().toString().trim();
            if (PhoneUtils.isMobileNumber(phone) && !TextUtils.isEmpty(pwd)) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }
        });
        viewPhone.getEtContent().addTextChangedListener(watcher);
        viewPwd.getEtContent().addTextChangedListener(watcher);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
        viewPwd.getEtContent().setText("");
        startActivityForResult(new Intent(this, MainActivity.class),1);
    }

    @Override
    public void showError(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showToast(String toastStr) {
        ToastUtils.show(this,toastStr);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick(R.id.tv_login)
    public void login() {
        // The values are read and trimmed again here rather than taken from the watcher, so the
        // presenter gets exactly what the fields hold at click time.
        String phone = viewPhone.getEtContent().getText().toString().trim();
        String pwd = viewPwd.getEtContent().getText().toString().trim();
        presenter.login(this,phone,pwd);
    }

    @OnClick(R.id.tv_code_login)
    public void codeLogin() {
        startActivity(new Intent(this,CodeLoginActivity.class));
    }

    @OnClick(R.id.tv_forget)
    public void forget() {
        startActivity(new Intent(this, ForgetActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from any screen started for a result
        // finishes the login screen; other result codes leave it open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
