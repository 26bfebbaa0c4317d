/*
 * Declares the view callbacks and presenter operations for browsing dormitory occupants. Presenter
 * calls filter by building, floor, dormitory, student or teacher name, and the personnel and
 * check-out queries also take paging. View callbacks deliver a building tree, a multi-item tree,
 * flat dormitory lists, personnel lists, or a failure.
 */
package com.raltevex.school.teacher.houseparent.ui.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;

import java.util.List;

public interface DormitoryPersonnelContract {

    interface MyView extends BaseView {

        void doDormitoryTree(List<DormitoryListEntity> data);

        /**
         * MultiItemEntity lets one list mix entries of different item types, as the quick-adapter
         * library's multi-type adapters expect.
         */
        void doDormitoryListTree(List<MultiItemEntity> data);

        void doDormitoryList(List<DormitoryListEntity> data);

        void doDormitoryPersonnelList(List<DormitoryPersonnelEntity> data);

        void doFail(Throwable t);
    }

    abstract class Presenter extends BasePresenter<MyView> {

        public abstract void getDormitoryList(String buildId);

        public abstract void getDormitoryListTree(String buildId, String floor);

        public abstract void getDormitoryPersonnel(Pager pager, String dormitoryId, String studentId, String teacherName);

        public abstract void getCheckOutStudent(Pager pager, String dormBuildId, String floor);

        public abstract void getCheckOutTeacher(Pager pager, String teacherName);
    }
}
