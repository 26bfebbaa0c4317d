/*
 * Contract for class screen locking. The presenter unlocks one class's screen by its int id or
 * changes the lock state of a list of ids. The view gets a failure message, a list of class items,
 * or a change-success notice.
 */
package com.raltevex.school.teacher.user.ui.contract;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.user.data.entity.ClassItemEntity;

import java.util.List;

/**
 * LockClassContract 锁屏
 */

public interface LockClassContract {

    interface MvpView extends BaseView {

        void doFail(String s);

        void doSuc(List<ClassItemEntity> list);

        void changeSuc();
    }

    abstract class Presenter extends BasePresenter<MvpView> {


        public abstract void unLockDmScreen(Context context,int classId);

        public abstract void changeLockStatus(List<String> id,int locked);
    }
}
