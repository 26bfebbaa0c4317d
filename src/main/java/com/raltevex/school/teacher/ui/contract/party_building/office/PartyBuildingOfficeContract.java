/*
 * Defines how the party-office screen and its presenter talk to each other. Three list queries
 * share one signature, a Pager plus an int type, and a save operation sends a document with
 * images, one recipient and a copy-to list. The view offers four callbacks: a document list, a
 * message string, red-dot state, and a shared failure callback that all requests use.
 */
package com.raltevex.school.teacher.ui.contract.party_building.office;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;

import java.util.List;

/**
 * description：党建办公 契约类
 */
public interface PartyBuildingOfficeContract {
    interface MvpView extends BaseView {
        void doSuc(List<OfficeEntity> entities);

        void doFail(Throwable t);

        void doSucDoc(String msg);

        void setDocRedDot(OfficeDocDot officeDocDot);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * This method, findDocLeaderListByCondition and findDocManagementsByCondition all take
         * (Pager, int), so a caller can switch between them without changing its arguments.
         */
        public abstract void findDocListByCondition(Pager pager, int type);

        public abstract void findDocLeaderListByCondition(Pager pager, int type);

        public abstract void findDocManagementsByCondition(Pager pager, int type);

        //保存文档信息
        public abstract void saveDoc(String title, String content, String remark,
                                     int status, String type,
                                     List<String> imgList,
                                     PartyBuildingOrganizationEntity mRecipients,
                                     List<PartyBuildingOrganizationEntity> mCopyToList);


        public abstract void getDocRedDot();

    }
}
