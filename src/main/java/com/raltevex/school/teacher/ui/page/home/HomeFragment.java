/*
 * Renders the home tab from the module list getAppHome returns. Each visible module becomes a
 * titled block showing either its children as a four-column tile grid or its courses as a list.
 * Tile taps go through clickModule to the presenter, which checks permissions and replies through
 * doOAPermList, doDocPermList or doStudentNowStatus, each of which navigates or shows a toast. The
 * remaining view callbacks do nothing here.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.MApplication;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.AssetsNewEntity;
import com.raltevex.school.teacher.data.entity.HomeEntity;
import com.raltevex.school.teacher.data.entity.TimeTableEntity;
import com.raltevex.school.teacher.ui.adapter.HomeCourseAdapter;
import com.raltevex.school.teacher.ui.adapter.HomeOAAdapter;
import com.raltevex.school.teacher.ui.contract.home.HomeContract;
import com.raltevex.school.teacher.ui.presenter.home.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the modules getAppHome answers, each under its title, with its children as count
 * tiles or its courses as a list. The title's right icon opens the repairs.
 */
public class HomeFragment extends MvpFragment<HomeContract.Presenter, HomeContract.MvpView> implements HomeContract.MvpView {

    @BindView(R.id.tv_title_name)
    TextView mTvTitle;
    @BindView(R.id.sv_home_scroll)
    ScrollView mSvScroll;
    @BindView(R.id.ll_base_container_view)
    LinearLayout mLlBaseContainer;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeContract.Presenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        mTvTitle.setText(R.string.home_title);
        // The module clicks read the permission tree, so it is refreshed with the modules.
        mvpPresenter.getUseData(mContext);
        // Both requests are started together, and nothing waits for the permission data before the
        // modules are drawn.
        mvpPresenter.getAppHome();
    }

    @Override
    public void doSuc(List<HomeEntity> entity) {
        // Clearing first means a repeated doSuc replaces the blocks instead of stacking new ones
        // under the old.
        mLlBaseContainer.removeAllViews();
        // A null or empty list leaves the container empty.
        if (CommonUtils.isEmpty(entity)) {
            return;
        }
        for (HomeEntity module : entity) {
            if (!module.display) {
                continue;
            }
            // The block is inflated without attaching, so its layout params come from the
            // container, and it is added once filled.
            View moduleView = LayoutInflater.from(mContext).inflate(R.layout.item_home_module, mLlBaseContainer, false);
            ((TextView) moduleView.findViewById(R.id.tv_home_module_title)).setText(module.title);
            RecyclerView rvModule = moduleView.findViewById(R.id.rv_home_module);
            // Children take priority: a module with both children and courses shows only the tile
            // grid.
            if (!CommonUtils.isEmpty(module.children)) {
                HomeOAAdapter adapter = new HomeOAAdapter(module.children);
                // The lambda captures this module, so a tap at position 2 reads the third child's
                // identify.
                adapter.setOnItemClickListener((a, v, position) -> clickModule(module.children.get(position).identify));
                rvModule.setLayoutManager(new GridLayoutManager(mContext, 4));
                rvModule.setAdapter(adapter);
            } else if (!CommonUtils.isEmpty(module.data) && !TextUtils.isEmpty(module.data.get(0).courseName)) {
                HomeCourseAdapter adapter = new HomeCourseAdapter(module.data);
                // Every course row opens the timetable screen, whichever row is tapped.
                adapter.setOnItemClickListener((a, v, position) -> ARouter.getInstance().build("/app/TimetableActivity").navigation());
                rvModule.setLayoutManager(new LinearLayoutManager(mContext));
                rvModule.setAdapter(adapter);
            } else {
                rvModule.setVisibility(View.GONE);
            }
            mLlBaseContainer.addView(moduleView);
        }
    }

    /**
     * The tiles that need the permission tree go through the presenter, which answers with the
     * matching do callback.
     */
    private void clickModule(String identify) {
        // A tile with no identify gets the same upgrade toast as an unknown one.
        if (TextUtils.isEmpty(identify)) {
            ToastHelper.show(mContext, "当前版本暂不支持该模块，请升级到最新版本！");
            return;
        }
        // Only "oa", "docMgr" and "studentNowStatus" are handled. Any other identify shows the
        // upgrade toast.
        switch (identify) {
            case "oa":
                mvpPresenter.clickOAModule(mContext);
                break;
            case "docMgr":
                mvpPresenter.clickDocModule(mContext);
                break;
            case "studentNowStatus":
                mvpPresenter.clickStudentNowStatusModule(mContext);
                break;
            default:
                ToastHelper.show(mContext, "当前版本暂不支持该模块，请升级到最新版本！");
                break;
        }
    }

    public void clickRepair(View view) {
        ARouter.getInstance().build("/app/RepairsActivity").navigation();
    }

    @Override
    public void setNewAssetInf(AssetsNewEntity data) {
    }

    @Override
    public void onSignUpSuccess(String activityId) {
    }

    @Override
    public void showToast(String content) {
        ToastHelper.show(mContext, content);
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void doSchoolNotify(boolean isHasUnread) {
    }

    @Override
    public void doDutySwitch(int data) {
    }

    @Override
    public void doOAPermList(List<Integer> data1, List<String> data2) {
        // The lists are copied into ArrayLists because the route extras accept only that type.
        // data1 and data2 travel as "list" and "name".
        ARouter.getInstance().build("/app/OAPageActivity").withIntegerArrayList("list", new ArrayList<>(data1)).withStringArrayList("name", new ArrayList<>(data2)).navigation();
    }

    @Override
    public void doDocPermList(List<Integer> data) {
        // Only null means no document permission; an empty list still opens the office screen.
        if (data == null) {
            ToastHelper.show(MApplication.getInstance(), "您暂无公文权限~");
            return;
        }
        ARouter.getInstance().build("/app/OfficeActivity").withIntegerArrayList("list", new ArrayList<>(data)).navigation();
    }

    @Override
    public void doStudentNowStatus(String type, String content1, String content2, String content3) {
        // The returned type is used as the route path itself. An empty or null type means no
        // permission, and the contents go out as extras.
        if (TextUtils.isEmpty(type)) {
            ToastHelper.show(MApplication.getInstance(), "您暂无查看到校情况的权限~");
        } else {
            ARouter.getInstance().build(type)
                    .withBoolean("id", true)
                    .withString("id1", content3)
                    .withString("classes_id", content1)
                    .withString("grade_id", content2)
                    .navigation();
        }
    }

    @Override
    public void getCountLeaveSchool(int result) {
    }

    @Override
    public void doSomeDayScheduleList(List<TimeTableEntity> entity, String date, boolean isStudent) {
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
