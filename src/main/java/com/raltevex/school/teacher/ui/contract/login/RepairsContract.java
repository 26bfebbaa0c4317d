/*
 * Drives a repair-request screen through a presenter. It offers paged repair listing, saving a
 * request, building and space lookups, attachment and detail fetches, and two asset queries. Each
 * result type has its own view callback, and any request's failure goes to the single doFail.
 */
package com.raltevex.school.teacher.ui.contract.login;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.AssetsEntity;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.BuildingEntity;
import com.raltevex.school.teacher.data.entity.RepairFileEntity;
import com.raltevex.school.teacher.data.entity.RepairsEntity;
import com.raltevex.school.teacher.data.entity.request.RepairAssetsReq;

import java.util.List;

public interface RepairsContract {
    interface MvpView extends BaseView {
        void doSuc(List<RepairsEntity> repairList);

        /**
         * Both this callback and the next carry BuildingEntity lists, so building and space
         * results share one entity type and differ only in which callback receives them.
         */
        void getBuildingNameSuc(List<BuildingEntity> buildingList);

        void getSpaceNameSuc(List<BuildingEntity> floorList);

        void getRepairFileSuc(List<RepairFileEntity> fileList);

        void saveSuc(String msg);

        void setWarrantyDetails(RepairsEntity data);

        void setAssetInf(AssetsEntity data);

        void setNewAssetInf(AssetsNewEntity data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getWarrantyList(Pager pager);

        /**
         * Takes a complete RepairAssetsReq object rather than separate fields, and its outcome is
         * reported as a message string.
         */
        public abstract void saveWarranty(RepairAssetsReq data);

        public abstract void getBuildingName();

        /**
         * Needs a building ID, so a building from the building-name lookup is what supplies it.
         */
        public abstract void getSpaceName(String buildingId);

        public abstract void getRepairFile(String id);

        public abstract void getWarrantyDetails(String id);

        public abstract void getOneAsset(String id);

        /**
         * The only presenter method in this contract that takes a Context.
         */
        public abstract void getAssetsStockDetail(Context context, String id);
    }
}
