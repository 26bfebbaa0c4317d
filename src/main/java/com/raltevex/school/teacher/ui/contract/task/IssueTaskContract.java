/*
 * Declares the view and presenter pair for issuing a task. The view takes grade, course and class
 * lists and a success message or a failure. The presenter declares loads that narrow step by step,
 * from grade to courses to classes, and three ways to send an IssueRequest.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;

import java.util.List;

public interface IssueTaskContract {

    interface MvpView extends BaseView{

        void doFail(Throwable e);

        void doSuc(String msg);

        void setGradeList(List<GradeData> data);

        void setCourseList(List<CourseData> data);

        void setClassList(List<TaskClassEntity> data);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getGradeList();

        public abstract void getCourseList(String gradeId);

        /**
         * Needs both a grade ID and a subject ID, so both must be known before classes can be
         * asked for.
         */
        public abstract void getClassList(String gradeId, String subjectId);

        public abstract void getOnLineCourseList(String gradeId);

        /**
         * submitTask and updateTask share one signature: the request plus separate preview and
         * class string lists. submitOnline takes the request alone.
         */
        public abstract void submitTask(IssueRequest request , List<String> previewList, List<String> classList);

        public abstract void updateTask(IssueRequest request, List<String> previewList, List<String> classList);

        public abstract void submitOnline(IssueRequest request);

    }
}
