/*
 * Lists the members of one class and lets the user filter them by a search term. The class id
 * arrives in the argument Bundle built by getBundle, and initData reads it before the base list
 * setup runs. getData asks the presenter for the members of that class that match mQueryCondition.
 * Tapping the search bar opens a search screen; its result replaces the query and triggers
 * refresh. Tapping a member opens that student's info screen, passing the class id along.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.MembersEntity;
import com.raltevex.school.teacher.ui.adapter.ClassMembersAdapter;
import com.raltevex.school.teacher.ui.contract.classes.ClassMembersContract;
import com.raltevex.school.teacher.ui.presenter.classes.ClassMembersPresenter;

import java.util.List;

public class ClassMembersFragment extends BaseListFragment<MembersEntity, ClassMembersContract.Presenter,
        ClassMembersContract.MvpView> implements ClassMembersContract.MvpView {

    private String mClassId;

    @BindView(R.id.layout_search)
    View layoutSearch;

    /**
     * Empty at first so the first load sends no filter; replaced by the name the search screen
     * returns.
     */
    private String mQueryCondition = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_class_members;
    }
    /**
     * 获取班级成员bundle
     *
     * @param id 班级Id
     */
    public static Bundle getBundle(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        return args;
    }

    @Override
    protected void initView(View view) {
        // initData runs first so mClassId is set before the base class sets up the list.
        initData();
        super.initView(view);
    }

    @Override
    protected ClassMembersContract.MvpView getMvpView() {
        return this;
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return new ClassMembersAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current data, which holds the MembersEntity items
        // delivered to doSuc.
        MembersEntity entity  = (MembersEntity) baseQuickAdapter.getData().get(position);
        startActivity(StudentInfoActivity.getNewIntent(getActivity(),entity , mClassId));

    }

    @Override
    public void itemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void getData() {
        // Always sends the current mQueryCondition, so a term set in onActivityResult applies to
        // this and every later load.
        mvpPresenter.getClassMembersList(getActivity(), mClassId, mQueryCondition);
    }

    @Override
    protected ClassMembersContract.Presenter createPresenter() {
        return new ClassMembersPresenter();
    }

    @Override
    public void doSuc(List<MembersEntity> data) {
        doSuc(data, 1);
        // The search bar is hidden when the adapter holds no members after the update and shown
        // otherwise.
        layoutSearch.setVisibility(mAdapter.getData().size() == 0?View.GONE:View.VISIBLE);
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected View getEmptyView() {
        // The empty state uses a layout specific to class members.
        return new EmptyView(getActivity(), R.layout.view_empty_classmates);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle!=null){
            mClassId = bundle.getString("id");
        }
    }

    @OnClick(R.id.tv_search)
    public void search(){
        // Opens the search screen for a result; the reply is handled in onActivityResult.
        startActivityForResult(SearchActivity.getNewIntent(getActivity(), "member_history"), 1001);

    }
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply changes anything: the returned "name" extra becomes both the
        // visible search text and the filter, and refresh then reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            mQueryCondition = data.getStringExtra("name");
            tvSearch.setText(mQueryCondition);
            refresh();
        }
    }
}
