/*
 * Declares a view and presenter pair for a paged student search by name. The presenter takes the
 * name and a Pager. The view gets one page of results plus the total, or a Throwable.
 */
package com.raltevex.school.teacher.inspect.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentListEntity;

import java.util.List;

public interface SearchInspectContract {
    interface MvpView extends BaseView {

        void doSearchSuc(List<SearchStudentListEntity> searchStudentListEntities,int total);

        void doFail(Throwable e);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getSearchInspectContract(String name,Pager mPager);
    }
}
