/*
 * Shows the students of one offline homework in a RecyclerView, or an empty-state panel when the
 * returned list is empty. onAttach reads the id and reply way from the arguments. initView sends
 * them to the presenter with the fixed code 2. showSubmitList renders the result. No loading
 * indicator is shown, and errors leave the screen unchanged.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.OfflineSubmitEntity;
import com.raltevex.school.teacher.ui.adapter.OfflineNotSubmitAdapter;
import com.raltevex.school.teacher.ui.contract.task.offlinenotsubmit.OfflineNotSubmitPresenterContract;
import com.raltevex.school.teacher.ui.contract.task.offlinenotsubmit.OfflineNotSubmitView;
import com.raltevex.school.teacher.ui.presenter.task.OfflineNotSubmitPresenter;

import java.util.List;

public class OfflineNotSubmitFragment extends BaseFragment implements OfflineNotSubmitView{
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Homework id from the "sq_id" argument.
     */
    private String sqId;
    /**
     * Reply way from the arguments, forwarded to the presenter unchanged.
     */
    private int replyWay;

    protected OfflineNotSubmitPresenterContract createPresenter() {
        return new OfflineNotSubmitPresenter();
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected BaseView provideView() {
        return createView();
    }

    protected OfflineNotSubmitView createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_details;
    }

    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ((OfflineNotSubmitPresenterContract) presenter).getSubmitList(sqId, 2,replyWay);
    }
    /**
     * Returns only the arguments bundle; the keys match those read in onAttach.
     */
    public static Bundle newInstance(String sqId,int replyWay) {
        Bundle bundle = new Bundle();
        bundle.putString("sq_id", sqId);
        bundle.putInt("reply_way", replyWay);
        return bundle;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSubmitList(OfflineSubmitEntity entity) {
        // A null list leaves the screen unchanged.
        List<OfflineSubmitEntity.HomeworkStudentListBean> homeworkStudentList = entity.getHomeworkStudentList();
        if(homeworkStudentList!=null){
            if(homeworkStudentList.size()>0){
                // Each result replaces the adapter, so a reload shows only the latest list.
                OfflineNotSubmitAdapter adapter=new OfflineNotSubmitAdapter(homeworkStudentList);
                rvList.setAdapter(adapter);

            }else{
                // An empty list swaps the RecyclerView for the empty-state panel.
                llEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sqId = (String) getArguments().get("sq_id");
        // The cast unboxes a stored Integer; a missing key yields null and throws
        // NullPointerException.
        replyWay= (int) getArguments().get("reply_way");
    }
}
