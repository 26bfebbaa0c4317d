/*
 * Loads dormitory arrangement lists and approval details, and submits an approver's decision. Each
 * call goes through DormitoryManageBiz, and the results come back to mvpView through startTask
 * callbacks. The submit step copies the decision fields into a DormitoryApprovalReq and fills the
 * initiator id according to initiatePort. It then picks the student-side or teacher-side save
 * endpoint from isStudent.
 */
package com.raltevex.school.teacher.houseparent.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.houseparent.biz.DormitoryManageBiz;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryApprovalReq;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelReq;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApprovalContract;

import io.reactivex.Single;

import java.util.List;

public class DormitoryApprovalPresenter extends DormitoryApprovalContract.Presenter {

    @Override
    public void getDormitoryArrangeData(Pager pager, String classId, String name) {
        mvpView.showLoading();
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        req.pager = pager;
        req.classesId = classId;
        req.personName = name;
        startTask(DormitoryManageBiz.getInstance().getDormitoryArrange(req), (DataResponseExt<List<DormitoryPersonnelEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doSuc(data.data);
        }, e -> {
            // On error this only clears the loading indicator; doFail is not called here, so the
            // view gets no error callback for this list.
            mvpView.hideLoading();
        });
    }

    @Override
    public void getDormitoryApprovalDetails(String id) {
        mvpView.showLoading();
        startTask(DormitoryManageBiz.getInstance().getDormitoryApprovalDetails(id), data -> {
            mvpView.hideLoading();
            // The details reply carries three payloads, data, data2 and data3, which doDetails
            // receives together in that order.
            mvpView.doDetails(data.data, data.data2, data.data3);
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    @Override
    public void saveApply(boolean isStudent, String status, String houseApplicanTeachersId, String reason, String nextId, String nextApplyId,
                          List<String> teacherIdList, String uid, String employeeId, String initiatePort, String houseApplicanInitiateId) {
        mvpView.showLoading();
        DormitoryApprovalReq req = new DormitoryApprovalReq();
        req.teacherStatus = status;
        req.id = houseApplicanTeachersId;
        //申请发起人是老师，否则是学生
        if (initiatePort.equals("0")) {
            req.initiateId = houseApplicanInitiateId;
        } else {
            req.studentsId = employeeId;
        }
        // Parameter names differ from field names here: uid becomes nextTeacherId, nextId becomes
        // houseTeacherId, and nextApplyId becomes teacherNextSort.
        req.nextTeacherId = uid;
        req.initiatePort = initiatePort;
        req.teacherRemark = reason;
        req.houseTeacherId = nextId;
        req.teacherNextSort = nextApplyId;
        // A null teacherIdList leaves houseApplicanTeachers untouched on the new request.
        if (teacherIdList != null) {
            req.houseApplicanTeachers = teacherIdList;
        }
        Single single;
        // isStudent is a separate input from initiatePort, so the endpoint follows the caller's
        // flag and not the initiator branch above.
        if (isStudent) {
            //处理学生端宿舍申请
            single = DormitoryManageBiz.getInstance().saveApply(req);
        } else {
            //处理老师端宿舍申请
            single = DormitoryManageBiz.getInstance().saveTeacherApply(req);
        }
        startTask(single, data -> {
            mvpView.hideLoading();
            mvpView.doFinish("提交完成");
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
