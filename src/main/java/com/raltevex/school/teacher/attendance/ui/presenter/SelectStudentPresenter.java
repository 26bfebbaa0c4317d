/*
 * Loads a page of students for one class. The class id and pager are set both on the request and
 * on its nested Student object. The result list or the error then goes to the view, and loading is
 * hidden first in either case.
 */
package com.raltevex.school.teacher.attendance.ui.presenter;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.request.StudentListReq;
import com.raltevex.school.teacher.attendance.ui.contract.SelectStudentContract;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public class SelectStudentPresenter extends SelectStudentContract.Presenter {
    @Override
    public void findStudentList(Pager pager, String classesId) {
        mvpView.showLoading();
        StudentListReq req = new StudentListReq();
        req.classesId = classesId;
        // The same pager object is shared by req.student and req.
        req.student = new StudentListReq.Student(classesId);
        req.student.setPager(pager);
        req.pager = pager;
        startTask(VisitorBiz.getInstance().findStudentsByClassId(req),
                dataResponseExt -> {
                    mvpView.hideLoading();
                    mvpView.doSuc((List) dataResponseExt.data);
                },
                (throwable -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                }));
    }
}
