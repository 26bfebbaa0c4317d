/*
 * Declares a view and presenter pair: getGroupInfos takes a Context, and MvpView receives JPush IM
 * GroupInfo objects as a list, or a failure as a plain String rather than a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.contacts;

import android.content.Context;

import cn.jpush.im.android.api.model.GroupInfo;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

public interface AppGroupContract {

    interface MvpView extends BaseView {

        void doSuc(List<GroupInfo> groupInfos);

        void doFail(String entity);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getGroupInfos(Context context);

    }
}
