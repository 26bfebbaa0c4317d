/*
 * Lists the readers or non-readers of one document or writing. getBundle packs the document id,
 * the page type (UNREAD_TYPE or READ_TYPE) and an office type; initView unpacks them and loads at
 * once. getData uses the writing query when the office type is 7 and the document query otherwise.
 * Results arrive in doSuc and always go to the base list as page 1.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.data.entity.OfficeReadEntity;
import com.raltevex.school.teacher.ui.adapter.OfficeReadAdapter;
import com.raltevex.school.teacher.ui.contract.office.OfficeReadContract;
import com.raltevex.school.teacher.ui.presenter.office.OfficeReadPresenter;

import java.util.List;

/**
 * 已阅读或未阅读
 */

public class OfficeReadFragment extends
        BaseListFragment<OfficeReadEntity, OfficeReadContract.Presenter, OfficeReadContract.MvpView> implements OfficeReadContract.MvpView {

    //未阅读
    public static final int UNREAD_TYPE = 1;
    //已阅读
    public static final int READ_TYPE = 2;

    private String mDocId;
    private int mPageType;
    private int mOfficeType;

    @Override
    protected void initView(View view) {
        mDocId = getArguments().getString("id");
        mPageType = getArguments().getInt("type");
        // The office type is stored under "type1", because "type" already holds the page type.
        mOfficeType = getArguments().getInt("type1");
        super.initView(view);
        // Loads straight after the base setup; refresh below does not load again.
        getData();
    }

    public static Bundle getBundle(int pageType, String docId, int officeType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", docId);
        bundle.putInt("type", pageType);
        bundle.putInt("type1", officeType);
        return bundle;
    }

    @Override
    protected OfficeReadContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new OfficeReadAdapter(null);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_office_read;
    }

    @Override
    public void getData() {
        if(mOfficeType != 7){
            mvpPresenter.findDocListByCondition(mDocId,mPageType);
        }else {
            //文书阅读
            mvpPresenter.findWritingListByCondition(mDocId,mPageType);
        }
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected OfficeReadContract.Presenter createPresenter() {
        return new OfficeReadPresenter();
    }

    @Override
    public void refresh() {
        // Refreshing only stops the spinner, keeps pull-to-refresh enabled and closes the dialog,
        // so the list keeps the data from the first load.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        dismissRunningDialog();
    }

    @Override
    public void doSuc(List<OfficeReadEntity> data) {
        // Every result is handed over as page 1, which suits a list that is loaded only once.
        doSuc(data,1);
    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
