/*
 * Requests class data from ClassBiz with no parameters and forwards ext.data to the view, hiding
 * the loading indicator before either the result or the error is reported.
 */
package com.raltevex.school.teacher.ui.presenter.classes;

import android.content.Context;

import com.raltevex.school.teacher.biz.ClassBiz;
import com.raltevex.school.teacher.ui.contract.classes.ClassesContract;

public class ClassesPresenter extends ClassesContract.Presenter {

    @Override
    public void getClassList(Context context) {
        mvpView.showLoading();
        startTask(ClassBiz.getInstance().queryJwStudentByClassesId(), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
