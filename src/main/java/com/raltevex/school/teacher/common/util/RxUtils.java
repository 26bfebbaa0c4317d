/*
 * Supplies a SingleTransformer, applied with compose(), that runs upstream work on the io
 * scheduler and delivers the result on the Android main thread.
 */
package com.raltevex.school.teacher.common.util;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在 io 线程执行、主线程接收
 */
public class RxUtils {

    public static <T> SingleTransformer<T, T> ioToMainTreadSingle() {
        // subscribeOn moves subscription and upstream work to io; observeOn hands success or error
        // to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
