/*
 * Shows, for the exercise given by the sq_id argument, a list of student submissions, and opens a
 * student's report when a row is tapped. onAttach reads sq_id from the bundle that newArguments
 * builds and keeps the host activity. initView asks the presenter for the data, and the presenter
 * answers through showSubmitData, which fills or refreshes the list or shows the empty view. The
 * request in initView uses the sqId that onAttach reads.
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
import com.raltevex.school.teacher.ui.adapter.PunctualitySubmitAdapter;
import com.raltevex.school.teacher.ui.contract.task.exercise.ExerciseConditionPresenter;
import com.raltevex.school.teacher.ui.contract.task.exercise.ExerciseConditionView;
import com.raltevex.school.teacher.ui.presenter.task.OnlineExercisePresenterImpl;

import java.util.List;

public class PunctualitySubmitFragment extends BaseFragment implements ExerciseConditionView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private PunctualitySubmitAdapter adapter;
    /**
     * Exercise key from the arguments, sent with the data request and with every report launch.
     */
    String sqId;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Host activity, used as the context that starts TaskReportActivity.
     */
    OnlineExerciseConditionActivity activity;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply another presenter.
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return bindView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity type.
        activity = (OnlineExerciseConditionActivity) context;
        // Reads the key that newArguments writes, so the fragment must be given that bundle.
        sqId = (String) getArguments().get("sq_id");
    }

    /**
     * The "sq_id" key here must match the one read in onAttach.
     */
    public static Bundle newArguments(String sq_id) {
        Bundle bundle = new Bundle();
        bundle.putString("sq_id", sq_id);
        return bundle;
    }

    @Override
    protected void initView(View rootView) {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Cleared so that the first result after a new view builds an adapter for this view's
        // RecyclerView.
        adapter = null;
        ((ExerciseConditionPresenter) mPresenter).getSubmitData(sqId, 1);
    }

    protected ExerciseConditionPresenter newPresenter() {
        return new OnlineExercisePresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_details;
    }

    @Override
    public void showSubmitData(PunctualitySubmitEntity bean) {
        // A null result changes nothing on screen.
        if (bean != null) {
            List<PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean> list = bean.getStuHomeworkOnlineObjViewVo();
            // An empty list shows llEmpty and hides the RecyclerView.
            if (list.size() > 0) {
                // The adapter is created once per view; a later call hands it the new list.
                if (adapter == null) {
                    adapter = new PunctualitySubmitAdapter(mContext, list);
                    rvList.setAdapter(adapter);
                } else {
                    adapter.setNewData(list);
                }
                // The listener is re-set on every call and reads from this call's list, the one
                // the adapter shows.
                adapter.setOnItemClickListener((baseAdapter, view, position) -> {
                    // The position indexes the list captured by this call, so row 2 opens the
                    // third student in that list.
                    PunctualitySubmitEntity.StuHomeworkOnlineObjViewVoBean item = list.get(position);
                    TaskReportActivity.start(activity, item.getStudentName(), item.getStudentId(), sqId, item.getCompleteTime());
                });
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Results arrive through showSubmitData, so this callback and the load start and finish
     * callbacks do nothing.
     */
    @Override
    public void onDataLoaded(PunctualitySubmitEntity data) {

    }

    @Override
    public void onError(Throwable e) {
        // Errors go to the base class handler.
        handleError(e);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    /**
     * Returns this fragment as the presenter's view, for createView.
     */
    protected ExerciseConditionView bindView() {
        return this;
    }
}
