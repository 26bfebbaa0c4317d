/*
 * Declares a view and presenter pair in which getClassList needs only a Context, and its result
 * reaches MvpView as a List of ClassesEntity or as a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.classes;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ClassesEntity;

import java.util.List;

public interface ClassesContract {

    interface MvpView extends BaseView{
        void doSuc(List<ClassesEntity> entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView>{

        public abstract void getClassList(Context context);
    }
}
