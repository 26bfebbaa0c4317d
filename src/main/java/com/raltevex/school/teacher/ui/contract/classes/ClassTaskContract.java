/*
 * Declares a view and presenter pair with two requests: getClassTaskList takes a page index and a
 * HomeworkStudentReq, and stuHomeworkStatusNum takes a student id; MvpView offers one doSuc
 * overload for each result shape, plus doFail.
 */
package com.raltevex.school.teacher.ui.contract.classes;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;
import com.raltevex.school.teacher.data.entity.HomeworkStatusNumEntity;
import com.raltevex.school.teacher.data.entity.request.HomeworkStudentReq;

import java.util.List;

public interface ClassTaskContract {

    interface MvpView extends BaseView{

        /**
         * Takes two arguments, so it never clashes with the one-argument doSuc.
         */
        void doSuc(List<HomeworkStatusEntity> entity,int page);

        void doSuc(HomeworkStatusNumEntity entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView>{

        public abstract void getClassTaskList(Context context, int pageIndex, HomeworkStudentReq reqEntity);

        public abstract void stuHomeworkStatusNum(Context context, String studentId);
    }
}
