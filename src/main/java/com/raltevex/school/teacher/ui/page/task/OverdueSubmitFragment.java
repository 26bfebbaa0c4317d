/*
 * Shows the late-submission list for one task inside OnlineExerciseConditionActivity. The host
 * passes sq_id and a type through newArguments, and onAttach reads them. initView asks the
 * presenter for the list only when the type is 2. onSubmitLoaded fills the adapter and makes each
 * row open that student's TaskReportActivity, or shows the empty view when the list is empty.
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
import com.raltevex.school.teacher.data.entity.PunctualitySubmitEntity;
import com.raltevex.school.teacher.ui.adapter.PunctualitySubmitAdapter;
import com.raltevex.school.teacher.ui.contract.task.ExerciseConditionContract.ExerciseConditionPresenter;
import com.raltevex.school.teacher.ui.contract.task.ExerciseConditionContract.ExerciseConditionView;
import com.raltevex.school.teacher.ui.presenter.task.OnlineExercisePresenterImpl;

import java.util.List;

/**
 *提交详情
 */
public class OverdueSubmitFragment extends BaseFragment<ExerciseConditionPresenter> implements ExerciseConditionView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private PunctualitySubmitAdapter adapter;
    String sqId;
    private int submitType;

    OnlineExerciseConditionActivity activity;

    @Override
    protected ExerciseConditionPresenter newPresenter() {
        return new OnlineExercisePresenterImpl();
    }

    @Override
    protected ExerciseConditionView asView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_submit_details;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be OnlineExerciseConditionActivity or this cast throws ClassCastException;
        // the activity is used later to start the report screen.
        activity = (OnlineExerciseConditionActivity) context;
        // The arguments must come from newArguments, because type is unboxed to int and a missing
        // key would throw.
        sqId = (String) getArguments().get("sq_id");
        submitType = (int) getArguments().get("type");

    }

    public static Bundle newArguments(String sqId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("sq_id", sqId);
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PunctualitySubmitAdapter(context, null);
        rvList.setAdapter(adapter);
        // For any other type no request is made, so the list stays blank and the empty view stays
        // hidden.
        if (submitType == 2) {//超时完成
            presenter.getSubmitList(sqId, 3);
        }
    }


    @Override
    public void onError(Throwable e) {
        handleError(e);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSubmitLoaded(PunctualitySubmitEntity resultBean) {
        // A null result is ignored and the view stays as it was.
        if (resultBean != null) {
            List<PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean> list = resultBean.getStuHomeworkOnlineObjViewVo();
            if (list.size() > 0) {
                adapter.setNewData(list);
                // The listener captures this list, so a row click opens the report with that
                // student's name, id and completion time and this task's sq_id.
                adapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                        TaskReportActivity.start(activity, list.get(position).getStudentName(),
                                list.get(position).getStudentId(), sqId, list.get(position).getCompleteTime()));
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSubmitUpdated(PunctualitySubmitEntity resultBean) {

    }

}
