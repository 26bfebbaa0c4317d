/*
 * Declares the view and presenter pair for filing an appeal with attachments. The presenter
 * uploads local paths and hands the uploaded file entities to the view's upload or uploadAll
 * callback. getAppealContract carries the text, business id, type and attachment list, and the
 * result returns through doSuccess or doFail.
 */
package com.raltevex.school.teacher.inspect.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.inspect.data.entity.AppealEntity;
import com.raltevex.school.teacher.inspect.data.entity.AppealReq;
import com.raltevex.school.teacher.inspect.data.entity.UpLoadFileEntity;

import java.util.List;

public interface AppealContract {
    interface MvpView extends BaseView {

        void doSuccess(AppealEntity notReadMessageEntity);

        void doFail(Throwable e);

        void upload(List<UpLoadFileEntity> mDatas);

        void uploadAll(List<UpLoadFileEntity> mDatas);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getAppealContract(String opinion,String bizId,int bizType, List<AppealReq.MesAttachFilesBean> mDatas);

        public abstract void upload(List<String> paths);

        public abstract void uploadAll(List<String> paths);
    }
}
