/*
 * Declares the view and presenter pair for check-in details. Both list callbacks carry rows as
 * maps from string keys to Object, so each value needs a cast. getData takes an Android Context,
 * while the other load takes a plain ID.
 */
package com.raltevex.school.teacher.ui.contract.watch;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface CheckInDetailsContract {
    interface MvpView extends BaseView{
        void setData(List<Map<String,Object>> data);

        void doFail(Throwable e);

        void doSuc(List<Map<String,Object>> data);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getData(Context context);

        public abstract void getCheckInDetailsContract(String id);
    }
}
