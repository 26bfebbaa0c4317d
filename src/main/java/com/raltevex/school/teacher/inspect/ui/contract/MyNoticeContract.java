/*
 * Declares a view and presenter pair for a paged notice list filtered by title. The presenter
 * takes a page number, a title and a Pager. The view gets one page of entries with the total
 * count, or a Throwable.
 */
package com.raltevex.school.teacher.inspect.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.inspect.data.entity.MyNoticeEntity;

import java.util.List;

public interface MyNoticeContract {
    interface MvpView extends BaseView {

        void doSuccess(List<MyNoticeEntity> myMatchTypeListRespEntity,int total);

        void doFail(Throwable e);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getMyNoticeContract(int pageNo, String title, Pager pager);
    }
}
