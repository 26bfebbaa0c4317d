/*
 * Shows the students of one offline homework for one of three tabs, chosen by the "type" argument,
 * in a RecyclerView or an empty-state panel. onAttach reads the id, reply way and type. initView
 * maps the type to a request code and calls getSubmitList with the id and reply way.
 * showSubmitList renders the result with an OfflineSubmitAdapter that also receives the type. A
 * progress dialog is shown and hidden around loading.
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
import com.raltevex.school.teacher.ui.adapter.OfflineSubmitAdapter;
import com.raltevex.school.teacher.ui.contract.task.offlineaffirm.OfflineAffirmPresenterContract;
import com.raltevex.school.teacher.ui.contract.task.offlineaffirm.OfflineAffirmView;
import com.raltevex.school.teacher.ui.presenter.task.OfflineAffirmPresenter;

import java.util.List;

public class OfflineAffirmFragment extends BaseFragment implements OfflineAffirmView {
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
    /**
     * Tab selector: 1, 2 or 3; any other value makes initView send no request.
     */
    private int type;

    protected OfflineAffirmPresenterContract createPresenter() {
        return new OfflineAffirmPresenter();
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected BaseView provideView() {
        return createView();
    }

    protected OfflineAffirmView createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_details;
    }

    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Types 2 and 3 swap their request codes: newInstance(id, w, 2) leads to getSubmitList(id,
        // 3, w), and type 3 sends code 2.
        switch (type){
            case 1:
                ((OfflineAffirmPresenterContract) presenter).getSubmitList(sqId, 1,replyWay);
                break;
            case 2:
                ((OfflineAffirmPresenterContract) presenter).getSubmitList(sqId, 3,replyWay);
                break;
            case 3:
                ((OfflineAffirmPresenterContract) presenter).getSubmitList(sqId, 2,replyWay);
                break;
        }
    }

    /**
     * Returns only the arguments bundle; the keys match those read in onAttach.
     */
    public static Bundle newInstance(String sqId, int replyWay, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("sq_id", sqId);
        bundle.putInt("reply_way", replyWay);
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    public void showLoading() {
       showProgressDialog();
    }

    @Override
    public void hideLoading() {
      hideProgressDialog();
    }

    @Override
    public void showSubmitList(OfflineSubmitEntity entity) {
        // A null list leaves the screen unchanged.
        List<OfflineSubmitEntity.HomeworkStudentListBean> homeworkStudentList = entity.getHomeworkStudentList();
        if(homeworkStudentList!=null){
            if(homeworkStudentList.size()>0){
                // All three cases build the same adapter with the current type, so the switch only
                // skips types outside 1 to 3.
                switch (type){
                    case 1:
                        OfflineSubmitAdapter adapter=new OfflineSubmitAdapter(homeworkStudentList,type);
                        rvList.setAdapter(adapter);
                        break;
                    case 2:
                        OfflineSubmitAdapter adapter1=new OfflineSubmitAdapter(homeworkStudentList,type);
                        rvList.setAdapter(adapter1);
                        break;
                    case 3:
                        OfflineSubmitAdapter adapter2=new OfflineSubmitAdapter(homeworkStudentList,type);
                        rvList.setAdapter(adapter2);
                        break;
                }

            }else{
                // An empty list swaps the RecyclerView for the empty-state panel.
                llEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Errors leave the screen as it was; no message is shown.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sqId = (String) getArguments().get("sq_id");
        // The casts unbox stored Integers; a missing key yields null and the unboxing throws
        // NullPointerException.
        replyWay = (int) getArguments().get("reply_way");
        type = (int) getArguments().get("type");
    }
}
