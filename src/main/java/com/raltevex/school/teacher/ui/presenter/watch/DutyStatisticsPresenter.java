/*
 * Fetches duty sign-in statistics for a time range and teacher name and regroups them for an
 * expandable list. The response maps status keys to lists of entries; up to three known keys
 * become group rows, each carrying its label, its child count and its children, whose type is set
 * to tell the statuses apart. The resulting list goes to the view through doSuc.
 */
package com.raltevex.school.teacher.ui.presenter.watch;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.biz.DutyBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.DutyStatisticsEntity;
import com.raltevex.school.teacher.data.entity.DutyStatisticsObj;
import com.raltevex.school.teacher.data.entity.request.DutyStatisticsReq;
import com.raltevex.school.teacher.ui.contract.watch.DutyStatisticsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DutyStatisticsPresenter extends DutyStatisticsContract.Presenter {

    @Override
    public void findCheckedDetailsForAppTapNameOrTelByConditionNewPrincipal(String timeType, String teacherName) {

        DutyStatisticsReq req = new DutyStatisticsReq();
        req.teacherName = teacherName;
        req.timeType = timeType;
        mvpView.showLoading();
        startTask(DutyBiz.getInstance().getDutyStatisticsList(req),
                (DataResponseExt<Map<String, List<DutyStatisticsObj >>, Object> result) -> {
                    // Loading is hidden before anything else, so it is cleared even when the map
                    // is null and the method returns without calling doSuc or doFail.
                    mvpView.hideLoading();
                    Map<String, List<DutyStatisticsObj>> studentMapListDataResponseExt = result.data;
                    if (studentMapListDataResponseExt == null)
                        return;

                    //正常签到
                    List<MultiItemEntity> res = new ArrayList<>();
                    // Groups are added in a fixed order of on time, not signed in, then late, and
                    // a key absent from the map adds no group, so the list holds zero to three
                    // entries and any other key is ignored; for example, three on-time entries and
                    // one late entry give two groups with counts 3 and 1.
                    if (studentMapListDataResponseExt.get("SIGN_IN_HAS") != null) {
                        List<DutyStatisticsObj> DutyInfoProvinceRows =
                                studentMapListDataResponseExt.get("SIGN_IN_HAS");
                        DutyStatisticsEntity item = new DutyStatisticsEntity();
                        item.name = "正常签到";
                        item.count = DutyInfoProvinceRows.size();
                        for (DutyStatisticsObj dutyInfoEntity : DutyInfoProvinceRows) {
                            // Type 1 marks on-time children; the objects from the response are
                            // changed in place, and the not-signed and late groups below use 2 and
                            // 3.
                            dutyInfoEntity.setType(1);
                        }
                        item.setSubItems(DutyInfoProvinceRows);
                        res.add(item);
                    }
                    //未签到
                    if (studentMapListDataResponseExt.get("SIGN_IN_NOT") != null) {
                        List<DutyStatisticsObj> DutyInfoProvinceRows = studentMapListDataResponseExt.get("SIGN_IN_NOT");
                        DutyStatisticsEntity item = new DutyStatisticsEntity();
                        item.name = "未签到";
                        item.count = DutyInfoProvinceRows.size();
                        for (DutyStatisticsObj dutyInfoEntity : DutyInfoProvinceRows) {
                            dutyInfoEntity.setType(2);
                        }
                        item.setSubItems(DutyInfoProvinceRows);
                        res.add(item);
                    }
                    //迟到
                    if (studentMapListDataResponseExt.get("SIGN_IN_LATE") != null) {
                        List<DutyStatisticsObj> DutyInfoProvinceRows = studentMapListDataResponseExt.get("SIGN_IN_LATE");
                        DutyStatisticsEntity item = new DutyStatisticsEntity();
                        item.name = "迟到";
                        item.count = DutyInfoProvinceRows.size();
                        for (DutyStatisticsObj dutyInfoEntity : DutyInfoProvinceRows) {
                            dutyInfoEntity.setType(3);
                        }
                        item.setSubItems(DutyInfoProvinceRows);
                        res.add(item);
                    }

                    // An empty list is still delivered when none of the three keys is present.
                    mvpView.doSuc(res);
                },
                (throwable) -> {
                    mvpView.hideLoading();
                    mvpView.doFail(throwable);
                });
    }
}
