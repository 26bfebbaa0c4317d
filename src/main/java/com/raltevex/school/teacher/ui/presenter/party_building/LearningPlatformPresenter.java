/*
 * Serves the learning-platform screens with three PartyBuildingBiz queries: the STUDY classify
 * list, the teacher's study list and the resource list. Each shows loading, starts the task, and
 * on either outcome hides loading before calling the matching view method. The two paged queries
 * also pass a total page count worked out from pager.pageSize.
 */
package com.raltevex.school.teacher.ui.presenter.party_building;

import android.content.Context;

import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.ActivityTypesRequest;
import com.raltevex.school.teacher.data.entity.request.SelectListReq;
import com.raltevex.school.teacher.ui.contract.party_building.LearningPlatformContract;

public class LearningPlatformPresenter extends LearningPlatformContract.Presenter {
    @Override
    public void getLearningPlatformContract() {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().selectClassifyListByType2(new ActivityTypesRequest("STUDY")),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuccess(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void getSelectList(Context context, String tab, String filter, Pager pager, String title) {
        SelectListReq req = new SelectListReq();
        // The teacher id is taken from the teacher entity that UserManager returns for the given
        // context.
        req.teacherId = UserManager.getInstance().getTeacherEntity(context).getId();
        req.pager = pager;
        req.studyTitle = title;
        // A tab of "全部" leaves studyType unset; any other tab is sent as the study type.
        if (!"全部".equals(tab)) {
            req.studyType = tab;
        }
        // A null filter makes this String switch throw NullPointerException, and a filter matching
        // no case leaves state untouched; "全部" sends an empty string instead of leaving it unset.
        switch (filter) {
            case "全部":
                req.state = "";   //String	学习状态:0未学习 1已学习
                break;
            case "我的任务":
                req.state = "0";
                break;
            case "已学习":
                req.state = "1";
                break;

        }
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().findXwDjMyStudyTeachersByCondition(req),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.setSelectList(ext.data, ext.getTotalPage(pager.pageSize));
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void getAll(Context context, String type, Pager pager, String title) {
        // Unlike getSelectList, this fills type and title rather than studyType and studyTitle,
        // and sends no teacher id or state.
        SelectListReq req = new SelectListReq();
        req.type = type;
        req.pager = pager;
        req.title = title;
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().findXwDjStudyResourcesByCondition(req),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.setAll(ext.data, ext.getTotalPage(pager.pageSize));
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }
}
