/*
 * Declares the view and presenter pair for one remark task: a single load by review ID and
 * homework ID, answered with a success message or a failure.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface RemarkTaskContract {
    interface MvpView extends BaseView{
        void doFail(Throwable e);

        void doSuc(String msg);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getRemarkTaskData(String reviewId,String homeworkId);
    }
}
