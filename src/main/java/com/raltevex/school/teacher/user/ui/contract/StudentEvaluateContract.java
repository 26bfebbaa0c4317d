/*
 * Contract for evaluating students. The presenter loads evaluation content page by page for a
 * class and saves one evaluation built from a request object. It also fetches the photo list for a
 * class, bounded by start and end time strings and a teacher id. The view takes a single
 * StudentEvaluateEntity, a list of EvaluateEntity, a submit result string, or a Throwable on
 * failure.
 */
package com.raltevex.school.teacher.user.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.data.entity.EvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.StudentEvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.request.StudentEvaluateReq;

import java.util.List;

/**
 * StudentEvaluateContract
 */

public interface StudentEvaluateContract {

    interface MvpView extends BaseView {

        void doFail(Throwable t);

        void setStudentEvaluateList(StudentEvaluateEntity entity);

        void doSuc(List<EvaluateEntity> list);

        void doSubmit(String s);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 老师评价内容
         */
        public abstract void getStudentEvaluateContent(Pager pager, String classId);

        /**
         * 保存评价
         */
        public abstract void saveStudentEvaluate(StudentEvaluateReq req);

        /**
         * 拍照列表
         */
        public abstract void getStudentEvaluateList(String classId, String startTime, String endTime, String teacherId);
    }
}
