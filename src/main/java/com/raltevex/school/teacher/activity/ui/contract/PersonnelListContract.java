/*
 * Defines the MVP contract for the personnel list. The presenter fetches people matching a
 * PersonnelRequest and hands the view either the list through getPersonnelSuc or the error through
 * onFail.
 */
package com.raltevex.school.teacher.activity.ui.contract;

import com.raltevex.school.teacher.activity.data.entity.PersonnelEntity;
import com.raltevex.school.teacher.activity.data.entity.request.PersonnelRequest;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface PersonnelListContract {
    interface MvpView extends BaseView {

        void onFail(Throwable throwable);

        void getPersonnelSuc(List<PersonnelEntity> list);
    }

    abstract class Presenter extends BasePresenter<PersonnelListContract.MvpView> {
        public abstract void getPersonnel(PersonnelRequest request);

    }
}
