/*
 * Common base for app screens. onCreate sets the width-based density, registers the activity with
 * the application and the JMessage receiver, inflates getLayoutResID and binds views and route
 * extras. It then calls the subclass's initView, applies system UI flags and, if asked, registers
 * with EventBus; onDestroy undoes these registrations. Subclasses tune behaviour through small
 * overridable hooks for orientation, event needs, bar hiding and status bar style. It also offers
 * shared helpers: network error messages, one reusable loading dialog, hide/show fragment
 * switching, a map-based result launch and visibility helpers. It reacts to JMessage login-state
 * changes and pins font scale to 1.
 */
package com.raltevex.school.teacher.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.event.LoginErrorEvent;
import com.raltevex.school.teacher.common.data.entity.event.LogoutEvent;
import com.raltevex.school.teacher.common.data.entity.event.ReplaceEvent;
import com.raltevex.school.teacher.common.data.entity.event.WarningEvent;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.exception.AppException;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.BadgeUtil;
import com.raltevex.school.teacher.common.util.Desity;
import com.raltevex.school.teacher.common.widget.ErrorToastDialog;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.LoadingDialog;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.common.widget.diglog.WarningDialog;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础Activity
 */
public abstract class BaseActivity extends AppCompatActivity{

    // 当前显示的Fragment
    private Fragment currentFragment;
    /**
     * Created on the first showRunningDialog call and reused afterwards; dismissRunningDialog does
     * nothing until then.
     */
    private LoadingDialog mLoadingDialog;
    Unbinder unbinder;
    /**
     * System UI flags collected without duplicates; setSystemUI ORs them into one value for the
     * decor view.
     */
    private List<Integer> mSystemUiList =new ArrayList<>();

    protected void setResolution(){
        Desity.setOrientation(this, Desity.WIDTH, 1);//以宽度为基准
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the density change is in place before the layout is
        // inflated.
        setResolution();
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        JMessageClient.registerEventReceiver(this);
        // Hide-navigation and immersive are always collected. setSystemUi adds the hook-driven
        // flags later and applies them all at once.
        addSystemUI(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        addSystemUI(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setContentView(getLayoutResID());
        //Bind the views
        unbinder = ButterKnife.bind(this);
        //Bind the intent
        ARouter.getInstance().inject(this);
        //init the View
        initView(savedInstanceState);
        // Runs after initView, so the hooks can depend on state the subclass sets up there.
        setSystemUi();
        // Registration here and the unregister in onDestroy both consult getNeedEventBus, so the
        // hook must return the same value for the whole lifetime.
        if (getNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        BadgeUtil.removeReceiverBadge(this,R.mipmap.ic_logo);
    }

    protected boolean isOrientation(){return false;}
    protected abstract int getLayoutResID();
    protected boolean getNeedEventBus(){
        return false;
    }
    /**
     * Default true: onEventMainThread reacts to login-state changes unless a subclass returns
     * false.
     */
    protected boolean getNeedLogoutEvent(){
        return true;
    }

    protected boolean isHideStateBar(){return false;}

    protected boolean isHideNavigationBar(){return false;}

    protected boolean isDark(){return false;}

    /**
     * All flags are collected first and setSystemUI then applies their OR once. For example, with
     * isHideStateBar true on API 23+ and isDark false, the value is HIDE_NAVIGATION | IMMERSIVE |
     * LIGHT_STATUS_BAR | LAYOUT_STABLE | LAYOUT_FULLSCREEN.
     */
    private void setSystemUi() {
        // The light status bar flag exists only from API 23, hence this guard and the annotation
        // on setDark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setDark();
        }
        if (isHideStateBar() || isHideNavigationBar()) {
            addSystemUI(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (isHideStateBar()) {
                addSystemUI(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            if (isHideNavigationBar()) {
                addSystemUI(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        }
        setSystemUI();
        if (isOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setDark() {
        if (!isDark()) {
            addSystemUI(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this adds nothing to the combined value; its only
            // effect is that the light-status-bar flag stays off.
            addSystemUI(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
    /**
     * The boxed Integer and the contains check keep each flag in the list only once.
     */
    private void addSystemUI(Integer uiValue) {
        if (!mSystemUiList.contains(uiValue)) {
            mSystemUiList.add(uiValue);
        }
    }

    private void setSystemUI() {
        if (!mSystemUiList.isEmpty()) {
            // Starts at 0, so the result is exactly the OR of the collected flags.
            int hideHideValue = 0;
            for (Integer item : mSystemUiList) {
                hideHideValue |= item;
            }
            getWindow().getDecorView().setSystemUiVisibility(hideHideValue);
        }
    }


    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (null != getWindow()) {
            // Applies the shared SwipeRefreshLayout colours across the whole view tree once the
            // content has been created.
            BaseHelper.initSwipeRefreshLayoutColor(getWindow().getDecorView());
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bindings and the registrations made in onCreate before super.onDestroy.
        unbinder.unbind();
        if (getNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
    /**
     * 网络请求错误
     * @param throwable 异常
     */
    protected void defOnError(Throwable throwable){
        // The loading dialog is dismissed first, so an error never leaves the spinner showing.
        dismissRunningDialog();
        if (throwable instanceof AppException) {
            AppException exception = (AppException) throwable;
            int code = exception.getCode();
            String errorMsg = exception.getMsg();
            // Codes 502/503, 504, 500 and 404 replace the server text with fixed messages. Offline
            // and expired-token codes post LogoutEvent, and 2001–2006 post LoginErrorEvent; all
            // three of these keep the server message.
            switch (code) {
                case 502:
                case 503:
                    errorMsg = "系统繁忙，请稍后再试！";
                    break;
                case 504:
                    errorMsg = "网络异常，请检查您的网络状态";
                    break;
                case 500:
                    errorMsg = "服务异常，请稍后再试！";
                    break;
                case 404:
                    errorMsg = "请求的地址不存在";
                    break;
                case HttpConstant.CODE_OFF_LINE:
                case HttpConstant.CODE_TOKEN_PAST:
                    EventBus.getDefault().post(new LogoutEvent());
                    break;
                case 2001:
                case 2002:
                case 2003:
                case 2004:
                case 2005:
                case 2006:
                    EventBus.getDefault().post(new LoginErrorEvent(code));
                    break;
                default:
                    break;
            }
            // Messages mentioning password or verification code go to an ErrorToastDialog and the
            // rest to a toast. For example, a 404 always ends up as a toast with the fixed text.
            if (errorMsg.contains("密码")||errorMsg.contains("验证码")){
                new ErrorToastDialog(this,errorMsg)
                        .builder()
                        .show();
            }else{
                ToastHelper.show(this, errorMsg);
            }

        } else if (throwable instanceof SocketTimeoutException) {
            ToastHelper.show(this, "网络问题,请重新再试");
        } else if (throwable instanceof ConnectException) {
            ToastHelper.show(this, "网络连接超时,请检查网络状态");
        } else if (throwable instanceof SSLHandshakeException) {
            ToastHelper.show(this, "安全证书异常");
        } else if (throwable instanceof UnknownHostException) {
            ToastHelper.show(this, "域名解析失败");
        } else {
            ToastHelper.show(this, throwable.getMessage());
        }
    }


    protected void showRunningDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this).builder();
        }
        mLoadingDialog.show();
    }

    /**
     * Like the version above, but also sets whether the dialog can be cancelled. The no-argument
     * version does not reset this setting on the shared dialog.
     */
    protected void showRunningDialog(boolean isCan) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this).builder();
        }
        mLoadingDialog.setCancelable(isCan);
        mLoadingDialog.show();
    }

    protected void dismissRunningDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 切换Fragment
     * @param containerId  容器ID
     * @param fragment     切换的Fragment
     * @return FragmentTransaction
     */
    protected FragmentTransaction switchFragment(int containerId, Fragment fragment) {
        // Builds the transaction but does not commit it; the caller must commit. A new fragment is
        // added, tagged with its class name, after the current one is hidden. An already added
        // fragment is shown while the current one is hidden. currentFragment is updated in both
        // cases.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            if(currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(containerId, fragment, fragment.getClass().getName());
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment);
        }

        currentFragment = fragment;
        return fragmentTransaction;
    }

    /**
     * 获取当前显示的Fragment
     * @return Fragment
     */
    protected Fragment getCurrentFragment() {
        return currentFragment;
    }

    protected void gone(final View... views) {
        // A null array and null entries are skipped.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void visible(final View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 上一页面通过gotoActivityResult传来的参数
     */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> getMap() {
        // Returns null when the extra is absent. It pairs with gotoActivityResult, which stores
        // the map under the same "map" key.
        return (Map<String, Object>) getIntent().getSerializableExtra("map");
    }

    /**
     * 带参数打开页面并等待结果，参数由getMap读取
     */
    protected void gotoActivityResult(Class<?> cls, Map<String, Object> map, int requestCode) {
        // The map has to be Serializable (for example a HashMap) with serializable values,
        // otherwise the cast or the extra write fails.
        startActivityForResult(new Intent(this, cls).putExtra("map", (Serializable) map), requestCode);
    }


    public void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 判断登录状态
     * @param event
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        // JMessage delivers this through the receiver registered in onCreate. Screens whose
        // getNeedLogoutEvent returns false ignore it.
        if (!getNeedLogoutEvent()){
            return;
        }
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        // When the event carries user info, the stored token is removed and the IM session logged
        // out before any dialog appears.
        if (myInfo != null) {
            PreferencesHelper.getInstance().removeToken(this);
            JMessageClient.logout();
        }
        switch (reason) {
            // On a password change, cancel exits the process and re-login posts LogoutEvent.
            case user_password_change:
                new MyAlertDialog(this).builder()
                        .setTitle("温馨提示")
                        .setMsg("您的密码被修改！")
                        .setNegativeButton(getString(R.string.cancel), view -> System.exit(0))
                        .setPositiveButton("重新登录", view -> EventBus.getDefault().post(new LogoutEvent()))
                        .show();
                break;
            case user_logout:
                // On a login elsewhere, ReplaceEvent is posted first, then a non-cancelable dialog
                // whose only button posts LogoutEvent.
                EventBus.getDefault().post(new ReplaceEvent());
                new MyAlertDialog(this).builder()
                        .setTitle("温馨提示")
                        .setMsg("您的账号在其他设备上登录！")
                        .setCancelable(false)
                        .setPositiveButton("重新登录", view -> EventBus.getDefault().post(new LogoutEvent()))
                        .show();
                break;
            default:
                break;
        }
    }

    public void clickTitleBack(View view) {
        ActivityUtil.finishCurrentActivity(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // 字体缩放固定为1，不随系统设置变化
        if (config.fontScale != 1) {
            //非默认值
            config.fontScale = (float) 1;
            // updateConfiguration writes the change back into these Resources, so later calls find
            // fontScale already 1 and skip this block.
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreashMsgEvent(WarningEvent event){
        // Only delivered to screens registered with EventBus, that is, those whose getNeedEventBus
        // returns true.
        new WarningDialog(BaseActivity.this).builder().show();
    }

}
