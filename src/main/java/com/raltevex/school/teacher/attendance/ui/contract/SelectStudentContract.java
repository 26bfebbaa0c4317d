/*
 * Declares the view and presenter pair for picking students. findStudentList takes a Pager and a
 * search keyword, and the matching StudentEntity list comes back through doSuc, or the error
 * through doFail.
 */
package com.raltevex.school.teacher.attendance.ui.contract;

import com.raltevex.school.teacher.attendance.data.entity.StudentEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public interface SelectStudentContract {

    interface MvpView extends BaseView {
        /**
         * 学生列表获取成功
         *
         * @param studentEntities
         */
        void doSuc(List<StudentEntity> studentEntities);

        /**
         * 学生列表获取失败
         *
         * @param e
         */
        void doFail(Throwable e);
    }

    /**
     * Paging and keyword travel in one call, so a new keyword is sent with whatever page the Pager
     * currently holds.
     */
    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 获取学生列表
         *
         * @param pager
         * @param keyword
         */
        public abstract void findStudentList(Pager pager, String keyword);

    }

}
