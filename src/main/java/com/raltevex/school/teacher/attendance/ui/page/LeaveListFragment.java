/*
 * A leave-request list fragment whose integer "type" argument picks both the adapter flag and
 * which presenter query loads the data. Results and errors go back through doSuc and doFail into
 * the base list handling. Tapping a row opens LeaveDetailActivity with the tapped entity. An
 * ApproveFinishEvent reloads the list on the main thread, and getNeedEventBus returns true for the
 * base class's event bus hook.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.attendance.data.event.ApproveFinishEvent;
import com.raltevex.school.teacher.attendance.ui.adapter.LeaveAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.LeaveListContract;
import com.raltevex.school.teacher.attendance.ui.presenter.LeaveListPresenter;
import com.raltevex.school.teacher.common.base.BaseListFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveListFragment extends BaseListFragment<LeaveEntity, LeaveListContract.Presenter, LeaveListContract.MvpView> implements LeaveListContract.MvpView {
    /**
     * Read from arguments; 1 selects one mode, and every other value selects the other.
     */
    private int mPageType;

    @Override
    protected LeaveListContract.Presenter createPresenter() {
        return new LeaveListPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_visitor_list;
    }

    @Override
    protected void initView(View view) {
        // getAdapter and getData both read mPageType, so it is set before the base initialization
        // runs.
        initData();
        super.initView(view);
        swipeLayout.setBackgroundColor(getResources().getColor(R.color.bg_blue));
    }

    private void initData() {
        // A missing "type" key yields 0, which falls into the non-1 branch; a fragment created
        // without arguments throws here.
        mPageType = getArguments().getInt("type");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Type 1 gives LeaveAdapter(null, false); any other type, for example 2, gives
        // LeaveAdapter(null, true).
        if (mPageType == 1) {
            return new LeaveAdapter(null,false);
        } else {
            return new LeaveAdapter(null,true);
        }

    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        LeaveEntity entity = (LeaveEntity) adapter.getData().get(position);
        Intent intent=new Intent(getContext(),LeaveDetailActivity.class);
        // The entity travels as an intent extra, so LeaveEntity must be serializable or
        // parcelable.
        intent.putExtra("entity",entity);
        startActivity(intent);
    }

    @Override
    public void getData() {
        if (mPageType == 1) {
            // Type 1 uses findStuLeavesByCondition, while other types use
            // findStuLeavesByCondition4; both page through getPager.
            mvpPresenter.findStuLeavesByCondition(getPager());
        } else {
            mvpPresenter.findStuLeavesByCondition4(getPager());
        }

    }

    /**
     * Builds the arguments bundle that initData later reads back.
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    public void doSuc(List<LeaveEntity> result) {
        doSucNew(result);
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ApproveFinishEvent event) {
        refresh();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * Loading and hiding are no-ops, so no dialog appears while this fragment loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
