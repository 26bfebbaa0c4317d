package com.raltevex.school.teacher.attendance.ui.contract;

import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.data.entity.ToSchoolEntity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.List;

/**
 * Contract for the arrival situation screen: department filter, paged arrival list and per-student
 * status changes.
 */
public interface ToSchoolSituationContract {

    /**
     * A status update reports back the changed entity so the view can refresh that single row
     * without reloading the list.
     */
    interface MvpView extends BaseView {
        /**
         * 部门列表获取成功
         *
         * @param apartmentEntities
         */
        void doApartmentSuc(List<ApartmentEntity> apartmentEntities);

        /**
         * 入校信息列表获取成功
         *
         * @param toSchoolEntities
         */
        void doSuc(List<ToSchoolEntity> toSchoolEntities);

        /**
         * 获取失败
         *
         * @param e
         */
        void doFail(Throwable e);

        /**
         * 保存状态成功
         *
         * @param toSchoolEntity
         */
        void doUpdateStudentNowStatusSuc(ToSchoolEntity toSchoolEntity);
    }

    /**
     * The type parameter is a string code, 1 for all students and 2 for late arrivals only.
     */
    abstract class Presenter extends BasePresenter<MvpView> {

        /**
         * 获取部门信息
         */
        public abstract void findDepartmentForTree();

        /**
         * 获取学生列表
         *
         * @param apartmentId     学部id
         * @param teachingClassId 班级id
         * @param keyWork         搜索内容
         * @param pager           分页
         * @param type            1查询全部 2查询迟到
         */
        public abstract void findStudentsByCondition(String apartmentId, String teachingClassId,
                                                     String keyWork, Pager pager, String type);

        /**
         * 更新学生出校状态
         *
         * @param nowStatus 学生当前状态
         */
        public abstract void updateStudentNowStatus(String studentId, String nowStatus);
    }

}
