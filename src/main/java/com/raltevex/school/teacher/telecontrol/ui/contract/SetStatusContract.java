/*
 * Declares the view and presenter pair for reading and setting device state. Both presenter calls
 * take a token and a prebuilt okhttp RequestBody, so callers serialize their JSON themselves.
 * Results return as doSuc, as a raw HashMap through getSuc, or as a Throwable through doFail.
 */
package com.raltevex.school.teacher.telecontrol.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface SetStatusContract {
    interface MvpView extends BaseView {

        /***
         * 设置成功
         */
        void doSuc();

        /***
         * 获取到硬件状态
         */
        void getSuc(HashMap response);

        /***
         * 操作失败
         */
        void doFail(Throwable item);

    }


    abstract class Presenter extends BasePresenter<MvpView> {

        abstract public void setStatus(String token, RequestBody requestBody);

        abstract public void getStatus(String token, RequestBody requestBody);
    }
}
