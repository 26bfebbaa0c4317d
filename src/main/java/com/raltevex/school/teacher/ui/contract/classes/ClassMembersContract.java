/*
 * Declares a view and presenter pair for getClassMembersList; the presenter is typed against
 * MvpView, which receives either a List of MembersEntity through doSuc or a Throwable through
 * doFail.
 */
package com.raltevex.school.teacher.ui.contract.classes;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.MembersEntity;

import java.util.List;

public interface ClassMembersContract {

    interface MvpView extends BaseView{

        void doSuc(List<MembersEntity> entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView>{

        public abstract void getClassMembersList(Context context, String type, String classId);
    }
}
