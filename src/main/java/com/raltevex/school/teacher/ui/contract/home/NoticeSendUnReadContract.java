/*
 * Declares a view and presenter pair with two requests: getSchoolNotifyReadDetailById takes a
 * notice id, an object id, organi and a Pager, and findSchoolNotifySendObjectListByCondition takes
 * ids, a send-object type and two int settings; MvpView has callbacks for a mixed-item list,
 * OrganizationEntity lists and failures.
 */
package com.raltevex.school.teacher.ui.contract.home;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public interface NoticeSendUnReadContract {


    interface MvpView extends BaseView {

        void doSuc(List<MultiItemEntity> entity);

        void doFail(Throwable throwable);

        /**
         * Carries an int searchType alongside the OrganizationEntity list.
         */
        void doSucApartments(List<OrganizationEntity> data, int searchType);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getSchoolNotifyReadDetailById(Context context, String noticeId, String objectId, String organi, Pager pager);

        public abstract void findSchoolNotifySendObjectListByCondition(Context context, String noticeId, String objectId, String sendObjectType, int status, int searchAllStudent);
    }
}
