/*
 * Defines how an activity-detail screen and its presenter talk to each other. The view has a
 * callback for the loaded entity and separate callbacks for sign-up and leave.
 */
package com.raltevex.school.teacher.ui.contract.party_building;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.ActivityDetailEntity;

public interface PartyBuildingDetailContract {
    interface MvpView extends BaseView{
        void onGetDataSuccess(ActivityDetailEntity entity);
        void onFail(Throwable e);

        void onSignUpSuccess();

        void onLeftSuccess();
    }

    abstract class Presenter extends BasePresenter<MvpView>{
        public abstract void getData(String id);

        public abstract void signUp(String activityId);

        /**
         * The id comes before the reason here, but PartyBuildingLeaveContract uses the opposite
         * order. Both are Strings, so swapping them still compiles.
         */
        public abstract void askForLeave(String id,String reasonLeave);
    }
}
