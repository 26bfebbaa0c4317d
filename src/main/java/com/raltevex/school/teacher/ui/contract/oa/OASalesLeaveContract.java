/*
 * Declares the MVP contract for ending a leave: the Presenter offers salesLeave with a title and
 * description, and findSchoolFence with no arguments; the view's callbacks take a string result,
 * an untyped Map of range data, or a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.oa;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.Map;

public interface OASalesLeaveContract {
    interface MvpView extends BaseView {
        void doSuc(String data);
        void doFail(Throwable throwable);
        void doRange(Map<String, Object> tempMap);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void salesLeave(String title, String desc);
        public abstract void findSchoolFence();
    }
}
