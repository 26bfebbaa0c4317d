/*
 * Loads pages of visitor applications for the signed-in teacher acting as auditor, as either a
 * pending list or an approved list. Both methods fill a VisitorListReq with the pager plus school
 * and auditor ids from UserManager. They show loading, then hide it before passing the list or the
 * error to the view.
 */
package com.raltevex.school.teacher.attendance.ui.presenter.visitor;

import android.content.Context;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.request.VisitorListReq;
import com.raltevex.school.teacher.attendance.ui.contract.visitor.VisitorListContract;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public class VisitorListPresenter extends VisitorListContract.Presenter {
    @Override
    public void getVisitorPendingList(Pager pager, Context ctx) {
        VisitorListReq req = new VisitorListReq();
        req.pager = pager;
        //根据本人信息设置Id
        req.schoolId = UserManager.getInstance().getTeacherEntity(ctx).getSchoolId();
        // getTeacherEntity is called once for each id, each time with the given Context.
        req.auditorId = UserManager.getInstance().getTeacherEntity(ctx).getId();
        req.applyStatus = "2";

        // Loading is shown only after the request is built, so a failure while reading the teacher
        // entity happens before any loading indicator appears.
        mvpView.showLoading();
        startTask(VisitorBiz.getInstance().getVisitorPendingList(req),
                dataResponseExt -> {
                    mvpView.hideLoading();
                    mvpView.doSuc((List) dataResponseExt.data);
                },
                (throwable -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                }));
    }

    @Override
    public void getVisitorApprovedList(Pager pager, Context ctx) {
        VisitorListReq req = new VisitorListReq();
        req.pager = pager;
        //根据本人信息设置Id
        req.schoolId = UserManager.getInstance().getTeacherEntity(ctx).getSchoolId();
        req.auditorId = UserManager.getInstance().getTeacherEntity(ctx).getId();
        // This query differs from the pending one only in its VisitorBiz call and in sending an
        // empty applyStatus.
        req.applyStatus = "";
        mvpView.showLoading();
        startTask(VisitorBiz.getInstance().getVisitorApprovedList(req),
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
