/*
 * Declares the view and presenter pair for an offline task's detail. A remark is loaded for one
 * homework and one student, and a remark is deleted by its review ID.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;

public interface OfflineTaskDetailContract {
    interface MvpView extends BaseView{
        /**
         * doSuc is overloaded: the String form and the HomeworkStatusEntity form are separate
         * callbacks, chosen by argument type at compile time.
         */
        void doSuc(String msg);

        void doSuc(HomeworkStatusEntity data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getRemarkData(String homeworkId, String studentId);

        public abstract void deleteRemark(String reviewId);
    }
}
