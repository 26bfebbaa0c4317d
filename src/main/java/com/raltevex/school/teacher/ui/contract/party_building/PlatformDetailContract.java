/*
 * Defines how a platform-detail screen and its presenter talk to each other. Every presenter
 * request takes a Context and an id. The view gets the whole PlatformDetailsEntity, or a single
 * Bean for the setAll and status-update cases.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;

public interface PlatformDetailContract {
    interface MvpView extends BaseView{
        void doSuccess(PlatformDetailsEntity entity);
        void doFail(Throwable t);
        void setAll(PlatformDetailsEntity.Bean bean);
        /**
         * This receives a single Bean rather than the whole entity.
         */
        void updateStatus(PlatformDetailsEntity.Bean bean);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getPlatformDetailContract(Context context, String id);
        public abstract void getAll(Context context, String id);
        public abstract void getUpdateStatus(Context context, String id);
    }
}
