/*
 * Base fragment that pairs itself with a presenter. onCreate builds the presenter through
 * createPresenter and attaches this fragment as its view. onDestroy detaches it before the base
 * teardown runs.
 */
package com.raltevex.school.teacher.common.base;

import android.os.Bundle;

/**
 * Fragment with a presenter, made in onCreate so that initView (run from onCreateView) can use it.
 */
public abstract class MvpFragment<P extends BasePresenter, V extends BaseView> extends BaseFragment {
    protected P mvpPresenter;

    /**
     * May return null; then nothing is attached and mvpPresenter stays null.
     */
    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    protected V getMvpView() {
        // Unchecked cast: a subclass must itself implement V, or the presenter fails when it uses
        // the view.
        return (V) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
        if (mvpPresenter != null) {
            mvpPresenter.attachView(getMvpView());
        }
    }

    @Override
    public void onDestroy() {
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        super.onDestroy();
    }
}
