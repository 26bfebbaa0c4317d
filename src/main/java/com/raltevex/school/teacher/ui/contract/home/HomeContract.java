/*
 * Declares the home screen's view and presenter: the presenter has five click methods, plus loads
 * for use data, an asset stock detail, the app home, a leave-school count and a day's schedule, a
 * sign-up, and a request that marks a notice read; MvpView has a separate callback for each kind
 * of result.
 */
package com.raltevex.school.teacher.ui.contract.home;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.HomeEntity;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;
import com.raltevex.school.teacher.data.entity.request.NoticeReadReq;

import java.util.List;

public interface HomeContract {


    interface MvpView extends BaseView {

        void doSuc(List<HomeEntity> entity);

        void showToast(String content);

        void doFail(Throwable throwable);

        void doSchoolNotify(boolean isHasUnread);

        void doDutySwitch(int data);

        void onSignUpSuccess(String date);

        /**
         * Receives an Integer list and a String list together in one call.
         */
        void doOAPermList(List<Integer> data1, List<String> data2);

        void doDocPermList(List<Integer> data);

        void doStudentNowStatus(String type, String content1, String content2, String content3);

        void setNewAssetInf(AssetsNewEntity data);


        /**
         * Despite its get prefix, this is a view callback that receives an int; the presenter's
         * same-named no-argument method is separate because it belongs to a different type.
         */
        void getCountLeaveSchool(int result);

        void doSomeDayScheduleList(List<TimeTableEntity> entity, String date, boolean isStudent);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void signUp(String studentId, String paramsJson);

        public abstract void getUseData(Context context);

        public abstract void clickOAModule(Context context);

        public abstract void clickStudentNowStatusModule(Context context);

        public abstract void clickSchoolNotifySendObject(Context context);

        public abstract void clickDutyModule(Context context);

        public abstract void clickDocModule(Context context);

        public abstract void getAssetsStockDetail(Context context, String assetsListId);

        public abstract void getAppHome();

        public abstract void getCountLeaveSchool();

        public abstract void notice2read(NoticeReadReq entity);

        public abstract void getSomeDayScheduleList(String staff, boolean isStudent);
    }
}
