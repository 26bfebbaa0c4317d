/*
 * Drives the home screen's function menu. It fetches the permitted feature tree, caches it on the
 * signed-in teacher, and turns taps on specific modules into routing decisions for the view. The
 * document, party-building and OA handlers turn child identify strings into integer codes. Other
 * handlers scan the teacher's post list for particular ddId values to pick a destination plus
 * class and grade parameters. Only getUseData and clickInspect make network calls; the rest read
 * the stored teacher or the passed entity and reply at once.
 */
package com.raltevex.school.teacher.ui.presenter.home;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.raltevex.school.teacher.biz.UseBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.PostEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.ui.contract.home.UseContract;

import java.util.ArrayList;
import java.util.List;

public class UsePresenter extends UseContract.Presenter {
    /**
     * 获取用户所在学校可使用功能菜单数据， 并保存到本地
     */
    @Override
    public void getUseData(Context context) {
        mvpView.showLoading();
        startTask(UseBiz.getInstance().getUseList(), ext -> {
            mvpView.hideLoading();
            //保存
            boolean result = false;
            // An empty menu list leaves the cached teacher untouched and routes to doUseEmpty;
            // otherwise the full list is saved, including entries with no children.
            if (!CommonUtils.isEmpty(ext.data)) {
                result = true;
                TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
                // The stored teacher is read, given the new menu and saved back, replacing any
                // earlier menu.
                teacherEntity.setAppPermList(ext.data);
                UserManager.getInstance().saveTeacherEntity(context, teacherEntity);
            }
            if (result) {
                // Only top-level entries that have children are shown, e.g. three entries where
                // one has none pass two to doSuc.
                List<AppPermListEntity> list = new ArrayList<>();
                for (AppPermListEntity entity : ext.data) {
                    if (!CommonUtils.isEmpty(entity.getChildren()))
                        list.add(entity);
                }
                mvpView.doSuc(list);
            } else {
                mvpView.doUseEmpty();
            }

        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void clickDutyModule(UseChildrenEntity moduleEntity) {
        List<UseChildrenEntity.ChildrenBean> childrenBeans = moduleEntity.getChildren();
        // The view gets code 0 for more than one child and 3 for none. For exactly one child it
        // gets 1 or 2, for the allSchoolDuty or personalDuty identify; any other single identify
        // produces no callback.
        if (childrenBeans != null && childrenBeans.size() > 1) {
            mvpView.doDutySwitch(0);
        } else {
            if (CommonUtils.isEmpty(childrenBeans)) {
                mvpView.doDutySwitch(3);
                return;
            }
            if (childrenBeans.get(0).getIdentify().equals("allSchoolDuty"))
                mvpView.doDutySwitch(1);
            if (childrenBeans.get(0).getIdentify().equals("personalDuty"))
                mvpView.doDutySwitch(2);
        }
    }

    @Override
    public void clickDocModule(UseChildrenEntity docMoudle) {
        List<UseChildrenEntity.ChildrenBean> childrenBeans = docMoudle.getChildren();
        List<Integer> permList;
        // With no children the view gets a null list rather than an empty one.
        if (CommonUtils.isEmpty(childrenBeans)) {
            mvpView.doDocPermList(null);
            return;
        }
        permList = new ArrayList<>();
        // Top-level children can add 10 or 11, and their own children add 4 through 9 by identify.
        // Unknown identifies add nothing and repeats add duplicates, e.g. a receiver entry with a
        // doc child yields [10, 4].
        for (UseChildrenEntity.ChildrenBean bean : childrenBeans) {

            if (bean.getIdentify().equals("receiver")) permList.add(10);       //教育局文件
            if (bean.getIdentify().equals("sendGL")) permList.add(11);
            if (!CommonUtils.isEmpty(bean.getChildren())) {

                for (UseChildrenEntity.ChildrenBean child : bean.getChildren()) {
                    switch (child.getIdentify()) {
                        case "doc":
                            permList.add(4);//院系文件整理
                            break;
                        case "docLeader":
                            permList.add(5);//校领导文件批阅
                            break;
                        case "docManagement":
                            permList.add(6);//管理员中心
                            break;
                        case "writingLeader":
                            permList.add(8);//校领导公文批阅
                            break;
                        case "writingManagement":
                            permList.add(9);//公文管理员中心
                            break;
                        case "writing":
                            permList.add(7);//院系公文整理
                            break;
                    }
                }
            }
        }
        mvpView.doDocPermList(permList);
    }

    @Override
    public void clickPartyBuildingModule(UseChildrenEntity useChildrenEntity) {
        List<UseChildrenEntity.ChildrenBean> childrenBeans = useChildrenEntity.getChildren();
        List<Integer> permList;
        // An empty module is reported through doDocPermList with null, not through
        // doPartyBuildingDocPermList.
        if (CommonUtils.isEmpty(childrenBeans)) {
            mvpView.doDocPermList(null);
            return;
        }
        permList = new ArrayList<>();
        // Same two-level scan as the document module with its own codes: 16 to 18 from top-level
        // identifies and 19 to 21 from nested ones.
        for (UseChildrenEntity.ChildrenBean bean : childrenBeans) {

            if (bean.getIdentify().equals("learningPlatform")) permList.add(16);//学习平台
            if (bean.getIdentify().equals("dmActive")) permList.add(17);
            if (bean.getIdentify().equals("partyMemberDoc")) permList.add(18);//党员档案
            if (!CommonUtils.isEmpty(bean.getChildren())) {
                for (UseChildrenEntity.ChildrenBean child : bean.getChildren()) {
                    switch (child.getIdentify()) {
                        case "xwDjDoc":
                            permList.add(19);//党务处党建
                            break;
                        case "xwDjDocLeader":
                            permList.add(20);//校领导批阅
                            break;
                        case "xwDjDocManagement":
                            permList.add(21);//党务处党建管理
                            break;
                    }
                }
            }
        }
        mvpView.doPartyBuildingDocPermList(permList);
    }

    @Override
    public void clickOAModule(UseChildrenEntity oaModule) {
        List<UseChildrenEntity.ChildrenBean> childrenBeans = oaModule.getChildren();
        List<String> appUrlList = new ArrayList<>();
        List<Integer> appNameList = new ArrayList<>();
        // There is no empty check here, so children must be non-null. The two lists fill in step:
        // index i of appUrlList holds the appName of the entry coded at index i of appNameList.
        // Nested children are not examined.
        for (UseChildrenEntity.ChildrenBean bean : childrenBeans) {
            switch (bean.getIdentify()) {
                case "myProcessApply":
                    appNameList.add(12);//我的审批
                    appUrlList.add(bean.getAppName());
                    break;
                case "myApprove":
                    appNameList.add(13);//待我审批
                    appUrlList.add(bean.getAppName());
                    break;
                case "processCopy":
                    appNameList.add(14);//抄送我的
                    appUrlList.add(bean.getAppName());
                    break;
                case "oaStats":
                    appNameList.add(15);//审批统计
                    appUrlList.add(bean.getAppName());
                    break;
            }
        }
        mvpView.doOAPermList(appNameList, appUrlList);

    }

    @Override
    public void clickInAndOutModule(Context context) {
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        // Defaults stay empty strings when no matching post supplies a value, e.g. a lone "70"
        // post leaves both ids empty.
        String classId = "";
        String gradeId = "";
        String requerUserType = "";
        List<String> mostValue = new ArrayList<>();
        // Collects the ddId of every post matching "74", "73" or "70", keeping duplicates in post
        // order. With repeated matches the last post wins for gradeId ("73") and classId ("74").
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postEntities = teacherEntity.getPostList();
            for (int i = 0; i < postEntities.size(); i++) {
                if ("74".equals(postEntities.get(i).getDdId()) || "73".equals(postEntities.get(i).getDdId()) || "70".equals(postEntities.get(i).getDdId())) {
                    mostValue.add(postEntities.get(i).getDdId());
                    if ("73".equals(postEntities.get(i).getDdId())) {
                        gradeId = postEntities.get(i).getGradeId();
                    }
                    if ("74".equals(postEntities.get(i).getDdId())) {
                        classId = postEntities.get(i).getClassId();
                        Log.e("teacher_info", postEntities.get(i).getDdId() + "," + classId);
                    }
                }
            }
            // requerUserType is the JSON array of matched ids, e.g. ["74","73"], and is only
            // passed on when more than one post matched.
            requerUserType = new Gson().toJson(mostValue);
        }
        // Two or more matches route to the role picker with the JSON list. Exactly one goes
        // straight to the record screen with that single id as the user type. None sends empty
        // strings for all four arguments.
        if (mostValue.size() > 1) {
            mvpView.doInAndOut("/attendance/SelectRoleActivity", classId, gradeId, requerUserType);
        } else if (mostValue.size() == 1) {
            mvpView.doInAndOut("/attendance/OutEnterSchoolRecordActivity", classId, gradeId, mostValue.get(0));
        } else {
            mvpView.doInAndOut("", "", "", "");
        }

    }

    @Override
    public void clickStudentNowStatusModule(Context context) {
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        String classId = "";
        String gradeId = "";
        String requerUserType = "";
        List<String> mostValue = new ArrayList<>();
        // Same post scan and routing rule as clickInAndOutModule; only the single-match
        // destination and the view callback differ.
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postEntities = teacherEntity.getPostList();
            for (int i = 0; i < postEntities.size(); i++) {
                if ("74".equals(postEntities.get(i).getDdId()) || "73".equals(postEntities.get(i).getDdId()) || "70".equals(postEntities.get(i).getDdId())) {
                    mostValue.add(postEntities.get(i).getDdId());
                    if ("73".equals(postEntities.get(i).getDdId())) {
                        gradeId = postEntities.get(i).getGradeId();
                    }
                    if ("74".equals(postEntities.get(i).getDdId())) {
                        classId = postEntities.get(i).getClassId();
                    }
                }
            }
            requerUserType = new Gson().toJson(mostValue);
        }
        if (mostValue.size() > 1) {
            mvpView.doStudentNowStatus("/attendance/SelectRoleActivity", classId, gradeId, requerUserType);
        } else if (mostValue.size() == 1) {
            mvpView.doStudentNowStatus("/attendance/ToSchoolSituationActivity", classId, gradeId, mostValue.get(0));
        } else {
            mvpView.doStudentNowStatus("", "", "", "");
        }
    }

    @Override
    public void clickStudentCondition(UseChildrenEntity childrenEntity, Context context) {
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        List<String> mostValue = new ArrayList<>();
        // Also accepts "75" and passes the matches straight to the view without routing; no
        // matching posts gives an empty list.
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postEntities = teacherEntity.getPostList();
            for (int i = 0; i < postEntities.size(); i++) {
                if ("74".equals(postEntities.get(i).getDdId()) || "73".equals(postEntities.get(i).getDdId()) || "70".equals(postEntities.get(i).getDdId()) || "75".equals(postEntities.get(i).getDdId())) {
                    mostValue.add(postEntities.get(i).getDdId());
                }
            }
        }
        mvpView.doStudentCondition(mostValue);

    }

    @Override
    public void clickInspect(Context context) {
        mvpView.showLoading();
        startTask(InspectBiz.getInstance()
                .getEntrance(), ext -> {
            mvpView.hideLoading();
            // The view receives ext.data2 rather than ext.data.
            mvpView.doInspect(ext.data2);
        }, e -> {
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }

    @Override
    public void clickDormitory(Context context) {
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(context);
        String classId = "";
        // Uses the class id of the last post with ddId "74", or an empty string when none matches
        // or the post list is null.
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postEntities = teacherEntity.getPostList();
            for (int i = 0; i < postEntities.size(); i++) {
                if ("74".equals(postEntities.get(i).getDdId())) {
                    classId = postEntities.get(i).getClassId();
                }
            }

        }
        mvpView.doDormitory(classId);
    }
}
