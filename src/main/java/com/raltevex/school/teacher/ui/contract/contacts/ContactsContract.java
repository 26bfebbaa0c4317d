/*
 * Declares a contacts view and presenter: one request loads worker contacts, one loads student
 * contacts for a classes id, and getStudent takes a ContactsGroupEntity with a size; MvpView has
 * matching doSuc forms, plus doSuc_1 and doFail.
 */
package com.raltevex.school.teacher.ui.contract.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;

import java.util.List;

public interface ContactsContract {

    interface MvpView extends BaseView {

        void doSuc(List<MultiItemEntity> entity);

        void doFail(Throwable throwable);

        void doSuc(DataResponseExt<List<TeacherEntity>, Object> entity);

        /**
         * Has its own name, so it is not an overload of doSuc(List<MultiItemEntity>) even though
         * it takes the same list type.
         */
        void doSuc_1(List<MultiItemEntity> entity, int size);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getWorkerContacts();

        public abstract void getStudentContacts(String classesId);

        public abstract void getStudent(ContactsGroupEntity entity, int size);
    }
}
