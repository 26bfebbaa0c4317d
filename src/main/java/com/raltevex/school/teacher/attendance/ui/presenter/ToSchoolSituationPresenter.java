/*
 * Backs the to-school situation screen by loading the department tree, paging students filtered by
 * current status, class and grade, and updating one student's current status by id. Each call
 * wraps its arguments in an AttendanceReq and reports through view callbacks. Only the department
 * call hides loading when it fails.
 */
package com.raltevex.school.teacher.attendance.ui.presenter;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.ToSchoolEntity;
import com.raltevex.school.teacher.attendance.data.entity.request.AttendanceReq;
import com.raltevex.school.teacher.attendance.ui.contract.ToSchoolSituationContract;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public class ToSchoolSituationPresenter extends ToSchoolSituationContract.Presenter {
    @Override
    public void findDepartmentForTree() {
        String schoolId = "2";
        startTask(VisitorBiz.getInstance().findDepartmentForTree(schoolId, 0),
                dataResponseExt -> mvpView.doApartmentSuc((List) dataResponseExt.data),
                (throwable -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                }));
    }

    @Override
    public void findStudentsByCondition(String nowStatus, String classesId, String gradeId, Pager pager, String ddId) {
        AttendanceReq req = new AttendanceReq();
        req.setClassesId(classesId);
        req.setNowStatus(nowStatus);
        req.setGradeId(gradeId);
        req.setPager(pager);
        startTask(VisitorBiz.getInstance().findStudentsByCondition(req),
                dataResponseExt -> {
                    // Every returned entry is stamped with the caller's ddId in place, so the view
                    // receives the same list object, now changed.
                    List<ToSchoolEntity> toSchoolEntityList = dataResponseExt.data;
                    for (int i = 0; i < toSchoolEntityList.size(); i++) {
                        toSchoolEntityList.get(i).setDdId(ddId);
                    }
                    mvpView.doSuc(toSchoolEntityList);
                },
                (throwable -> mvpView.doFail(throwable)));
    }

    @Override
    public void updateStudentNowStatus(String id, String nowStatus) {
        AttendanceReq req = new AttendanceReq();
        req.setId(id);
        req.setNowStatus(nowStatus);
        // Only id and nowStatus are set; the response data is passed on to
        // doUpdateStudentNowStatusSuc.
        startTask(VisitorBiz.getInstance().updateStudentNowStatus(req),
                dataResponseExt -> mvpView.doUpdateStudentNowStatusSuc(dataResponseExt.data),
                (throwable -> mvpView.doFail(throwable)));
    }
}
