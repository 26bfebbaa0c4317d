/*
 * Shows the members of a duty record as a vertical list. In onAttach the fragment stores its host
 * activity and the "sq_id" argument, and initView asks the presenter to load the duty info for
 * that id. The presenter answers through doSuc or doFail. On success, each signed-in member is
 * copied into a MemberEntity row and handed to a CheckInMemberAdapter. The arguments must be the
 * Bundle built by newInstance, because onAttach reads "sq_id" from them.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.data.entity.DutyInfoEntity;
import com.raltevex.school.teacher.data.entity.MemberEntity;
import com.raltevex.school.teacher.ui.adapter.CheckInMemberAdapter;
import com.raltevex.school.teacher.ui.contract.watch.SingInInfoContract;
import com.raltevex.school.teacher.ui.presenter.watch.SingInInfoPresenter;
import com.raltevex.school.teacher.ui.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class CheckInFragment extends MvpFragment<SingInInfoContract.Presenter, SingInInfoContract.MvpView> implements SingInInfoContract.MvpView {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.grid_view)
    MyGridView noScrollGridView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Record id taken from the "sq_id" argument in onAttach and passed to the presenter in
     * initView.
     */
    private String sqId;
    /**
     * Stays null until the first successful load creates it.
     */
    private CheckInMemberAdapter adapter;
    private CheckInDetailsActivity activity;

    @Override
    protected SingInInfoContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected SingInInfoContract.MvpView getMvpView() {
        return asView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only CheckInDetailsActivity can host this fragment; any other host makes this cast throw
        // ClassCastException.
        activity = (CheckInDetailsActivity) context;
        // getArguments() must already be set, for example to the Bundle from newInstance, or this
        // line throws NullPointerException.
        sqId = (String) getArguments().get("sq_id");
    }

    /**
     * Returns only the argument Bundle, not a fragment; the caller must set it as the fragment's
     * arguments.
     */
    public static Bundle newInstance(String sqId) {
        Bundle args = new Bundle();
        args.putString("sq_id", sqId);
        return args;
    }
    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The second argument is always null here.
        mvpPresenter.findDutyInfoById(sqId, null);
    }

    /**
     * Presenter factory that a subclass can override to supply another implementation.
     */
    protected SingInInfoContract.Presenter newPresenter() {
        return  new SingInInfoPresenter();
    }

    @Override
    public void doSuc(DutyInfoEntity data) {
        // The rows are built only once; a later successful load leaves the existing adapter and
        // its rows unchanged.
        if (adapter == null) {
            List<MemberEntity> checks = new ArrayList<>();
            // A null result or a null member list yields an empty adapter, so zero members shows
            // zero rows.
            if (data != null && data.getSIGN_IN_HAS_NAME() != null) {
                for (DutyInfoEntity.MemberBean bean : data.getSIGN_IN_HAS_NAME()) {
                    checks.add(new MemberEntity(bean.getTeacherName(), bean.getTeacherId()));
                }
            }
            adapter = new CheckInMemberAdapter(checks);
            rvList.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void doFail(Throwable e) {
        // Errors are passed on to the base class handler.
        defOnError(e);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Kept separate from getMvpView so a subclass can return a different view.
     */
    protected SingInInfoContract.MvpView asView() {
        return this;
    }
}
