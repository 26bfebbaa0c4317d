/*
 * Defines how a leave-request screen and its presenter talk to each other. Success carries no
 * data.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

public interface PartyBuildingLeaveContract {
    interface MvpView extends BaseView{
        void doSuccess();
        void onFail(Throwable e);
    }
    abstract class Presenter extends BasePresenter<MvpView>{
        /**
         * The reason comes first and the id second, which is the reverse of
         * PartyBuildingDetailContract.askForLeave.
         */
        public abstract void askForLeave(String reason, String id);
    }
}
