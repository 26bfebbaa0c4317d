/*
 * Drives the teacher home screen. One group of methods loads data through the business singletons
 * and reports it to the view: the app home, the leave count, a day's schedule, activity sign-in,
 * asset details and marking a notice read. getUseData stores the returned app permission tree in
 * the teacher entity cached by UserManager, and the click methods walk that cached tree, or the
 * teacher's post list, to decide which screen or which permission codes to hand to the view. The
 * click methods read the teacher entity and getAppPermList without null checks, so both must
 * already be cached.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import android.content.Context;

import com.google.gson.Gson;
import com.raltevex.school.teacher.biz.NoticeBiz;
import com.raltevex.school.teacher.biz.PartyBuildingBiz;
import com.raltevex.school.teacher.biz.TimetableBiz;
import com.raltevex.school.teacher.biz.UseBiz;
import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.PostEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.request.ActivitySignInRequest;
import com.raltevex.school.teacher.data.entity.request.NoticeReadReq;
import com.raltevex.school.teacher.data.entity.request.ScanAssetReq;
import com.raltevex.school.teacher.ui.contract.home.HomeContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void getAppHome() {
        startTask(UserBiz.getInstance().getAppHome(), entity -> {
            // The home data goes to the view as is; no loading indicator is used.
            mvpView.doSuc(entity.data);
        }, throwable -> {
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getUseData(Context context) {
        startTask(UseBiz.getInstance().getUseList(), entity -> {
            // The permission tree is cached only when the list is non-empty and a teacher is
            // already stored; otherwise nothing changes, and the view is not told of success
            // either way.
            if (!CommonUtils.isEmpty(entity.data)) {
                TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
                if (teacherEntity != null) {
                    teacherEntity.setAppPermList(entity.data);
                    UserManager.getInstance().saveTeacherEntity(context, teacherEntity);
                }
            }
        }, throwable -> {
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void getCountLeaveSchool() {
        startTask(UserBiz.getInstance().getCountLeaveSchool(), entity -> {
            // A missing count is reported as zero.
            if (entity.data == null) {
                entity.data=0;
            }
            mvpView.getCountLeaveSchool(entity.data);
        }, throwable -> {
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void clickStudentNowStatusModule(Context context) {
        // identitys is reused: first for each post's ddId, then for the JSON of all matched ids.
        String classId = "";
        String gradeId = "";
        String identitys = "";
        List<String> ddIds = new ArrayList<>();
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);

        // Only posts whose ddId is "74", "73" or "70" count; a later "73" or "74" post overwrites
        // the gradeId or classId taken from an earlier one.
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> list = teacherEntity.getPostList();
            for (int i = 0; i < list.size(); i++) {
                identitys = list.get(i).getDdId();
                if ("74".equals(identitys) || "73".equals(identitys) || "70".equals(identitys)) {
                    ddIds.add(identitys);
                    if ("73".equals(identitys)) {
                        gradeId = list.get(i).getGradeId();
                    }
                    if ("74".equals(identitys)) {
                        classId = list.get(i).getClassId();
                    }
                }
            }
            // With a post list, identitys ends as the JSON array of matched ids, e.g. posts with
            // ddIds 74, 12 and 73 give ["74","73"]; without a post list it stays an empty string.
            Gson gson = new Gson();
            identitys = gson.toJson(ddIds);
        }

        // The route depends on how many ids matched, duplicates included, so two "74" posts also
        // lead to the role selection screen; one id goes straight to the situation screen with
        // that id, and none sends empty strings.
        if (ddIds.size() > 1) {//跳转到选择界面
            mvpView.doStudentNowStatus("/attendance/SelectRoleActivity", classId, gradeId, identitys);
        } else if (ddIds.size() == 1) {
            mvpView.doStudentNowStatus("/attendance/ToSchoolSituationActivity", classId, gradeId, ddIds.get(0));
        } else {
            mvpView.doStudentNowStatus("", "", "", "");
        }
    }

    /**
     * 功能入口 公文权限
     * 从校务下的公文收发中收集权限
     */
    @Override
    public void clickDocModule(Context context) {
        List<UseChildrenEntity.ChildrenBean> docList = new ArrayList<>();
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        List<AppPermListEntity> appPermListEntities = teacherEntity.getAppPermList();
        // Only the first top-level entry marked "xw" is searched, and within it only the first
        // "docMgr" child; the loop stops at that "xw" entry whether or not "docMgr" was found.
        for (AppPermListEntity a : appPermListEntities) {
            if ("xw".equals(a.getIdentify())) {
                List<UseChildrenEntity> children = a.getChildren();
                if (children != null) {
                    for (UseChildrenEntity c : children) {
                        if ("docMgr".equals(c.getIdentify())) {
                            // addAll throws if the docMgr entry has a null child list.
                            docList.addAll(c.getChildren());
                            break;
                        }
                    }
                }
                break;
            }
        }


        // No doc permissions are reported as null, while doc entries that match no known
        // identifier still yield an empty list.
        if (CommonUtils.isEmpty(docList)) {
            mvpView.doDocPermList(null);
            return;
        }
        List<Integer> list = new ArrayList<>();
        // Codes follow tree order: direct children map to 10 or 11 and their children to 4 through
        // 9, e.g. receiver with a child writing gives [10, 7]. Unknown identifiers add nothing,
        // and a null identifier makes the string switch throw.
        for (UseChildrenEntity.ChildrenBean b :
                docList) {
            switch (b.getIdentify()) {
                case "receiver":
                    list.add(10);
                    break;
                case "sendGL":
                    list.add(11);
                    break;
            }
            if (!CommonUtils.isEmpty(b.getChildren())) {
                for (UseChildrenEntity.ChildrenBean c :
                        b.getChildren()) {
                    switch (c.getIdentify()) {
                        case "doc":
                            list.add(4);
                            break;
                        case "docLeader":
                            list.add(5);
                            break;
                        case "docManagement":
                            list.add(6);
                            break;
                        case "writing":
                            list.add(7);
                            break;
                        case "writingLeader":
                            list.add(8);
                            break;
                        case "writingManagement":
                            list.add(9);
                            break;
                    }
                }
            }
        }
        mvpView.doDocPermList(list);
    }

    /**
     * 值日入口，如果权限大于1，则跳转选择页面
     * 如果权限等于1，跳转到对应界面。
     */
    @Override
    public void clickDutyModule(Context context) {
        List<UseChildrenEntity.ChildrenBean> dutys = new ArrayList<>();
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        List<AppPermListEntity> appPermListEntities = teacherEntity.getAppPermList();
        // Same lookup as clickDocModule, here for the "dutyManagement" entry under "xw".
        for (AppPermListEntity a : appPermListEntities) {
            if ("xw".equals(a.getIdentify())) {
                List<UseChildrenEntity> children = a.getChildren();
                if (children != null) {
                    for (UseChildrenEntity c : children) {
                        if ("dutyManagement".equals(c.getIdentify())) {
                            dutys.addAll(c.getChildren());
                            break;
                        }
                    }
                }
                break;
            }
        }
        // Two or more duty entries give 0 and none give 3; a single entry gives 1 for
        // allSchoolDuty, 2 for personalDuty, and no call at all for any other identifier.
        if (dutys.size() > 1) {
            mvpView.doDutySwitch(0);
        } else {
            if (CommonUtils.isEmpty(dutys)) {
                mvpView.doDutySwitch(3);
                return;
            }
            if (dutys.get(0).getIdentify().equals("allSchoolDuty")) {
                mvpView.doDutySwitch(1);
            }
            if (dutys.get(0).getIdentify().equals("personalDuty")) {
                mvpView.doDutySwitch(2);
            }
        }
    }

    /**
     * OA 选择界面
     */
    @Override
    public void clickOAModule(Context context) {
        List<UseChildrenEntity.ChildrenBean> oaList = new ArrayList<>();
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        List<AppPermListEntity> appPermListEntities = teacherEntity.getAppPermList();
        // Same lookup again, for the "oa" entry under "xw".
        for (AppPermListEntity a : appPermListEntities) {
            if ("xw".equals(a.getIdentify())) {
                List<UseChildrenEntity> children = a.getChildren();
                if (children != null) {
                    for (UseChildrenEntity c : children) {
                        if ("oa".equals(c.getIdentify())) {
                            oaList.addAll(c.getChildren());
                            break;
                        }
                    }
                }
                break;
            }
        }
        List<String> oaTitle = new ArrayList<>();
        List<Integer> oaIcon = new ArrayList<>();
        // oaIcon and oaTitle are filled together, so each index pairs a code from 12 to 15 with
        // that entry's app name; unknown identifiers are skipped, and an empty result is passed as
        // two empty lists rather than null.
        for (UseChildrenEntity.ChildrenBean b : oaList) {
            switch (b.getIdentify()) {
                case "myProcessApply":/*我的流程*/
                    oaIcon.add(12);
                    oaTitle.add(b.getAppName());
                    break;
                case "myApprove":/*我的审批*/
                    oaIcon.add(13);
                    oaTitle.add(b.getAppName());
                    break;
                case "processCopy"://流程抄送
                    oaIcon.add(14);
                    oaTitle.add(b.getAppName());
                    break;
                case "oaStats"://统计
                    oaIcon.add(15);
                    oaTitle.add(b.getAppName());
                    break;

            }
        }

        mvpView.doOAPermList(oaIcon, oaTitle);
    }


    /**
     * 获取某天课表信息
     */
    @Override
    public void getSomeDayScheduleList(String date, boolean isUseWeekPager) {
        // Loading is shown before the request and hidden after the view has the result, on either
        // outcome.
        mvpView.showLoading();
        startTask(TimetableBiz.getInstance().getSomedayCLassScheduleList(date), entity -> {
            // The date and flag are passed back with the schedule, so the view gets the request's
            // own values alongside the data.
            mvpView.doSomeDayScheduleList(entity.data, date, isUseWeekPager);
            mvpView.hideLoading();
        }, throwable -> {
            mvpView.doFail(throwable);
            mvpView.hideLoading();
        });
    }

    /**
     * 活动签到
     *
     * @param activityId
     * @param signCode
     */
    @Override
    public void signUp(String activityId, String signCode) {
        mvpView.showLoading();
        startTask(PartyBuildingBiz.getInstance().signIn(new ActivitySignInRequest(activityId, signCode)), dataResponseExt -> {
            mvpView.hideLoading();
            // data is the sign-in outcome: true reports the activity as signed, and false shows
            // data2 as a toast.
            if (dataResponseExt.data) {
                mvpView.onSignUpSuccess(activityId);
            } else {
                mvpView.showToast(dataResponseExt.data2);
            }
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }

    @Override
    public void notice2read(NoticeReadReq noticeReadReq) {
        // The read mark is sent with no loading indicator, and both callbacks do nothing, so the
        // view is not updated either way.
        startTask(NoticeBiz.getInstance().updatePushDetail2Read(noticeReadReq), dataResponseExt -> {

        }, throwable -> {

        });
    }

    @Override
    public void getAssetsStockDetail(Context context, String sbId) {
        mvpView.showLoading();
        ScanAssetReq scanAssetReq = new ScanAssetReq();
        // The request pairs the scanned id with the cached teacher's school id, so a teacher
        // entity must be stored.
        scanAssetReq.setId(sbId);
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        scanAssetReq.setSchoolId(teacherEntity.getSchoolId());
        startTask(UserBiz.getInstance().getAssetsStockDetail(scanAssetReq), stockResponse -> {
            mvpView.hideLoading();
            mvpView.setNewAssetInf(stockResponse.data);
        }, throwable -> {
            mvpView.hideLoading();
            mvpView.doFail(throwable);
        });
    }


    @Override
    public void clickSchoolNotifySendObject(Context context) {
        List<AppPermListEntity> appPermListEntities = UserManager.getInstance().getTeacherEntity(context).getAppPermList();
        boolean isShow = false;
        // Follows "xw", then its first "pushAlert" child, and shows the entry only if that child
        // lists "schoolNotifySendObject"; a null child list under pushAlert throws.
        for (AppPermListEntity a : appPermListEntities) {
            if ("xw".equals(a.getIdentify())) {
                List<UseChildrenEntity> children = a.getChildren();
                if (children != null) {
                    for (UseChildrenEntity c : children) {
                        if ("pushAlert".equals(c.getIdentify())) {
                            List<UseChildrenEntity.ChildrenBean> childrenBeans = c.getChildren();
                            for (UseChildrenEntity.ChildrenBean childrenBean : childrenBeans) {
                                if ("schoolNotifySendObject".equals(childrenBean.getIdentify())) {
                                    isShow = true;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }
        mvpView.doSchoolNotify(isShow);
    }
}
