/*
 * Declares the view and presenter pair that loads one homework by its ID and hands the view a
 * TaskEntity, or the Throwable if the load fails.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.TaskEntity;

public interface TaskDetailContract {
    interface MvpView extends BaseView{
        void doSuc(TaskEntity taskEntity);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView>{

        public abstract void findHomeworkById(String homeworkId);
    }
}
