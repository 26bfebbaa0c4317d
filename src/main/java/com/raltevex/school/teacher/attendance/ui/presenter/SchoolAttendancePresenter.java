/*
 * Loads the department tree and pages of student attendance records for the school attendance
 * screen. findStudentsByCondition builds an AttendanceReq, shows loading, and on success turns the
 * page into a flat list of typed rows: type 1 section headers and type 2 records, split at the
 * wrong-record count taken from data2. Loading is hidden after the rows and counts go to doSuc_,
 * or before doFail.
 */
package com.raltevex.school.teacher.attendance.ui.presenter;

import com.raltevex.school.teacher.attendance.biz.VisitorBiz;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceMultiItemEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolRecordCount;
import com.raltevex.school.teacher.attendance.data.entity.StringEntity;
import com.raltevex.school.teacher.attendance.data.entity.request.AttendanceReq;
import com.raltevex.school.teacher.attendance.ui.contract.SchoolAttendanceContract;
import com.raltevex.school.teacher.common.data.entity.Pager;

import java.util.ArrayList;
import java.util.List;

public class SchoolAttendancePresenter extends SchoolAttendanceContract.Presenter {
    @Override
    public void findDepartmentForTree() {
        String schoolId = "2";
        startTask(VisitorBiz.getInstance().findDepartmentForTree(schoolId, 0),
                dataResponseExt -> mvpView.doApartmentSuc((List) dataResponseExt.data),
                (throwable -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                }));
    }

    @Override
    public void findStudentsByCondition(String directionFlag, final String timeZone, String gradeId, final Pager pager, String classesId, final int rowIndex) {
        mvpView.showLoading();
        AttendanceReq req = new AttendanceReq();
        // The time filter is sent as a two-entry list, with both entries holding the same timeZone
        // value.
        List list = new ArrayList();
        list.add(timeZone);
        list.add(timeZone);
        req.setTimeZone(list);
        req.setClassId(classesId);
        req.setDerectionFlag(directionFlag);
        req.setGradeId(gradeId);
        req.setPager(pager);
        startTask(VisitorBiz.getInstance().findKqStudentOriginalDatasByCondition(req),
                dataResponseExt -> {
                    // index is the running row position across pages. It starts at rowIndex and
                    // goes up once per record.
                    int index = rowIndex;
                    //定义一个集合来装用来适配多种数据type
                    List<SchoolAttendanceMultiItemEntity> multiItemEntityList = new ArrayList<>();
                    SchoolRecordCount schoolRecordCount = dataResponseExt.data2;
                    // The header carrying the wrong-record count appears only on the first page,
                    // and only when that count is above zero.
                    if (schoolRecordCount.getWrongCount() > 0 && (pager.page == 1)) {
                        SchoolAttendanceMultiItemEntity schoolAttendanceMultiItemEntity = new SchoolAttendanceMultiItemEntity(1, new StringEntity("异常记录", schoolRecordCount.getWrongCount()));
                        multiItemEntityList.add(schoolAttendanceMultiItemEntity);
                    }
                    for (SchoolAttendanceEntity schoolAttendanceEntity : dataResponseExt.data) {
                        // Example on page 1 with rowIndex 0, wrongCount 2 and three records: i
                        // runs 0, 1, 2, so the rows come out as header(2), rec0, rec1, header(0),
                        // rec2. Later pages compare against index - 1 instead. With wrongCount 0
                        // and rowIndex 0, only the count-0 header comes before the first record.
                        int i = pager.page == 1 ? index : index - 1;
                        if (schoolRecordCount.getWrongCount() == i) {
                            SchoolAttendanceMultiItemEntity schoolAttendanceMultiItemEntity = new SchoolAttendanceMultiItemEntity(1, new StringEntity("正常记录", 0));
                            multiItemEntityList.add(schoolAttendanceMultiItemEntity);
                        }
                        index++;
                        SchoolAttendanceMultiItemEntity schoolAttendanceMultiItemEntity = new SchoolAttendanceMultiItemEntity(2, schoolAttendanceEntity);
                        multiItemEntityList.add(schoolAttendanceMultiItemEntity);
                    }
                    // data2 is passed along so the view also gets the raw counts.
                    mvpView.doSuc_(multiItemEntityList, dataResponseExt.data2);
                    mvpView.hideLoading();
                },
                (throwable -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                }));
    }
}
