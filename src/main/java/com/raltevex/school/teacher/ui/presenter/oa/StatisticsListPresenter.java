/*
 * Feeds the OA statistics screens: it loads the process type list, pages through detail records
 * with optional filters, and fetches a summary total. Both detail methods build an
 * OAStatisticsDetailReq with the same date range and paging and deliver the header entity, the
 * record list from data2 and the page number to doDetailSuc. Failures reach the view as the error
 * message string, not the throwable.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import android.text.TextUtils;

import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.StatisticsDetailItemEntity;
import com.raltevex.school.teacher.data.entity.StatisticsInfoEntity;
import com.raltevex.school.teacher.data.entity.request.OAStatisticsDetailReq;
import com.raltevex.school.teacher.ui.contract.oa.StatisticsListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsListPresenter extends StatisticsListContract.Presenter {


    @Override
    public void findOASchoolType(boolean fromTree) {

        // fromTree is not sent; it is echoed back with the raw-cast type list to doSucType.
        startTask(OABiz.getInstance().findOASchoolType(), res -> {
            mvpView.hideLoading();
            mvpView.doSucType((List) res.data,fromTree);
        }, error -> {
            mvpView.doFail(error.getMessage());
            mvpView.hideLoading();
        });
    }

    @Override
    public void findStatsDetail(String schoolProcessId, String startTime, String endTime,int status, int leaveType ,int alsoLeaveType ,String name, Pager pager) {
        OAStatisticsDetailReq req = new OAStatisticsDetailReq();
        req.setSchoolProcessId(schoolProcessId);
        // Values of -1 and below mean no filter for status, leaveType and alsoLeaveType; status is
        // sent as text, e.g. 2 becomes "2".
        if (status > -1){
            req.setStatus(status+"");
        }
        // formData is created only when a type filter is set, e.g. leaveType 3 and alsoLeaveType
        // -1 give {leaveType: "3"}; with both at -1 it stays at its default.
        if (leaveType > -1 || alsoLeaveType > -1){
            req.formData = new HashMap<>();
            if (leaveType > -1){
                req.formData.put("leaveType",String.valueOf(leaveType));
            }
            if (alsoLeaveType > -1){
                req.formData.put("compensateType",String.valueOf(alsoLeaveType));
            }
        }
        // A null or empty name adds no initiator filter.
        if (!TextUtils.isEmpty(name)){
            req.setInitiator(name);
        }
        // rangeTime is always a two-element list [startTime, endTime], even when either value is
        // null.
        List<String> date = new ArrayList<>();
        date.add(startTime);
        date.add(endTime);
        req.setRangeTime(date);
        req.setPager(pager);
        startTask(OABiz.getInstance().findStatsDetail(req), (DataResponseExt<StatisticsInfoEntity, List<StatisticsDetailItemEntity>> res) -> {
            // The page number is read from the same Pager object when the reply arrives, not
            // copied at request time.
            mvpView.doDetailSuc(res.data,(List)res.data2, pager.page);
            mvpView.hideLoading();
        }, error -> {
            mvpView.doFail(error.getMessage());
            mvpView.hideLoading();
        });
    }

    @Override
    public void findStatsDetailTwo(String schoolProcessId, String startTime, String endTime, int status, String initiatorId, Pager pager) {
        // Unlike findStatsDetail, this variant shows the loading indicator itself, filters by
        // initiator id instead of name and never sets type filters.
        mvpView.showLoading();
        OAStatisticsDetailReq req = new OAStatisticsDetailReq();
        req.setSchoolProcessId(schoolProcessId);
        if (status > -1){
            req.setStatus(status+"");
        }
        // initiatorId is assigned as given, with no emptiness check unlike the name filter above.
        req.initiatorId = initiatorId;
        List<String> date = new ArrayList<>();
        date.add(startTime);
        date.add(endTime);
        req.setRangeTime(date);
        req.setPager(pager);
        startTask(OABiz.getInstance().findStatsDetail(req), (DataResponseExt<StatisticsInfoEntity, List<StatisticsDetailItemEntity>> res) -> {
            mvpView.doDetailSuc(res.data,(List)res.data2, pager.page);
            mvpView.hideLoading();
        }, error -> {
            mvpView.doFail(error.getMessage());
            mvpView.hideLoading();
        });
    }

    @Override
    public void findKeyInfo(String id, String processLibId, String startTime, String endTime) {
        // The summary body is a plain map carrying schoolProcessId, processLibId and the same
        // two-element rangeTime list used by the detail requests.
        Map<String,Object> map = new HashMap<>();
        map.put("schoolProcessId",id);
        map.put("processLibId",processLibId);
        List<String> date = new ArrayList<>();
        date.add(startTime);
        date.add(endTime);
        map.put("rangeTime",date);
        startTask(OABiz.getInstance().findTotalMoney(map), (DataResponseExt<Double, Integer> res) -> {
            mvpView.hideLoading();
            // data2 carries a count and falls back to 0 when absent, while the Double in data is
            // passed on as returned.
            int total = res.data2 != null ? res.data2.intValue() : 0;
            mvpView.doKeyInfo(res.data,total);
        }, error -> {
            mvpView.doFail(error.getMessage());
            mvpView.hideLoading();
        });
    }
}
