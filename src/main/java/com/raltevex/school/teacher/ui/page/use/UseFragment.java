/*
 * Shows the modules a teacher may use as a list, and turns a tap on a module into navigation.
 * getData asks the presenter for the module list. The presenter answers through doSuc, which shows
 * the list, or doUseEmpty, which shows the empty view with a network error. A tap reaches onClick
 * with the module's infoId. Some ids open a route at once. Others go through the presenter, whose
 * replies arrive in the do* callbacks here, and these either navigate or show a no-permission
 * toast. A UseEvent from EventBus, or a tap on the empty view, reloads the list.
 */
package com.raltevex.school.teacher.ui.page.use;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.MApplication;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.event.UseEvent;
import com.raltevex.school.teacher.ui.adapter.UseAdapter;
import com.raltevex.school.teacher.ui.contract.home.UseContract;
import com.raltevex.school.teacher.ui.page.watch.DutyChooseActivity;
import com.raltevex.school.teacher.ui.presenter.home.UsePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UseFragment extends BaseListFragment<AppPermListEntity, UseContract.Presenter, UseContract.MvpView> implements UseContract.MvpView {

    /**
     * Assigned only in getAdapter. initView uses it after super.initView, so getAdapter must
     * already have run by then.
     */
    private UseAdapter useAdapter;
    @BindView(R.id.ll_empty)
    ViewGroup mViewEmpty;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_use;
    }

    @Override
    protected View getEmptyView() {
        return new EmptyView(getContext(), R.mipmap.empty_resources, R.string.use_empty);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the check; older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        useAdapter.onClickListener((View, entity, infoId) -> {
            //点击事件
            onClick(entity, infoId);
        });
        mViewEmpty.setOnClickListener((v -> {
            refresh();
        }));

    }

    private void onClick(UseChildrenEntity entity, String infoId) {
        // Also guards the switch below, which would throw on a null string; a missing id gets the
        // same upgrade toast as an unknown one.
        if (TextUtils.isEmpty(infoId)) {
            ToastHelper.show(mContext, "当前版本暂不支持该模块，请升级到最新版本！");
            return;
        }
        Log.e("info_id",infoId);
        // Ids such as oa, docMgr, dutyManagement, xq and partyBuildingManager go to the presenter,
        // whose answer comes back in a do* callback. The others navigate directly, with
        // getNavigation attaching the entity.
        switch (infoId) {
            case "oa":
                mvpPresenter.clickOAModule(entity);
                break;
            // 文件柜
            case "docMgr":
                mvpPresenter.clickDocModule(entity);
                break;
            // 值班
            case "dutyManagement":
                mvpPresenter.clickDutyModule(entity);
                break;
            // 访客申请
            case "visitorManage":
                ARouter.getInstance().build("/attendance/VisitorActivity").navigation();
                break;
            //宿舍管理
            case "dormManage":
                mvpPresenter.clickDormitory(mContext);
                break;
            //出入校
            case "stuInAndOutOriginalData":
                mvpPresenter.clickInAndOutModule(mContext);
                break;
            //到校情况
            case "studentNowStatus":
                mvpPresenter.clickStudentNowStatusModule(mContext);
                break;
            // 微课
            case "smartPen":
                ARouter.getInstance().build("/minilesson/MiniLessonListActivity").navigation();
                break;
            case "pushAlert":
                //跳转通知
                getNavigation(entity, "/app/NoticeActivity");
                break;
            //检查管理
            case "Moral-education-system":
                mvpPresenter.clickInspect(mContext);
                break;
            // 教师测评 - 两个模块
            case "qusSurvey":
                // 教师
                ARouter.getInstance().build("/user/TeacherEvaluateActivity").navigation();
                break;
            case "stuEvaluate":
                // 学生
                ARouter.getInstance().build("/user/StudentEvaluateActivity").navigation();
                break;
            // 我的空间
            case "mySpace":
                ARouter.getInstance().build("/app/SpaceIndexActivity").navigation();
                break;
            // 考勤
            case "workerKq":
                // More than one child opens the attendance menu with the entity. Zero or one child
                // goes straight to clock-in. getChildren must not be null.
                if (entity.getChildren().size() > 1) {
                    getNavigation(entity, "/app/AttendanceActivity");
                } else {
                    // 考勤打卡
                    ARouter.getInstance().build("/app/AttendanceClockActivity").navigation();
                }
                break;
            //失物招领
            case "lostAndFound":
                getNavigation(entity, "/user/LostFoundActivity");
                break;
            //微活动
            case "dmSignUpActivities":
                ARouter.getInstance().build("/activity/ActivityListActivity").navigation();
                break;
            // 作业管理
            case "homeworkMgr":
                getNavigation(entity, "/app/TaskActivity");
                break;
            case "reviewTask":
                //阅卷
                ARouter.getInstance().build("/app/ReadExamPaperActivity").navigation();
                break;
            // 课程表
            case "classSchedule":
                ARouter.getInstance().build("/app/TimetableActivity").navigation();
                break;
            //报修
            case "repairMng":
                ARouter.getInstance().build("/app/RepairsActivity").navigation();
                break;
            //班级相册
            case "ecc":
                ARouter.getInstance().build("/user/ClassAlbumChooseActivity").navigation();
                break;
            //学情分析
            case "xq":
                mvpPresenter.clickStudentCondition(entity, getContext());
                break;
            //物联网
            case "smartUnion":
                ARouter.getInstance().build("/app/ControlManagerActivity").navigation();
                break;
            case "partyBuildingManager":
                //党建
                mvpPresenter.clickPartyBuildingModule(entity);
                break;
            case "stuLeaveManage":
                //请假
                ARouter.getInstance().build("/attendance/StudentLeaveActivity").navigation();
                break;
            default:
                ToastHelper.show(mContext, "当前版本暂不支持该模块，请升级到最新版本！");
                break;
        }
    }

    /**
     * The entity travels under the key "object" as a Serializable extra; the target screen must
     * read the same key.
     */
    private void getNavigation(UseChildrenEntity entity, String path) {
        ARouter.getInstance().build(path).withSerializable("object", entity).navigation();

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows arrive through doSuc(result, 1).
        useAdapter = new UseAdapter(null);
        return useAdapter;
    }

    @Override
    public void getData() {
        // Every load starts again from page 1, and doSuc sets the index back to 1 as well.
        mPageIndex = 1;
        mvpPresenter.getUseData(getActivity());
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void doSuc(List<AppPermListEntity> result) {
        swipeLayout.setVisibility(View.VISIBLE);
        // The binding may have set mViewEmpty to null, so it is found again from the content view
        // before it is hidden.
        if (mViewEmpty == null && mContentView != null) {
            mViewEmpty = mContentView.findViewById(R.id.ll_empty);
        }
        if (mViewEmpty != null) {
            mViewEmpty.setVisibility(View.GONE);
        }
        // Passes the list to the base class's paged doSuc as page 1, which replaces the rows.
        doSuc(result, 1);
        mPageIndex = 1;
    }

    @Override
    public void doUseEmpty() {

        swipeLayout.setVisibility(View.GONE);
        if (mViewEmpty == null && mContentView != null) {
            mViewEmpty = mContentView.findViewById(R.id.ll_empty);
        }
        if (mViewEmpty != null) {
            mViewEmpty.setVisibility(View.VISIBLE);
            ((TextView) mViewEmpty.getChildAt(1)).setText(R.string.network_error);
        }
    }

    @Override
    public void doDutySwitch(int type) {
        // Type 0 opens the duty picker, 1 and 2 open the duty index with that type, and 3 means no
        // duty permission. Any other value does nothing.
        switch (type) {
            case 0:
                //选择值班列表
                startActivity(new Intent(getActivity(), DutyChooseActivity.class));
                break;
            case 1:
                ARouter.getInstance().build("/app/DutyIndexActivity").withInt("type", 1).navigation();
                break;
            case 2:
                ARouter.getInstance().build("/app/DutyIndexActivity").withInt("type", 2).navigation();
                break;
            case 3:
                //暂无权限
                ToastHelper.show(MApplication.getInstance(), "您暂无值班权限~");
                break;
            default:
                break;
        }
    }

    @Override
    public void doVisitor(String accountId) {
        // Only an empty string shows a toast; a non-empty id does nothing here, and accountId must
        // not be null.
        if (accountId.equals("")) {
            ToastHelper.show(MApplication.getInstance(), "您暂无查看访客申请的权限~");
        }
    }

    @Override
    public void doDocPermList(List<Integer> list) {
        // The list is copied into an ArrayList because the extra only takes that type.
        ARouter.getInstance().build("/app/OfficeActivity").withIntegerArrayList("list", new ArrayList<Integer>(list)).navigation();
    }

    @Override
    public void doPartyBuildingDocPermList(List<Integer> list) {
        ARouter.getInstance().build("/app/PartyBuildingActivity").withIntegerArrayList("list", new ArrayList<Integer>(list)).navigation();
    }

    @Override
    public void doOAPermList(List<Integer> list, List<String> list1) {
        // list and list1 go out as two separate extras, "list" and "name".
        ARouter.getInstance().build("/app/OAPageActivity").withIntegerArrayList("list", new ArrayList<Integer>(list)).withStringArrayList("name", new ArrayList<String>(list1)).navigation();
    }

    @Override
    public void doInAndOut(String url, String s1, String s2, String s3) {
        // The two entry points share one route: "id" is false here for student flow and true in
        // doStudentNowStatus for arrival status; s1 is the class id, s2 the grade id and s3 goes
        // out as "id1".
        if (TextUtils.isEmpty(url)) {
            ToastHelper.show(MApplication.getInstance(), "您暂无查看出入校的权限~");
        } else {
            ARouter.getInstance().build(url)
                    .withBoolean("id", false)   // 查看学生流向
                    .withString("id1", s3)
                    .withString("classes_id", s1)
                    .withString("grade_id", s2)
                    .navigation();
        }
    }

    @Override
    public void doStudentNowStatus(String url, String s1, String s2, String s3) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.show(MApplication.getInstance(), "您暂无查看到校情况的权限~");
        } else {
            ARouter.getInstance().build(url)
                    .withBoolean("id", true)    // 查看到校情况
                    .withString("id1", s3)
                    .withString("classes_id", s1)
                    .withString("grade_id", s2)
                    .navigation();
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected UseContract.Presenter createPresenter() {
        return new UsePresenter();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }


    /**
     * Runs on the main thread, so refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseEvent(UseEvent event) {
        refresh();
    }


    @Override
    public void doStudentCondition(List<String> list) {
        // list must not be null. With more than one key the user picks one on the selection
        // screen; exactly one key opens the analysis for it directly.
        if (list.isEmpty()) {
            ToastHelper.show(MApplication.getInstance(), "您暂无查看学情分析的权限~");
        } else {
            if (list.size() > 1) {
                ARouter.getInstance().build("/app/SituationSelectionActivity").withSerializable("object", new ArrayList<>(list)).navigation();
            } else {
                ARouter.getInstance().build("/app/SituationAnalysisActivity").withString("key", list.get(0)).
                        navigation();
            }
        }
    }

    @Override
    public void doInspect(Object number) {
        // The value is printed, parsed as a double and cut to an int, so 2, 2.0 and "2" all open
        // the inspection list with type "2". Values outside 1 to 4 do nothing, and text that is
        // not a number throws NumberFormatException.
        if (1 == (int) Double.parseDouble(number.toString())) {
            // 常规检查
            ARouter.getInstance().build("/inspect/InspectActivity").
                    withString("type", "1").
                    navigation();
        } else if (2 == (int) Double.parseDouble(number.toString())) {
            ARouter.getInstance().build("/inspect/InspectActivity").
                    withString("type", "2").
                    navigation();
        } else if (3 == (int) Double.parseDouble(number.toString())) {
            // 我的通知
            ARouter.getInstance().build("/inspect/MyNoticeActivity").navigation();
        } else if(4==(int) Double.parseDouble(number.toString())){
            ToastHelper.show(MApplication.getInstance(), "您暂无查看常规检查的权限~");
        }
    }

    @Override
    public void doDormitory(String id) {
        ARouter.getInstance().build("/houseparent/DormitoryManageActivity").
                withString("classes_id", id).
                navigation();
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }


}
