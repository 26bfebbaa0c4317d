/*
 * Declares a view and presenter pair: saveSchoolNotify takes a title, content, an orga string, an
 * int noticeCategory and an OrganizationEntity list, and MvpView receives either a String through
 * doSuc or a Throwable through doFail.
 */
package com.raltevex.school.teacher.ui.contract.home;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;

import java.util.List;

public interface SaveNoticeContract {

    interface MvpView extends BaseView {

        void doSuc(String entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void saveSchoolNotify(Context context, String title, String content, String orga, int noticeCategory, List<OrganizationEntity> list);
    }
}
