/*
 * Declares a view and presenter pair: getHasNotice takes a Context, and the view gets two flags,
 * hasUnRead and isService; no failure callback is declared.
 */
package com.raltevex.school.teacher.ui.contract.home;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface NoticeContract {

    interface MvpView extends BaseView {

        void setHasNotice(boolean hasUnRead,boolean isService);

    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getHasNotice(Context context);
    }
}
