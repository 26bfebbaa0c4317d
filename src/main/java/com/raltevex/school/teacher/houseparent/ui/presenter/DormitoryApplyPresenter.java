/*
 * Turns the dormitory application screen's requests into calls on the DormitoryManageBiz singleton
 * and passes each result to mvpView through the success and error callbacks given to startTask.
 * The list loaders build a DormitoryPersonnelReq from the pager and filters. Approval and apply
 * lists both go to doApplyList, while fetched students, teachers and already-held lists all go to
 * doStudentList. Submitting an application is the one multi-step flow: the selected files are
 * uploaded first, their results are folded into the request, and only then is the application
 * saved.
 */
package com.raltevex.school.teacher.houseparent.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.houseparent.biz.DormitoryManageBiz;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryFileEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelReq;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitorySubmitReq;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApplyContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DormitoryApplyPresenter extends DormitoryApplyContract.Presenter {

    @Override
    public void getApprovalList(Pager pager) {
        mvpView.showLoading();
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        req.pager = pager;

        // Pending approvals land in the same doApplyList callback as the user's own applications,
        // so the view renders both kinds of list the same way.
        startTask(DormitoryManageBiz.getInstance().getMyApprovalList(req), (DataResponseExt<List<DormitoryPersonnelEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doApplyList(data.data);
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    @Override
    public void getApplyList(Pager pager) {
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        req.pager = pager;

        // Unlike the other loaders, this one never calls showLoading or hideLoading, so a failure
        // reaches the view only through doFail.
        startTask(DormitoryManageBiz.getInstance().getMyApplyList(req), (DataResponseExt<List<DormitoryPersonnelEntity>, Object> data) -> {
            mvpView.doApplyList(data.data);
        }, e -> {
            mvpView.doFail(e);
        });
    }

    @Override
    public void getStudentList(Pager pager, String classesId, String name, String code) {
        mvpView.showLoading();
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        req.pager = pager;
        req.classesId = classesId;
        req.name = name;
        req.studentCode = code;

        startTask(DormitoryManageBiz.getInstance().getStudentList(req), (DataResponseExt<List<DormitoryStudentEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doStudentList(data.data);
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    /**
     * Sends a list the caller already holds to doStudentList without any request, so extra pages
     * follow the same view path as fetched students.
     */
    @Override
    public void getMoreStudentList(ArrayList<DormitoryStudentEntity> data) {
        mvpView.doStudentList(data);
    }

    @Override
    public void getTeacherList() {
        mvpView.showLoading();
        // Teachers are typed as DormitoryStudentEntity and go to doStudentList, so teachers and
        // students reach the view through one callback.
        startTask(DormitoryManageBiz.getInstance().getTeacherList(), (DataResponseExt<List<DormitoryStudentEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doStudentList(data.data);
        }, e -> {
            mvpView.doFail(e);
            mvpView.hideLoading();
        });
    }

    @Override
    public void saveApply(String startTime, String endTime, String remark, List<String> fileUrl, List<DormitoryStudentEntity> selectedStudent, List<String> staff) {
        mvpView.showLoading();
        //学生id列表
        List<DormitoryStudentEntity> studentIdList = new ArrayList<>();
        // Each selected student becomes a new entity that carries only studentId, copied from the
        // source entity's id; for example, a selection with id "s1" becomes an entry whose
        // studentId is "s1" and whose other fields are left unset. An empty selection sends an
        // empty student list.
        for (DormitoryStudentEntity entity : selectedStudent
        ) {
            DormitoryStudentEntity student = new DormitoryStudentEntity();
            student.studentId = entity.id;
            studentIdList.add(student);
        }
        DormitorySubmitReq submitReq = new DormitorySubmitReq();
        // Port "0" is the value DormitoryApprovalPresenter.saveApply reads as a teacher-initiated
        // application.
        submitReq.initiatePort = "0";
        submitReq.applicanType = "0";
        submitReq.startTime = startTime;
        submitReq.endTime = endTime;
        submitReq.remark = remark;
        submitReq.houseApplicanStudents = studentIdList;
        submitReq.houseApplicanTeachers = staff;

        // Each path in fileUrl is uploaded as a File, and the data of each reply is gathered by
        // toList. Because flatMap merges results as they arrive, the gathered list may follow
        // completion order rather than fileUrl order. An empty fileUrl yields an empty list, so
        // the application is still saved with no files. A failed upload ends the chain in the
        // error callback before saveApply runs.
        startTask(Observable.fromIterable(fileUrl)
                .flatMap((String o) -> DormitoryManageBiz.getInstance().uploadDormitoryFile(new File(o)))
                .map(o -> o.data)
                .toList()
                .map((List<DormitoryFileEntity> o) -> changeListToAlbum(o))
                .map((List<DormitoryFileEntity> o) -> getWholeCommentRequest(o, submitReq))
                .flatMap((DormitorySubmitReq o) -> DormitoryManageBiz.getInstance().saveApply(submitReq))
                , o -> {
                    mvpView.doSuc("提交成功");
                    mvpView.hideLoading();
                }, e -> {
                    mvpView.doFail(e);
                    mvpView.hideLoading();
                });
    }

    /**
     * Copies each upload reply into a new entity, moving contractName into fileName and url into
     * fileUrl, which is the form the submit request sends as houseApplicanFiles.
     */
    private List<DormitoryFileEntity> changeListToAlbum(List<DormitoryFileEntity> data) {
        List<DormitoryFileEntity> albumList = new ArrayList<>();
        for (DormitoryFileEntity o : data) {
            DormitoryFileEntity entity = new DormitoryFileEntity();
            entity.fileName = o.contractName;
            entity.fileUrl = o.url;
            albumList.add(entity);
        }
        return albumList;
    }

    /**
     * Changes the passed request in place and returns it, so that it can serve as a map step in
     * the upload chain.
     */
    private DormitorySubmitReq getWholeCommentRequest(List<DormitoryFileEntity> list, DormitorySubmitReq submitReq) {
        submitReq.houseApplicanFiles = list;
        return submitReq;
    }
}
