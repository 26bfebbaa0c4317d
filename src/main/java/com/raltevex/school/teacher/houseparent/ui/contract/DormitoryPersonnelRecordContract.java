/*
 * Pairs a record view with a presenter that loads check-in records for a type string; results
 * arrive as a personnel list through doSuc, or as an error through doFail.
 */
package com.raltevex.school.teacher.houseparent.ui.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;

import java.util.List;

/**
 * @Description: 宿舍入住记录约定
 */
public interface DormitoryPersonnelRecordContract {

    interface MyView extends BaseView {

        void doFail(Throwable t);

        void doSuc(List<DormitoryPersonnelEntity> data);
    }

    abstract class Presenter extends BasePresenter<MyView> {

        public abstract void getDormitoryRecord(String type);
    }
}
