package com.raltevex.school.teacher.common.base;

import android.os.Bundle;

/**
 * Activity with a presenter: the presenter is created and given its view before the layout is
 * set up, so initView may already call it; it lets go of the view when the activity is destroyed.
 */
public abstract class MvpActivity<P extends BasePresenter, V extends BaseView> extends BaseActivity {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    protected V getMvpView() {
        // The cast is unchecked past BaseView, so an activity that doesn't implement V fails only
        // where the view is used as V.
        return (V) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        if (mvpPresenter != null) {
            mvpPresenter.attachView(getMvpView());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops pending requests from reaching the destroyed
        // activity.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        super.onDestroy();
    }
}
