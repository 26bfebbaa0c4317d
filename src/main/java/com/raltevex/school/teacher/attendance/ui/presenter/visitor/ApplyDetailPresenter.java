/*
 * Submits an audit decision on a visitor application. The entity is filled with the current
 * teacher's school id, the teacher's id as auditor, and the chosen status, then posted.
 */
package com.raltevex.school.teacher.attendance.ui.presenter.visitor;

import android.content.Context;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.VisitorItemEntity;
import com.raltevex.school.teacher.attendance.ui.contract.visitor.ApplyDetailContract;
import com.raltevex.school.teacher.common.data.UserManager;

public class ApplyDetailPresenter extends ApplyDetailContract.Presenter {
    @Override
    public void submit(VisitorItemEntity entity, String status,String unpassReason,Context ctx) {
        mvpView.showLoading();
        //根据本人信息设置Id
        entity.setSchoolId(UserManager.getInstance().getTeacherEntity(ctx).getSchoolId());
        entity.setAuditorId(UserManager.getInstance().getTeacherEntity(ctx).getId());
        entity.setApplyStatus(status);
        // The unpass reason is stored only when status is "1"; otherwise the entity keeps whatever
        // reason it already had.
        if("1".equals(status)) {
            entity.setUnpassReason(unpassReason);
        }
        // The entity passed in is changed in place. On success the view is shown data2 as text; on
        // failure loading is hidden and no error callback is made.
        startTask(VisitorBiz.getInstance().submitVisitorApply(entity),
                dataResponseExt -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(dataResponseExt.data2.toString());
                },
                (throwable -> mvpView.hideLoading()));
    }
}
