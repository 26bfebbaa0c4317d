/*
 * Confirms a scanned QR login. The content string, injected from the route's "content" extra, is
 * split on '=' when clickLogin runs. The value after the first '=' goes to the presenter as the
 * login token, and malformed content shows an invalid-code toast. Success shows the returned
 * message and closes the screen, and failure goes to the shared error handler.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.contract.login.LoginByQRCodeContract;
import com.raltevex.school.teacher.ui.presenter.login.LoginByQRCodePresenter;

@Route(path = "/app/LoginByQRCodeActivity")
public class LoginByQRCodeActivity extends MvpActivity<LoginByQRCodeContract.Presenter, LoginByQRCodeContract.MvpView> implements LoginByQRCodeContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @Autowired(name = "content")
    String content;

    @Override
    protected LoginByQRCodeContract.Presenter createPresenter() {
        return new LoginByQRCodePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("扫码登录");
    }

    @Override
    public void doSuc(String str) {
        ToastHelper.show(this, str);
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login_by_qrcode;
    }

    @Override
    public void showLoading() {
        showRunningDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    public void clickLogin(View view) {
        // Sends everything after the first '=' up to any second '='. Content without a value after
        // an '=', or null content, is reported as an invalid code.
        String[] parts = content == null ? null : content.split("=");
        if (parts == null || parts.length < 2) {
            ToastHelper.show(this, "无效的二维码");
            return;
        }
        // For "k=abc" the parts are ["k", "abc"] and "abc" is sent. For "k=" split drops the
        // trailing empty string, so parts has length 1 and the code is rejected.
        String uuid = parts[1];
        mvpPresenter.login(this, uuid);
    }

    /**
     * Closes the screen without sending anything.
     */
    public void toBack(View view) {
        finish();
    }
}
