/*
 * Defines how a read-documents list screen and its presenter talk to each other. Both queries take
 * a condition string and an int page number, and both report to the same OfficeReadEntity list
 * callback.
 */
package com.raltevex.school.teacher.ui.contract.party_building.office;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.OfficeReadEntity;

import java.util.List;

/**
 * description：已阅列表
 */
public interface PartyBuildingOfficeReadContract {
    interface MvpView extends BaseView {
        void doSuc(List<OfficeReadEntity> entities);
        void doFail(Throwable t);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * The page is a plain int here, not the Pager used by the other contracts.
         */
        public abstract void findDocListByCondition(String condition,int pageNum);
        public abstract void findWritingListByCondition(String condition,int pageNum);
    }
}
