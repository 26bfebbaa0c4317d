/*
 * Template for fragments. onCreateView inflates the subclass layout, binds ButterKnife views and
 * calls initView, then registers for JMessage events and, when getNeedEventBus is true, for
 * EventBus; onDestroyView undoes the same registrations. After the view exists, the primary colour
 * is applied to any SwipeRefreshLayout in it. onAttach keeps the host as a BaseActivity, so
 * defOnError and the running-dialog helpers can forward to it and do nothing when it is absent.
 */
package com.raltevex.school.teacher.common.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Base Fragment class.
 */
public abstract class BaseFragment extends Fragment {
    protected View mContentView;
    protected Context mContext;
    Unbinder unbinder;
    protected BaseActivity baseActivity;

    protected abstract int getLayoutResID();

    protected abstract void initView(View view);

    protected boolean getNeedEventBus(){
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutResId = getLayoutResID();
        // A layout id of zero or less skips inflation, binding and initView, so the method returns
        // a null view and unbinder stays null.
        if (layoutResId > 0) {
            // The layout is inflated with no parent, so the root's layout attributes are not
            // resolved against the container.
            mContentView = inflater.inflate(layoutResId, null);
            unbinder=ButterKnife.bind(this, mContentView);
            initView(mContentView);
        }
        JMessageClient.registerEventReceiver(this);//进行注册
        if(getNeedEventBus()){
            EventBus.getDefault().register(this);//注册EventBus
        }
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseHelper.initSwipeRefreshLayoutColor(view);//拿到view之后，就去设置
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if no layout was inflated.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // getNeedEventBus must return the same value here as it did in onCreateView, so that
        // register and unregister stay paired.
        if(getNeedEventBus()){
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroyView();
    }

    /**
     * Empty default handler for login state events; subclasses override it to react.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {}

    protected void defOnError(Throwable e) {
        if (baseActivity != null) {
            baseActivity.defOnError(e);
        }
    }
    protected void showRunningDialog(){
        if (baseActivity != null) {
            baseActivity.showRunningDialog();
        }
    }
    protected void dismissRunningDialog(){
        if (baseActivity != null) {
            baseActivity.dismissRunningDialog();
        }
    }
    private void onAttachToContext(Context context) {
        // The cast throws ClassCastException when the host is not a BaseActivity; a null context
        // becomes a null baseActivity, and mContext falls back to getActivity().
        baseActivity = (BaseActivity) context;
        if (context != null) {
            mContext = context;
        } else {
            mContext = getActivity();
        }
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The guard keeps onAttachToContext from running a second time on API 23 and above, where
        // the Context overload has already called it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }

}
