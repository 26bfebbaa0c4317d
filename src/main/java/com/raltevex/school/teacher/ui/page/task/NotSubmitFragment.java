/*
 * Shows the students of one exercise in a RecyclerView, or an empty-state panel when the returned
 * list is empty. onAttach reads the exercise id from the arguments and keeps the host activity.
 * initView then asks the presenter for submit counts with the code 2. showSubmitCounts renders
 * whatever result arrives. The arguments must come from newInstance, whose key matches the one
 * onAttach reads, and the host must be an OnlineExerciseConditionActivity.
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
import com.raltevex.school.teacher.data.entity.PunctualitySubmitEntity;
import com.raltevex.school.teacher.ui.adapter.NotSubmitAdapter;
import com.raltevex.school.teacher.ui.contract.task.condition.ExerciseConditionPresenter;
import com.raltevex.school.teacher.ui.contract.task.condition.ExerciseConditionView;
import com.raltevex.school.teacher.ui.presenter.task.OnlineExercisePresenterImpl;

import java.util.List;

/**
 * 未提交
 */

public class NotSubmitFragment extends BaseFragment implements ExerciseConditionView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Exercise id from the "sq_id" argument, set in onAttach before the view exists and passed
     * unchanged to the presenter.
     */
    private String sqId;
    /**
     * Null until the first non-empty result arrives; initView resets it, so each new view builds
     * its own adapter.
     */
    private NotSubmitAdapter adapter;
    /**
     * Host activity, cast in onAttach; a host of any other type throws ClassCastException there.
     */
    private OnlineExerciseConditionActivity activity;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Each call builds a new OnlineExercisePresenterImpl; providePresenter hands it to the base
     * class.
     */
    protected ExerciseConditionPresenter createPresenter() {
        return new OnlineExercisePresenterImpl();
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected BaseView provideView() {
        return createView();
    }

    /**
     * The fragment itself serves as the presenter's view.
     */
    protected ExerciseConditionView createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_details;
    }

    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // Clearing the adapter lets showSubmitCounts attach a fresh one to the RecyclerView of
        // this view.
        adapter = null;
        ((ExerciseConditionPresenter) presenter).getSubmitCounts(sqId, 2);

    }

    /**
     * Returns only the arguments bundle, not a fragment; the caller sets it as the fragment's
     * arguments.
     */
    public static Bundle newInstance(String sqId) {
        Bundle bundle = new Bundle();
        bundle.putString("sq_id", sqId);
        return bundle;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSubmitCounts(PunctualitySubmitEntity entity) {
        // A null entity leaves the screen unchanged.
        if(entity!=null){
            List<PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo = entity.getStuHomeworkOnlineObjViewVo();
            if(stuHomeworkOnlineObjViewVo.size()>0){
                // The adapter is built once per view; later results with a non-empty list do not replace
                // the rows shown.
                if(adapter==null){
                    adapter=new NotSubmitAdapter(stuHomeworkOnlineObjViewVo);
                    rvList.setAdapter(adapter);
                }
            }else{
                // An empty list swaps the RecyclerView for the empty-state panel.
                llEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showSubmitList(PunctualitySubmitEntity entity) {

    }

    @Override
    public void onError(Throwable e) {
        // Errors go to the base class's showError.
        showError(e);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity= (OnlineExerciseConditionActivity) context;
        // Bundle.get returns the stored Object, so the id must have been put as a String.
        sqId = (String) getArguments().get("sq_id");
    }
}
