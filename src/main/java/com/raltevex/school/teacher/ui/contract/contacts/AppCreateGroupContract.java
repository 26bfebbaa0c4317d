/*
 * The presenter loads member lists, fetches one UserEntity by user name and creates a group from a
 * UserEntity list; MvpView receives those lists, the user and failures, and a startChat call with
 * a Conversation and a group id.
 */
package com.raltevex.school.teacher.ui.contract.contacts;

import android.content.Context;

import cn.jpush.im.android.api.model.Conversation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;

import java.util.List;

/**
 * 创建新群
 */
public interface AppCreateGroupContract {

    interface MvpView extends BaseView {

        void doSuc_1(List<MultiItemEntity> entity, int size);

        void doSuc(List<MultiItemEntity> entity);

        void doSuc(UserEntity entity);

        void doFail(Throwable throwable);

        /**
         * Overloads doFail(Throwable); String and Throwable are unrelated types, so a call with a
         * bare null does not compile and needs a cast.
         */
        void doFail(String entity);

        void startChat(Conversation info, long groupId, int GROUP_TYPE_EDU);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getMembers_1(ContactsGroupEntity entity, int size, List<String> idList);

        public abstract void getMembers(List<String> idList);

        public abstract void getFullUserEntity(String username);

        public abstract void crateGroup(Context context, List<UserEntity> list, long duration);
    }
}
