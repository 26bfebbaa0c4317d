/*
 * Declares the view and presenter pair for sending duty remarks: two kinds of submit, both
 * answered by one success message or a failure.
 */
package com.raltevex.school.teacher.ui.contract.watch;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface DutyRemarksContract {
    interface MvpView extends BaseView{
        void doSuc(String msg);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * Every argument except previewList is a string, coordinates included, and previewList
         * carries a list of strings alongside.
         */
        public abstract void photoCheck(String comm,String start,String dutyTapCheckType,String finalTime,String photoUrl,
                                        String region,String tapCoordinate,List<String> previewList);

        /**
         * Longitude and latitude are sent as separate strings here, whereas photoCheck takes a
         * single tapCoordinate string.
         */
        public abstract void feedbackDuty(String classRoomId, String comm,String lon,String lat,String region,String start,
                                          String stop,String dutyType,String dutyId,List<String> previewList);
    }
}
