/*
 * Declares the MVP contract for the application home screen: getOfficeContent takes no arguments,
 * and the view receives an OABigEntity list with a separate applySize count, or a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.oa;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.OABigEntity;

import java.util.List;

public interface OfficeApplyContract {
    interface MvpView extends BaseView {
        void doSuc(List<OABigEntity> list, int applySize);
        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getOfficeContent();

    }
}
