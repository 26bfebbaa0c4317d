/*
 * Lists the students of one homework returned for status 2, as plain id and name rows. The
 * homework id and the online flag come from arguments built by getBundle and are read in onAttach.
 * initView asks the presenter for the data. doSuc builds ItemEntity rows either from the grouped
 * online list or from the plain student list, depending on isGrouping, and shows them or the empty
 * layout.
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
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.data.entity.PunctualSubmitEntity;
import com.raltevex.school.teacher.ui.adapter.NotSubmitAdapter;
import com.raltevex.school.teacher.ui.contract.task.TaskSubmitContract;
import com.raltevex.school.teacher.ui.presenter.task.TaskSubmitPresenter;

import java.util.ArrayList;
import java.util.List;

public class TaskNotSubmitFragment extends MvpFragment<TaskSubmitContract.Presenter, TaskSubmitContract.MvpView> implements TaskSubmitContract.MvpView {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private NotSubmitAdapter mAdapter;
    private String mId;
    private boolean isOnline;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments are read here, before initView runs. The fragment must be created with a
        // Bundle from getBundle, or getArguments returns null.
        mId = getArguments().getString("id");
        isOnline = getArguments().getBoolean("tagtag");
    }

    /**
     * The keys "id" and "tagtag" must match what onAttach reads. Here "tagtag" holds a boolean.
     */
    public static Bundle getBundle(String id,boolean isOnline) {
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putBoolean("tagtag",isOnline);
        return mBundle;
    }

    /**
     * No loading indicator is shown for this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView(View view) {
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Status is fixed at 2 here, while TaskSubmitFragment passes the status from its
        // arguments.
        mvpPresenter.getSubmitConditionList(mId, 2,isOnline);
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
        // A null entity leaves the views unchanged.
        if (entity != null) {
            List<ItemEntity> list = new ArrayList<>();
            // isGrouping decides which list in the entity holds the students. Both are reduced to
            // the same id and name rows.
            if(isGrouping){
                List<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean> stuHomeworkOnlineObjViewVo = entity.getStuHomeworkOnlineObjViewVo();
                for (PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean stuHomeworkOnlineObjViewVoBean : stuHomeworkOnlineObjViewVo) {
                    list.add(new ItemEntity(stuHomeworkOnlineObjViewVoBean.getStudentId(), stuHomeworkOnlineObjViewVoBean.getStudentName()));
                }
            } else {
                List<PunctualSubmitEntity.NotRemarkHomeworkStudentListBean> notRemarkHomeworkStudentList = entity.getHomeworkStudentList();
                for (PunctualSubmitEntity.NotRemarkHomeworkStudentListBean notRemarkHomeworkStudentListBean : notRemarkHomeworkStudentList) {
                    list.add(new ItemEntity(notRemarkHomeworkStudentListBean.getStudentId(), notRemarkHomeworkStudentListBean.getStudentName()));
                }
            }

            if (!list.isEmpty()) {
                // The adapter is built only on the first non-empty result. If it already exists,
                // the list shown is left as it is.
                if (null == mAdapter) {
                    mAdapter = new NotSubmitAdapter(list);
                    mRvList.setAdapter(mAdapter);
                }
            } else {
                // An empty result hides the list and shows the empty layout.
                llEmpty.setVisibility(View.VISIBLE);
                mRvList.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void doFail(Throwable throwable) {
        // Errors go to the base fragment's default handler.
        defOnError(throwable);
    }
}
