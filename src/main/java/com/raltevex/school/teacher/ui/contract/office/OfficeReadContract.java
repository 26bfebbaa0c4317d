/*
 * Declares the MVP contract for read-status lists: the two Presenter queries, one for documents
 * and one for writings, each take a userId and an int type. The view has a single doSuc callback
 * for OfficeReadEntity lists and a doFail callback.
 */
package com.raltevex.school.teacher.ui.contract.office;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.OfficeReadEntity;

import java.util.List;

public interface OfficeReadContract {
    interface MvpView extends BaseView {
        void doSuc(List<OfficeReadEntity> list);
        void doFail(Throwable throwable);

    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findDocListByCondition(String userId, int type);
        public abstract void findWritingListByCondition(String userId, int type);

    }
}
