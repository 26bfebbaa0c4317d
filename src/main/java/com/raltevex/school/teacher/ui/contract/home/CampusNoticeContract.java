/*
 * Declares a view and presenter pair: getSchoolNoticeList takes a Pager, a student id and a task
 * id; MvpView receives either a Throwable or the whole DataResponseExt, whose first type argument
 * is a NoticeSendObjectEntity list and whose second is Object.
 */
package com.raltevex.school.teacher.ui.contract.home;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.NoticeSendObjectEntity;

import java.util.List;

public interface CampusNoticeContract {

    interface MvpView extends BaseView {

        void doSuc(DataResponseExt<List<NoticeSendObjectEntity>, Object> entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getSchoolNoticeList(Pager pager, String studentId, String taskId);
    }
}
