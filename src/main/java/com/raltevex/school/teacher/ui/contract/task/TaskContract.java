/*
 * Declares the view and presenter pair for the task list: pages of TaskEntity come through
 * setTaskList, and a task can be deleted by its ID, answered with a message or a failure.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.TaskEntity;

import java.util.List;

public interface TaskContract {
    interface MvpView extends BaseView{

        void setTaskList(List<TaskEntity> data);

        void doSuc(String msg);

        void doFail(Throwable e);

    }
    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * The refresh flag travels with the Pager, so a first-page reload can be told apart from
         * loading more.
         */
        public abstract void getTaskList(Pager pager,boolean refresh);

        public abstract void deleteTask(String taskId);
    }

}
