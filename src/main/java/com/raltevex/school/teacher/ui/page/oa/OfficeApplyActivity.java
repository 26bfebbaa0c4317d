package com.raltevex.school.teacher.ui.page.oa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ActivityUtils;
import com.raltevex.school.teacher.data.entity.ApplyMultiItemEntity;
import com.raltevex.school.teacher.data.entity.LocalDatasourceEntity;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.data.entity.OATypeEntity;
import com.raltevex.school.teacher.ui.adapter.OfficeApplyAdapter;
import com.raltevex.school.teacher.ui.contract.oa.apply.ApplyTypePresenter;
import com.raltevex.school.teacher.ui.contract.oa.apply.ApplyTypeView;
import com.raltevex.school.teacher.ui.presenter.oa.ApplyTypePresenterImpl;

import java.util.List;

/**
 * Entry screen for office applications: it lists apply types and links to the apply, approval,
 * copy and statistics screens.
 */
public class OfficeApplyActivity extends MvpActivity implements ApplyTypeView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private OfficeApplyAdapter adapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_office_apply;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return getView();
    }

    protected ApplyTypePresenter newPresenter() {
        return new ApplyTypePresenterImpl();
    }

    protected ApplyTypeView getView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mPresenter is only used after the views are bound; the list appears when the presenter
        // calls showApplyList.
        tvTitleName.setText(getString(R.string.quick_oa));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((ApplyTypePresenter) mPresenter).loadApplyTypes();
    }

    @Override
    public void onTypeLoaded(OATypeEntity entity, String path) {

    }

    @Override
    public void onNameLoaded(String name) {

    }

    /**
     * Each load replaces the adapter rather than updating it, and isList is ignored.
     */
    @Override
    public void showApplyList(List<OABigEntity> applyList, int isList) {
        adapter = new OfficeApplyAdapter(applyList);
        rvList.setAdapter(adapter);
    }



    @Override
    public void onApplyListLoaded(List<ApplyMultiItemEntity> applyList, String path) {

    }

    @Override
    public void onLocalDataSaved(List<LocalDatasourceEntity> result) {

    }

    @Override
    public void onLocalDataLoaded(List<LocalDatasourceEntity> datasourceList) {

    }

    @Override
    public void showError(Throwable error) {
        defOnError(error);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * Takes no extras; the screen needs nothing from its caller.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, OfficeApplyActivity.class);
        return intent;
    }

    @OnClick({R.id.iv_back, R.id.tv_apply, R.id.tv_approval, R.id.tv_chaosong, R.id.tv_statistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this);
                break;
            //我的申请
            case R.id.tv_apply:
                startActivity(new Intent(this, MyApplyActivity.class));
                break;
            //我的审批
            case R.id.tv_approval:
                // This screen opens through a router path rather than a class reference; position
                // 1 is passed as given.
                ARouter.getInstance().build("/app/MyApprovalActivity").withInt("position", 1).navigation();
                break;
            //抄送审批
            case R.id.tv_chaosong:
                startActivity(new Intent(this, CopyApprovalActivity.class));
                break;
            //统计
            case R.id.tv_statistics:
                startActivity(new Intent(this, OAStatisticsActivity.class));
                break;
        }
    }
}
