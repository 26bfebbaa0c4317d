/*
 * Shows the OA entry screen: a title, a list of OABigEntity items loaded by the presenter, and
 * four shortcuts to the apply, approval, copy and statistics screens. initView prepares the list
 * and asks for content. Each doSuc result installs a fresh adapter. Back closes the screen through
 * ActivityUtils.
 */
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
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ActivityUtils;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.ui.adapter.OfficeBigApplyAdapter;
import com.raltevex.school.teacher.ui.contract.oa.OfficeApplyContract;
import com.raltevex.school.teacher.ui.presenter.oa.OfficeApplyPresenter;

import java.util.List;

public class OfficeApplyActivity extends MvpActivity<OfficeApplyContract.Presenter, OfficeApplyContract.MvpView> implements OfficeApplyContract.MvpView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Replaced on every doSuc and null until the first load succeeds.
     */
    private OfficeBigApplyAdapter adapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_office_apply;
    }

    @Override
    protected OfficeApplyContract.Presenter createPresenter() {
        return new OfficeApplyPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mvpPresenter is only used after the views are bound; the list appears when the presenter
        // calls doSuc.
        tvTitleName.setText(getString(R.string.quick_oa));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mvpPresenter.getOfficeContent();
    }

    /**
     * Each load replaces the adapter rather than updating it, and applySize is ignored.
     */
    @Override
    public void doSuc(List<OABigEntity> applyList, int applySize) {
        adapter = new OfficeBigApplyAdapter(applyList);
        rvList.setAdapter(adapter);
    }


    @Override
    public void doFail(Throwable error) {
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
     * Builds an explicit intent with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OfficeApplyActivity.class);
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
                // Reached by route string, so the target must be registered under
                // "/app/MyApprovalActivity"; position 1 is passed to it as an int extra.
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
