/*
 * Declares the view and presenter pair for issuing an online task. The view receives ItemEntity
 * lists for courses, subjects and topic resources, plus a success string or a Throwable. The
 * presenter is bound to that view through BasePresenter and declares the loading requests.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.List;

public interface IssueOnlineTaskContract {
    interface MvpView extends BaseView{
        void getCourseList(List<ItemEntity> data);

        /**
         * The boolean lets this one callback carry two kinds of subject list, which the flag tells
         * apart.
         */
        void getSubjectList(List<ItemEntity> data, boolean isContentTree);

        void getTopicResourceList(List<ItemEntity> data);

        void doSuc(String data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {

        public abstract void getAllPlat();

        public abstract void getAllCourse();

        public abstract void getAllMaterial(String categoryID, String materialID);

        /**
         * Takes a parent ID as well as the material ID, unlike getAllMaterial, which takes a
         * category ID.
         */
        public abstract void getMaterialSecondaryList(String parentID, String materialID);
    }
}
