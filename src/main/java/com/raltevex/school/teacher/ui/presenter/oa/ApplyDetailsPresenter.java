/*
 * Drives the approval detail screen: each method starts one OABiz request through startTask and
 * routes the outcome to the view, hiding the loading indicator and passing either the response
 * payload or the error. Detail and copy lookups both feed setApplyDetailsContent, while submit,
 * vacation end, cancel and urge each report completion through their own view callback. Only
 * cancelApply and urgeApply call showLoading themselves.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.OADetailsEntity;
import com.raltevex.school.teacher.data.entity.request.OASubmitReq;
import com.raltevex.school.teacher.ui.contract.oa.ApplyDetailsContract;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyDetailsPresenter extends ApplyDetailsContract.Presenter {

    @Override
    public void getApplyDetailsContent(String approvalId) {
        startTask(OABiz.getInstance().getApplyDetails(approvalId), (DataResponseExt<OADetailsEntity, Object> response) -> {
            mvpView.hideLoading();
            mvpView.setApplyDetailsContent(response.data);
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void getCopyDetailsContent(String approvalId, String processInstanceId) {
        // Shares the success and failure handling of getApplyDetailsContent and differs only in
        // querying by approval id plus process instance id, so both screens render through the
        // same setApplyDetailsContent callback.
        startTask(OABiz.getInstance().getCopyDetails(approvalId, processInstanceId), (DataResponseExt<OADetailsEntity, Object> response) -> {
            mvpView.hideLoading();
            mvpView.setApplyDetailsContent(response.data);
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void getOffVacation(String approvalId) {
        startTask(OABiz.getInstance().saveOffVacation(approvalId), (DataResponseExt response) -> {
            mvpView.hideLoading();
            // Success sends a fixed completion message through doCancel rather than setSubmit, so
            // the view handles ending a vacation on its cancel path.
            mvpView.doCancel("提交完成");
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }


    /*提交审批*/
    @Override
    public void getApprovalSubmit(String processInstanceId, OASubmitReq req) {
        startTask(OABiz.getInstance().saveApproval(processInstanceId, req), (DataResponseExt response) -> {
            mvpView.hideLoading();
            mvpView.setSubmit("提交完成");
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void getUrl(String url, String title, List<String> oldDupilcate) {
        // Neither path touches the loading indicator; the payload is raw-cast to List, and title
        // and oldDupilcate are handed back to the view unchanged along with it.
        startTask(OABiz.getInstance().getProfilePicture(url), response -> {
            mvpView.doSucDataList((List) response.data, title, oldDupilcate);
        }, err -> mvpView.doFail(err));
    }

    @Override
    public void cancelApply(String processInstanceId, String reason) {
        mvpView.showLoading();
        Single<DataResponseExt<Object, Object>> single;
        // A null reason selects the one-argument request with no body; any non-null reason, even
        // an empty string, is sent under the cancelReason key.
        if (reason == null){
            single = OABiz.getInstance().cancelApply(processInstanceId);
        }else{
            Map<String,String > map = new HashMap<>();
            map.put("cancelReason",reason);
            single = OABiz.getInstance().cancelApply(processInstanceId,map);
        }
        startTask(single, response -> {
            mvpView.hideLoading();
            mvpView.cancelSuc();
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void urgeApply(String processInstanceId, boolean sendMessage) {
        mvpView.showLoading();
        // sendMessage is forwarded as given, and success reaches the view only as a doSucUrge call
        // with no payload.
        startTask(OABiz.getInstance().urgeApply(processInstanceId, sendMessage), response -> {
            mvpView.hideLoading();
            mvpView.doSucUrge();
        }, err -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void findDepartmentNameById(String id, String departmentId) {
        // Only departmentId is queried; id is never sent and is echoed back to the view alongside
        // the name so the answer can be placed.
        startTask(OABiz.getInstance().findDepartmentNameById(departmentId), (DataResponseExt<List<ItemEntity>, Object> response) -> {
            // An empty result and a failed request both yield the same fixed placeholder label, so
            // the view receives a name for id on every path; otherwise the first item's name is
            // used, e.g. data [A, B] gives A.
            if (CommonUtils.isEmpty(response.data)){
                mvpView.getDepartmentNameById("部门缺失",id);
            }else {
                mvpView.getDepartmentNameById(response.data.get(0).getName(),id);
            }
        }, err -> {
            mvpView.getDepartmentNameById("部门缺失",id);
        });
    }
}
