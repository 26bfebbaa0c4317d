/*
 * A paged list screen of student leave records, reachable through its router path, that shows each
 * entry through LeaveInfoAdapter. The base list activity drives loading: getData asks the
 * presenter for the current page, and the presenter reports back through doSuc or doFail, which
 * hand the result to the base class's list handling. Tapping an entry opens the student's photo
 * full size.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.attendance.ui.adapter.LeaveInfoAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveInfoListContract;
import com.raltevex.school.teacher.attendance.ui.presenter.LeaveInfoLIstPresenter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.List;

@Route(path = "/attendance/StudentLeaveInfoActivity")
public class LeaveInfoListActivity extends BaseListActivity<LeaveEntity, LeaveInfoListContract.Presenter, LeaveInfoListContract.MvpView> implements LeaveInfoListContract.MvpView {
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // swipeLayout is only touched after super.initView has run.
        swipeLayout.setBackgroundResource(R.color.bg_blue);
    }

    @Override
    public void doSuc(List<LeaveEntity> result) {
        doSucNew(result);
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data; rows arrive through doSucNew.
        return new LeaveInfoAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap opens the student's picture rather than leave details; getFullPic turns the
        // stored image path into the URL passed as "url".
        LeaveEntity entity= (LeaveEntity) adapter.getData().get(position);
        Intent intent=new Intent(this,LargeImageActivity.class);
        intent.putExtra("url", CommonUtils.getFullPic(entity.getStudent().getImgUrl()));
        startActivity(intent);
    }

    @Override
    public void getData() {
        // The pager from the base class supplies the page, so refresh and load-more reuse this
        // call.
        mvpPresenter.findStuLeavesByCondition5(getPager());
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
    protected LeaveInfoListContract.Presenter createPresenter() {
        return new LeaveInfoLIstPresenter();
    }

    @Override
    public String getTitleName() {
        return "请假信息";
    }
}
