/*
 * Shows the Internet-of-Things entry screen and gets an access token in two steps, then gates two
 * navigation buttons on it. initView asks the presenter for a token right away and also starts a
 * repeating refresh. The two doSuc overloads handle the results. The first saves the token entity
 * as JSON, points ControllerApiClient at ip:port and asks for the second token. The second keeps
 * that token in the token field and in preferences. clickNotice and clickSpace open their screens
 * only once that field is non-empty, and onDestroy stops the refresh chain.
 */
package com.raltevex.school.teacher.ui.page.use;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.GetTokenEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.data.remote.ControllerApiClient;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.contract.home.ControlManagerContract;
import com.raltevex.school.teacher.ui.presenter.home.ControlManagerPresenter;

@Route(path = "/app/ControlManagerActivity")
public class ControlManagerActivity extends MvpActivity<ControlManagerContract.Presenter, ControlManagerContract.MvpView> implements ControlManagerContract.MvpView {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    private String token;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so the
     * runnable's presenter calls run on that thread.
     */
    private Handler handler = new Handler();
    // Refreshes the access token every 15 minutes
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mvpPresenter.getAccessToken();
            // Reposts itself every 900000 ms (15 × 60 × 1000), so the chain never ends on its own;
            // only the removeCallbacks in onDestroy stops it.
            handler.postDelayed(this, 15 * 60 * 1000);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("智能物联");

        // The first fetch runs at once, and the runnable fetches again 2 s later, then every 15
        // minutes after that.
        mvpPresenter.getAccessToken();
        handler.postDelayed(runnable, 2000);


    }


    public void clickNotice(View v) {
        // token stays null until the string doSuc gets a non-empty value, so taps before the
        // second token arrives show the no-permission toast.
        if (!TextUtils.isEmpty(token)) {
            ARouter.getInstance().build("/telecontrol/ControlAlarmListActivity").navigation();
        } else {
            ToastHelper.show(this, "暂无物联网权限");
        }
    }

    public void clickSpace(View v) {
        if (!TextUtils.isEmpty(token)) {
            ARouter.getInstance().build("/telecontrol/ControlSpaceActivity").navigation();
        } else {
            ToastHelper.show(this, "暂无物联网权限");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_manager;
    }

    @Override
    protected ControlManagerContract.Presenter createPresenter() {
        return new ControlManagerPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doFail(Throwable e) {

    }


    @Override
    public void doSuc(GetTokenEntity getTokenEntity) {
        // Saved before the null check, so a null entity is stored too; Gson writes it as the text
        // "null".
        PreferencesHelper.getInstance().setString(this, "find_access_token", new Gson().toJson(getTokenEntity));
        if (getTokenEntity != null) {
            ControllerApiClient.getInstance().init(this, getTokenEntity.getIp() + ":" + getTokenEntity.getPort());
            mvpPresenter.getAccessToken2(getTokenEntity.getToken());
        } else {
            ToastHelper.show(this, "暂无物联网权限");
        }

    }

    @Override
    public void doSuc(String access_token) {
        // An empty result leaves the previous token in place, so a refresh that returns nothing
        // keeps the buttons usable.
        if (!TextUtils.isEmpty(access_token)) {
            token = access_token;
            PreferencesHelper.getInstance().setString(this, "hard_access_token", access_token);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the posted runnable would keep firing after the activity is gone and keep a
        // reference to it.
        handler.removeCallbacks(runnable);

    }
}
