/*
 * Declares the view and presenter for recording an inspection. The presenter loads institution
 * entries, then child entries by parent id, then grade classes. It also uploads local paths and
 * finally saves a record. Each request answers through its own view callback, and every one of
 * them shares doFail for errors.
 */
package com.raltevex.school.teacher.inspect.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.inspect.data.entity.CommitReq;
import com.raltevex.school.teacher.inspect.data.entity.GradeClassEntity;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionEntity;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionSubEntity;
import com.raltevex.school.teacher.inspect.data.entity.UpLoadFileEntity;

import java.util.List;

public interface InspectContract {

    interface MvpView extends BaseView {
        void commit(Object resultBean);

        void doSuccess(List<InstitutionEntity> recordListRespEntity);
        void doSubSuccess(List<InstitutionSubEntity> recordListRespEntity);

        void doFail(Throwable e);

        void upload(List<UpLoadFileEntity> mDatas);

        void uploadAll(List<UpLoadFileEntity> mDatas);
        void findClass(List<GradeClassEntity> entities);

    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getInspectContract();
        public abstract void findMesInstitutionTlListByParentId(String id);


        public abstract void upload(List<String> paths);

        public abstract void uploadAll(List<String> paths);

        /**
         * Saves one inspection record from string fields, an integer status, attachment entries
         * built from upload results, and per-item detail entries. The view's commit callback
         * receives the untyped result.
         */
        public abstract void saveMesInspectRecord(String mes_id, String cla_id, String use_date,
                                                  String use_am_pm,String date,
                                                  String inspect_total_score,int inspect_status,
                                                  String assInsiPlat,List<CommitReq.FileEntity> fileDetails,
                                                  List<CommitReq.InstiEntity> insiDetails);

        public abstract void findClass();
    }
}
