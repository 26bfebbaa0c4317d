/*
 * Declares the view and presenter pair for the party-building organization screen: the presenter
 * takes no arguments, loads a department tree and passes the view one list of adapter items.
 */
package com.raltevex.school.teacher.common.organization.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface PartyBuildingOrganizationContract {
    interface MvpView extends BaseView {

        /**
         * 获取班级组织
         * @param list
         */
        void doApartmentSuc(List<MultiItemEntity> list);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        //获取组织
        public abstract void findDepartmentForTree();

    }
}
