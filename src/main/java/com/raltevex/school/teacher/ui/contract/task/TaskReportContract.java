/*
 * Declares the view and presenter pair for a task report: rows of TaskReportEntity for one
 * homework and one class, or a failure.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.TaskReportEntity;

import java.util.List;

public interface TaskReportContract {
    interface MvpView extends BaseView{
        void doSuc(List<TaskReportEntity> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * Both IDs are needed, so the report is scoped to one class within the homework.
         */
        public abstract void getTaskReportData(String tehomeworkId, String classId);
    }
}
