/*
 * Lists the students who have submitted one homework and opens a student's report on tap. The
 * homework id, issue time and status come from arguments built by getBundle and are read in
 * onAttach. initView attaches an empty adapter and asks the presenter for the list, passing the
 * status and the online flag true. doSuc fills the adapter from the grouped online list, or shows
 * the empty layout when that list is empty.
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
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.data.entity.PunctualSubmitEntity;
import com.raltevex.school.teacher.ui.adapter.TaskSubmitAdapter;
import com.raltevex.school.teacher.ui.contract.task.TaskSubmitContract;
import com.raltevex.school.teacher.ui.presenter.task.TaskSubmitPresenter;

import java.util.List;

public class TaskSubmitFragment extends MvpFragment<TaskSubmitContract.Presenter, TaskSubmitContract.MvpView> implements TaskSubmitContract.MvpView {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private String mId;
    private String mCreateTime;
    private TaskSubmitAdapter mAdapter;
    /**
     * The status comes from the arguments and is passed unchanged to the presenter.
     */
    private int mTaskStatus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mId = getArguments().getString("id");
        mCreateTime = getArguments().getString("issue_time");
        // Here "tagtag" holds an int, while TaskNotSubmitFragment stores a boolean under the same
        // key.
        mTaskStatus = getArguments().getInt("tagtag");
    }

    /**
     * The keys must match onAttach: "id", "issue_time" and "tagtag".
     */
    public static Bundle getBundle(String id, String issue_time, int taskStatus) {
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putString("issue_time", issue_time);
        mBundle.putInt("tagtag", taskStatus);
        return mBundle;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void initView(View view) {
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data and receives the issue time.
        mAdapter = new TaskSubmitAdapter(mContext, null, mCreateTime);
        mRvList.setAdapter(mAdapter);
        mvpPresenter.getSubmitConditionList(mId, mTaskStatus,true);
    }

    @Override
    protected TaskSubmitContract.Presenter createPresenter() {
        return new TaskSubmitPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_submit_details;
    }

    @Override
    protected TaskSubmitContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void doSuc(PunctualSubmitEntity entity,boolean isGrouping) {
        // A null entity leaves the list and the empty layout unchanged.
        if (entity != null) {
            List<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo = entity.getStuHomeworkOnlineObjViewVo();
            if(stuHomeworkOnlineObjViewVo.size()>0){
                // Each non-empty result replaces the adapter data and rebinds the click listener.
                mAdapter.setNewData(stuHomeworkOnlineObjViewVo);
                // A tap opens the report with the student's completion time and the homework's
                // issue time, which the report uses to compute the time taken.
                mAdapter.setOnItemClickListener((adapter, view, position) -> TaskReportActivity.startTaskReportActivity(getContext(), stuHomeworkOnlineObjViewVo.get(position).getStudentName(), stuHomeworkOnlineObjViewVo.get(position).getStudentId(), mId, stuHomeworkOnlineObjViewVo.get(position).getCompleteTime(),mCreateTime));
            }  else {
                // An empty result hides the list and shows the empty layout.
                llEmpty.setVisibility(View.VISIBLE);
                mRvList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

}
