/*
 * Declares the MVP contract for the user's own applications: getMyApply takes a Pager, and the
 * view receives an ApplyEntity list through setMyApply or a Throwable through doFail.
 */
package com.raltevex.school.teacher.ui.contract.oa;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.ApplyEntity;

import java.util.List;

public interface MyApplyContract {
    interface MvpView extends BaseView {
        void setMyApply(List<ApplyEntity> list);
        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getMyApply(Pager pager);
    }
}
