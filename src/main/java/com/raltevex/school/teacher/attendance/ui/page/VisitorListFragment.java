/*
 * List page for one kind of visitor request, built on BaseListFragment with a
 * VisitorListPresenter. The type argument, stored by getBundle and read before the base setup
 * runs, decides in getData whether the pending or the approved list is requested and which type
 * flag the adapter gets. The presenter answers through doSuc or doFail, which hand the result to
 * the base class. Tapping a row opens ApplyDetailActivity with that entity, and an
 * ApproveFinishEvent refreshes the list.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.VisitorItemEntity;
import com.raltevex.school.teacher.attendance.data.event.ApproveFinishEvent;
import com.raltevex.school.teacher.attendance.ui.adapter.VisitorListAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.visitor.VisitorListContract;
import com.raltevex.school.teacher.attendance.ui.presenter.visitor.VisitorListPresenter;
import com.raltevex.school.teacher.common.base.BaseListFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorListFragment extends BaseListFragment<VisitorItemEntity, VisitorListContract.Presenter, VisitorListContract.MvpView> implements  VisitorListContract.MvpView{


    private int mPageType;  //类型: 1 代表待审批  ;  2 代表已审批

    @Override
    protected VisitorListContract.Presenter createPresenter() {
        return new VisitorListPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_visitor_list;
    }

    @Override
    protected void initView(View view) {
        // mPageType is set before super.initView runs, so any base setup that reaches getData
        // already sees the right type.
        initData();
        super.initView(view);
        swipeLayout.setBackgroundColor(getResources().getColor(R.color.bg_blue));
    }

    private void initData() {
        // If no "type" was stored, getInt returns 0, and getData treats 0 like type 2 (approved).
        mPageType = getArguments().getInt("type");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data; rows arrive later through the presenter's doSuc
        // callback.
        return new VisitorListAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is passed to the detail screen as a Serializable extra under the key
        // "visitorEntity".
        VisitorItemEntity visitorItemEntity = (VisitorItemEntity) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("visitorEntity", visitorItemEntity);
        Log.e("visitor_detail",visitorItemEntity.toString());
        Intent intent = new Intent(getContext(), ApplyDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getData() {
        // Type 1 loads the pending list; any other value, including 0 from a missing argument,
        // loads the approved list. The adapter flag is set before the request, so rows from this
        // load are shown in the matching mode.
        if (mPageType == 1){
            ((VisitorListAdapter)mAdapter).setType(true);
            mvpPresenter.getVisitorPendingList(getPager(), getContext());
        }else{
            ((VisitorListAdapter)mAdapter).setType(false);
            mvpPresenter.getVisitorApprovedList(getPager(), getContext());
        }
    }

    /**
     * 构建查询参数
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }


    @Override
    public void doSuc(List<VisitorItemEntity> list) {
        doSucNew(list);
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApproveFinishEvent(ApproveFinishEvent event) {
        // Every list instance that receives the event reloads, so after an approval both the
        // pending and the approved tab show current data.
        refresh();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

}
