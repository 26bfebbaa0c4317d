/*
 * Declares the view and presenter pair for a school attendance screen that makes two independent
 * requests. findDepartmentForTree answers through doApartmentSuc with the department list.
 * findStudentsByCondition answers through doSuc_ with the attendance items plus a
 * SchoolRecordCount for the same query.
 */
package com.raltevex.school.teacher.attendance.ui.contract;

import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceMultiItemEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolRecordCount;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

public interface SchoolAttendanceContract {

    /**
     * doFail is shared by both requests, so the Throwable alone does not say whether the
     * department load or the attendance load failed.
     */
    interface MvpView extends BaseView {
        /**
         * 部门列表获取成功
         * @param apartmentEntities
         */
        void doApartmentSuc(List<ApartmentEntity> apartmentEntities);

        /**
         * 考勤列表获取成功
         * @param multiItemEntities
         * @param recordCount
         */
        void doSuc_(List<SchoolAttendanceMultiItemEntity> multiItemEntities, SchoolRecordCount recordCount);

        /**
         * 获取失败
         * @param e
         */
        void doFail(Throwable e);

    }

    /**
     * Every filter except status is passed as a String, including the numeric type code. Each call
     * therefore carries department, class, search text, page, type and status together.
     */
    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 获取部门信息
         */
        public abstract void findDepartmentForTree();

        /**
         * 获取学生列表
         *
         * @param apartmentId       学部id
         * @param teachingClassId   班级id
         * @param keyWork           搜索内容
         * @param pager             分页
         * @param type              1查询全部 2查询考勤异常
         */
        public abstract void findStudentsByCondition(String apartmentId, String teachingClassId,
                                                     String keyWork, Pager pager, String type, int status);
    }

}
