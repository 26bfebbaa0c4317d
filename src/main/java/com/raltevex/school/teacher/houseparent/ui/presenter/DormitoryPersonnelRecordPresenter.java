/*
 * Fetches one person's dormitory record list by the id placed in personId and hands it to doSuc,
 * with the loading indicator cleared on success and on error.
 */
package com.raltevex.school.teacher.houseparent.ui.presenter;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.houseparent.biz.DormitoryManageBiz;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelReq;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryPersonnelRecordContract;

import java.util.List;

public class DormitoryPersonnelRecordPresenter extends DormitoryPersonnelRecordContract.Presenter {

    @Override
    public void getDormitoryRecord(String id) {
        mvpView.showLoading();
        DormitoryPersonnelReq req = new DormitoryPersonnelReq();
        req.personId = id;
        // Only personId is set; no pager is attached to this request, unlike the other personnel
        // queries.
        startTask(DormitoryManageBiz.getInstance().getDormitoryRecord(req), (DataResponseExt<List<DormitoryPersonnelEntity>, Object> data) -> {
            mvpView.hideLoading();
            mvpView.doSuc(data.data);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
