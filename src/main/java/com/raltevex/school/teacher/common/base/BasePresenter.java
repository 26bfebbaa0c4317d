package com.raltevex.school.teacher.common.base;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base presenter: holds the attached view and runs requests off the main thread, delivering
 * their results on it. Requests still running when the view detaches are disposed.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mvpView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        this.mvpView = view;
    }

    public void detachView() {
        // Disposing first stops running requests from calling back after mvpView is null. clear,
        // unlike dispose, leaves the container usable, so the presenter can be attached again and
        // start new tasks.
        mDisposables.clear();
        this.mvpView = null;
    }

    /**
     * 执行请求
     */
    protected <T> void startTask(Single<T> single, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        // Work runs on the io pool and both callbacks run on the main thread, so onSuccess and
        // onError may touch views.
        mDisposables.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
    }

    protected <T> void startTask(Observable<T> observable, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
    }

    /**
     * 已订阅的请求，在 detachView 时一并取消
     */
    protected void startTask(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
