/*
 * Declares a search view and presenter: two presenter lookups take a keyword, and two more save
 * and list search history; MvpView has a separate callback for each of user results, history
 * strings, student results, personal results and failures.
 */
package com.raltevex.school.teacher.ui.contract.contacts;

import android.content.Context;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.data.entity.StudentEntity;

import java.util.List;

public interface AppCreateGroupSearchContract {

    interface MvpView extends BaseView {

        void doSuc(List<UserEntity> entity);

        void doHistorySuc(List<String> entity);

        /**
         * Named apart from doSuc: an overload taking List<StudentEntity> would erase to the same
         * signature as doSuc(List<UserEntity>) and would not compile.
         */
        void doSucStudent(List<StudentEntity> entity);

        void doSucPersonal(List<UserEntity> entity);

        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void findTeacherOrstudentByType(Context context, String keyword, String isStudent);

        public abstract void findTeacherOrstudentByName(Context context, String keyword);

        public abstract void saveSearchHistory(Context context, String searchHistory, String isStudent);

        public abstract void getSearchHistoryList(Context context, String type1, String isStudent);
    }
}
