/*
 * Builds the activity-list query from a title, a sign-up flag, a tab and a pager, sends it through
 * PartyBuildingBiz, and passes the page data plus a total page count to the view.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import android.text.TextUtils;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.ActivityListRequest;
import com.raltevex.school.teacher.ui.contract.party_building.ActivityListContract;

public class ActivityListPresenter extends ActivityListContract.Presenter {
    @Override
    public void getList(String activityTitle, boolean isSingedUp, String tab, Pager pager) {
        mvpView.showLoading();
        ActivityListRequest request = new ActivityListRequest();
        request.isAdmin = "0"; //	是否管理员：1是 0否
        // These writes change the caller's Pager object, so its sort and like fields stay set
        // after the call.
        pager.sortField = "activityCreateDate";
        pager.sortOrder = "DESC";
        request.pager = pager;
        // The like field names the column to match only when a title is given; an empty or null
        // title clears it.
        if (!TextUtils.isEmpty(activityTitle)) {
            pager.like = "activityTitle";
        } else {
            pager.like = null;
        }
        request.activityTitle = activityTitle;   //String	活动标题
        // The tab is read by flag: for signed-up lists it must parse as an int, or parseInt throws
        // NumberFormatException before any request starts; otherwise it is sent as a column id.
        if (isSingedUp) {
            request.isSignUp = 1;     //Integer	是否报名：1是 0否
            request.activityState = Integer.parseInt(tab);   //	活动状态
        } else {
            request.isSignUp = 0;
            request.columnId = tab;  //	活动栏目Id——数据字典
        }

        startTask(PartyBuildingBiz.getInstance().findXwDjActivitysByCondition(request),
                ext -> {
                    mvpView.doSuccess(ext.data, ext.getTotalPage(pager.pageSize));
                    mvpView.hideLoading();
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.onFail(e);
                });
    }
}
