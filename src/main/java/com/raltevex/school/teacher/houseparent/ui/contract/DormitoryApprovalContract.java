/*
 * Declares the view callbacks and presenter operations for dormitory approval. The presenter
 * submits an approve or reject decision, loads arrangement data with paging and a name filter, and
 * loads the details of one approval. The view receives a string completion result, personnel
 * lists, a detail set or a failure. The detail set pairs the application entity with its students
 * and related applications.
 */
package com.raltevex.school.teacher.houseparent.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;

import java.util.List;

/**
 * @Description: 宿舍审批约定
 */
public interface DormitoryApprovalContract {

    interface MyView extends BaseView {

        void doFail(Throwable t);

        void doFinish(String data);

        void doSuc(List<DormitoryPersonnelEntity> data);

        void doDetails(DormitoryPersonnelEntity checkInEntity, List<DormitoryStudentEntity> data, List<DormitoryPersonnelEntity> applyEntityList);
    }

    abstract class Presenter extends BasePresenter<MyView> {

        /**
         * One call carries both the approval and the refusal fields, and the choice between them
         * is passed as isApprove.
         */
        public abstract void saveApply(boolean isApprove, String id, String uid, String dormitoryId, String bunkId, String reason, List<String> studentIds, String refuseReason, String departName, String teacherId, String teacherName);

        public abstract void getDormitoryArrangeData(Pager pager, String dormitoryId, String studentName);

        public abstract void getDormitoryApprovalDetails(String id);
    }
}
