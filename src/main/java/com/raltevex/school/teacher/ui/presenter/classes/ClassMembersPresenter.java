/*
 * Searches a class's students by a query condition and passes the list it finds to the view, with
 * the loading indicator shown while the request runs.
 */
package com.raltevex.school.teacher.ui.presenter.classes;

import android.content.Context;

import com.raltevex.school.teacher.biz.ClassBiz;
import com.raltevex.school.teacher.data.entity.request.MembersReq;
import com.raltevex.school.teacher.ui.contract.classes.ClassMembersContract;

public class ClassMembersPresenter extends ClassMembersContract.Presenter {


    @Override
    public void getClassMembersList(Context context, String classesId, String queryCondition) {
        mvpView.showLoading();
        MembersReq req = new MembersReq();
        req.setClassesId(classesId);
        req.setQueryCondition(queryCondition);
        // Here the indicator is hidden before the result or error goes to the view, the reverse of
        // the attendance presenter's order.
        startTask(ClassBiz.getInstance().queryJwStudentByStuNameAndClassesId(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
