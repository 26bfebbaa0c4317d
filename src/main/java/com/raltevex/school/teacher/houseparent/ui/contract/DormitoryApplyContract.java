/*
 * Declares the view callbacks and presenter operations for dormitory applications. The presenter
 * loads teachers, students, and application or approval lists, the paged ones taking a Pager, and
 * submits a new application. The view exposes one callback for each kind of result: student lists,
 * personnel application lists, a string result, and failures.
 */
package com.raltevex.school.teacher.houseparent.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 宿舍申请约定
 */
public interface DormitoryApplyContract {

    interface MyView extends BaseView {

        void doFail(Throwable t);

        void doStudentList(List<DormitoryStudentEntity> data);

        void doSuc(String data);

        void doApplyList(List<DormitoryPersonnelEntity> data);
    }

    abstract class Presenter extends BasePresenter<MyView> {

        public abstract void getTeacherList();

        /**
         * Takes an existing student list instead of a pager and filters.
         */
        public abstract void getMoreStudentList(ArrayList<DormitoryStudentEntity> dormitoryStudentEntities);

        public abstract void getApplyList(Pager pager);

        public abstract void getApprovalList(Pager pager);

        /**
         * Narrows the student query by building, floor and student name on top of paging.
         */
        public abstract void getStudentList(Pager pager, String dormBuildId, String floor, String studentName);

        public abstract void saveApply(String studentId, String dormitoryId, String reason, List<String> bunkIds, List<DormitoryStudentEntity> list, List<String> studentIds);
    }
}
