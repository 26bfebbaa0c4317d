/*
 * Contract for teacher evaluations. The presenter loads evaluation content by an id and loads the
 * personal evaluation list page by page. The view takes a list of TeacherEvaluateEntity through
 * setTeacherEvaluateContentList, a list of TeacherEvaluateListEntity through doSuc, or a Throwable
 * on failure.
 */
package com.raltevex.school.teacher.user.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateEntity;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateListEntity;

import java.util.List;

/**
 * TeacherEvaluateContract
 */

public interface TeacherEvaluateContract {

    interface MvpView extends BaseView {

        void doFail(Throwable t);

        void setTeacherEvaluateContentList(List<TeacherEvaluateEntity> list);

        void doSuc(List<TeacherEvaluateListEntity> list);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 老师评价内容
         */
        public abstract void getTeacherEvaluateContent(String id);

        /**
         * 个人评价列表
         */
        public abstract void getTeacherEvaluateContentList(Pager pager);
    }
}
