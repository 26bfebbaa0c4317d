/*
 * Declares the MVP contract for filling in and submitting an application form. The Presenter loads
 * form data for a document id, fetches option lists, uploads attachments and saves the
 * application. The view receives each result or an error.
 */
package com.raltevex.school.teacher.ui.contract.oa;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.data.OAManager;
import com.raltevex.school.teacher.data.entity.OATypeEntity;

import java.io.File;
import java.util.List;

public interface OfficeApplyAutoContract {
    interface MvpView extends BaseView {
        /**
         * The documentId, name, object and isNext parameters match getUrl's parameters of the same
         * names.
         */
        void doSucDataList(final List<ItemEntity> list, String documentId,String name, Object object, boolean isNext);
        void doFail(Throwable e);
        /**
         * The type and isSubmit parameters take the same kinds of values as uploadOAFile's type
         * and isSubmit arguments.
         */
        void doUpdateFile(List<String> fileCdns, List<String> names, String type, boolean isSubmit);
        void setApply(String data);
        void setApplyData(OATypeEntity data, String documentId);
        void showError(String nameApplyType);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getOfficeData(Context mContext, String documentId);
        public abstract void getUrl(String type, String documentId,String name, Object object, boolean isNext);
        /**
         * Besides the JSON form body and an OAManager, this takes an int approverCount and the
         * same isSubmit flag used for uploads.
         */
        public abstract void saveApply(String type, String documentId, String json,OAManager req, boolean isSubmit, int approverCount);
        public abstract void uploadOAFile(String type, List<File> fileList, String typeId, boolean isSubmit);
    }
}
