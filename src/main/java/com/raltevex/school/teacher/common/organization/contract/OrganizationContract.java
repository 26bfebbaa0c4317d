/*
 * Declares the view and presenter pair for loading an organization tree: the presenter receives a
 * selector value, loads the matching tree, and hands the view a flat list of adapter items.
 */
package com.raltevex.school.teacher.common.organization.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface OrganizationContract {
    interface MvpView extends BaseView {
        /**
         * 获取班级组织
         * @param list
         */
        void doApartmentSuc(List<MultiItemEntity> list);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * 选择对象
         * @param value
         */
        public abstract void findOrganizationForObj(int value);
    }
}
