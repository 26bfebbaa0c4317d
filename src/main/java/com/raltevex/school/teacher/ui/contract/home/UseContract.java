/*
 * Declares a view and presenter pair: the presenter loads use data with a Context and has nine
 * click methods. clickStudentCondition takes a UseChildrenEntity and a Context, four take only a
 * Context, and four take only a UseChildrenEntity. MvpView has a callback for each kind of result,
 * plus doUseEmpty and doFail.
 */
package com.raltevex.school.teacher.ui.contract.home;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;

import java.util.List;

public interface UseContract {

    interface MvpView extends BaseView{
        void doSuc(List<AppPermListEntity> entity);

        void doFail(Throwable throwable);

        /**
         * Takes no arguments, unlike doSuc, which takes an AppPermListEntity list.
         */
        void doUseEmpty();

        void doStudentCondition(List<String> data);

        /**
         * Receives four separate strings in one call rather than one entity.
         */
        void doInAndOut(String data1, String data2, String data3, String data4);

        void doVisitor(String data);

        void doDormitory(String data);

        void doOAPermList(List<Integer> data1, List<String> data2);

        void doStudentNowStatus(String type, String content1, String content2, String content3);

        void doDocPermList(List<Integer> data);

        void doDutySwitch(int data);

        void doPartyBuildingDocPermList(List<Integer> data);

        /**
         * Accepts a plain Object, so the view must cast or inspect whatever it is handed.
         */
        void doInspect(Object data);
    }
    abstract class Presenter extends BasePresenter<MvpView>{
        public abstract void getUseData(Context context);

        public abstract void clickStudentCondition(UseChildrenEntity entity, Context context);

        public abstract void clickStudentNowStatusModule(Context context);

        public abstract void clickInspect(Context context);

        public abstract void clickInAndOutModule(Context context);

        public abstract void clickDormitory(Context context);

        public abstract void clickOAModule(UseChildrenEntity item);

        public abstract void clickDutyModule(UseChildrenEntity item);

        public abstract void clickDocModule(UseChildrenEntity item);

        public abstract void clickPartyBuildingModule(UseChildrenEntity item);
    }
}
