/*
 * Defines how an office-document detail screen and its presenter talk to each other. Three lookups
 * take a Context and an id. Completing a document and transferring it for review each take the
 * whole OfficeEntity. saveDocManagement pairs an id with a copy-to list. The view has one callback
 * for the loaded entity, one per action, and one that returns an organization list together with
 * the entity.
 */
package com.raltevex.school.teacher.ui.contract.party_building.office;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.data.entity.OfficeEntity;

import java.util.List;

/**
 * description：详情
 */
public interface PartyBuildingOfficeDetailContract {
    interface MvpView extends BaseView {
        void doSuc(OfficeEntity entity);

        void doFail(Throwable t);

        void doFinishOffice();

        void doTransOther();

        /**
         * This hands back the organization entities and the OfficeEntity together, so the view
         * does not have to keep the entity itself.
         */
        void doRealFinish(List<PartyBuildingOrganizationEntity> entityList, OfficeEntity officeEntity);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getOfficeDetailContract(Context context, String id);

        /**
         * This and transferOtherReview take the whole entity, not just its id.
         */
        public abstract void updateDocCompletion(OfficeEntity entity);

        public abstract void transferOtherReview(OfficeEntity entity);

        public abstract void saveDocManagement(String id, List<PartyBuildingOrganizationEntity> mCopyToList);

        public abstract void getOfficeDocManagementDetail(Context context, String id);

        public abstract void findDocLeaderByDocumentId(Context context, String id);
    }
}
