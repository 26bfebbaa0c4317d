package com.raltevex.school.teacher.ui.page.watch;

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
import com.raltevex.school.teacher.ui.adapter.CheckInAdapter;
import com.raltevex.school.teacher.ui.contract.watch.checkin.CheckInPresenter;
import com.raltevex.school.teacher.ui.contract.watch.checkin.CheckInView;
import com.raltevex.school.teacher.ui.presenter.watch.CheckInPresenterImpl;
import com.raltevex.school.teacher.ui.widget.MyGridView;

import java.util.List;
import java.util.Map;

public class CheckInFragment extends BaseFragment implements CheckInView {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.grid_view)
    MyGridView noScrollGridView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private String sqId;
    private CheckInAdapter adapter;
    private CheckInDetailsActivity activity;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return asView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only CheckInDetailsActivity can host this fragment; any other host throws
        // ClassCastException on attach.
        activity = (CheckInDetailsActivity) context;
        // Arguments must be set from newInstance before attach, or getArguments() is null here.
        sqId = (String) getArguments().get("sq_id");
    }

    /**
     * Returns only the arguments Bundle, not a fragment; the caller creates the fragment and sets
     * them, keyed by "sq_id".
     */
    public static Bundle newInstance(String sqId) {
        Bundle args = new Bundle();
        args.putString("sq_id", sqId);
        return args;
    }
    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        ((CheckInPresenter) mPresenter).loadCheckIns("");
    }

    protected CheckInPresenter newPresenter() {
        return  new CheckInPresenterImpl();
    }

    /**
     * Only the first result builds the adapter; later calls leave the first list on screen.
     */
    @Override
    public void showCheckIns(List<Map<String, Object>> checks) {
        if (adapter == null) {
            adapter = new CheckInAdapter(checks);
            rvList.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Kept separate from createView so a subclass can return a different view.
     */
    protected CheckInView asView() {
        return this;
    }
}
