/*
 * Declares the view and presenter pair for duty feedback. A paged list for one duty, filtered by a
 * name-or-phone search string, comes back as DutyFeedbackEntity rows.
 */
package com.raltevex.school.teacher.ui.contract.watch;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.DutyFeedbackEntity;

import java.util.List;

public interface DetailsOfDutyFeedbackContract {
    interface MvpView extends BaseView{
        void doFail(Throwable e);

        void doSuc(List<DutyFeedbackEntity> data);
    }

    abstract class Presenter extends BasePresenter<MvpView>{

        public abstract void getDutyFeedbackList(Pager pager, String tapNameOrTel, String dutyId);

    }
}
