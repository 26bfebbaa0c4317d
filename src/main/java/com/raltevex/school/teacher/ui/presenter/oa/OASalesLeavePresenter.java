/*
 * Sends the request that ends a leave and fetches the school fence data, each as one OABiz request
 * whose result or error is passed to the view after hiding the loading indicator.
 */
package com.raltevex.school.teacher.ui.presenter.oa;

import com.raltevex.school.teacher.biz.OABiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.ui.contract.oa.OASalesLeaveContract;

import java.util.HashMap;
import java.util.Map;

public class OASalesLeavePresenter extends OASalesLeaveContract.Presenter {
    @Override
    public void salesLeave(String clearLeaveTime, String id) {
        mvpView.showLoading();
        // The body is a flat string map with keys id and clearLeaveTime; success carries no data,
        // so doSuc receives an empty string.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("clearLeaveTime",clearLeaveTime);
        startTask(OABiz.getInstance().salesLeave(map),(DataResponseExt<Object, Object> response) -> {
            mvpView.hideLoading();
            mvpView.doSuc("");
        },(err) -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }

    @Override
    public void findSchoolFence() {
        startTask(OABiz.getInstance().findSchoolFence(),(DataResponseExt<Map<String,Object>, Object> response) -> {
            mvpView.hideLoading();
            // The fence payload goes to doRange as the raw map, with no checks here.
            mvpView.doRange(response.data);
        },(err) -> {
            mvpView.hideLoading();
            mvpView.doFail(err);
        });
    }
}
