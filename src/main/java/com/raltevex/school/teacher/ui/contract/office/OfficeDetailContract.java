/*
 * Declares the MVP contract for the detail screen of a document or writing. The Presenter loads
 * details by document id in several variants, each taking a Context, and runs update, completion,
 * management-save and transfer actions. The view gets an OfficeEntity or a WritingEntity through
 * overloaded doSuc methods, and has separate callbacks for finishing, closing and transfers.
 */
package com.raltevex.school.teacher.ui.contract.office;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.WritingEntity;

import java.util.List;

public interface OfficeDetailContract {
    interface MvpView extends BaseView {
        void doRealFinish(List<OrganizationEntity> list, OfficeEntity officeEntity);
        void doFinishOffice();
        void doTransOther();
        /**
         * isTrans tells apart a close caused by a transfer from a plain close.
         */
        void doCloseOffice(boolean isTrans);
        void doSuc(OfficeEntity officeEntity);
        void doFail(Throwable throwable);

        /**
         * doSuc is overloaded by argument type, so passing a bare null without a cast would not
         * compile, because it is ambiguous between the two.
         */
        void doSuc(WritingEntity data);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getOfficeDetailContract(Context mContext, String documentId);
        public abstract void updateWriting(WritingEntity officeEntity);

        public abstract void findWritingByDocumentId(Context mContext, String documentId);

        public abstract void findWritingLeaderByDocumentId(Context context, String documentId);

        public abstract void updateDocCompletion(OfficeEntity officeEntity);
        public abstract void updateWritingAndLeader(WritingEntity officeEntity);
        /**
         * Takes a document id and the organizations to attach, which have the same element type
         * that doRealFinish receives.
         */
        public abstract void saveDocManagement(String id, List<OrganizationEntity> organizationEntities);

        public abstract void findWritingManagementByDocumentId(Context context, String documentId);

        public abstract void getOfficeDocManagementDetail(Context mContext, String documentId);

        public abstract void transferOtherReview(OfficeEntity officeEntity);

        public abstract void findDocLeaderByDocumentId(Context context, String documentId);
    }


}
