/*
 * Shows a paged list of notices for a student or a class, chosen by the "type" argument (0
 * student, 1 class). An InspeatEvent sets a status filter and reloads the list. Every resume after
 * the first also reloads it. getData passes the type, status and page to the presenter, and
 * doSuccess hands the page back with its rows. Tapping a notice opens the inspection record screen
 * with its id and type "1".
 */
package com.raltevex.school.teacher.inspect.ui.page.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.MyNoticeEntity;
import com.raltevex.school.teacher.inspect.data.event.InspeatEvent;
import com.raltevex.school.teacher.inspect.ui.adapter.MyNoticeAdapter;
import com.raltevex.school.teacher.inspect.ui.contract.MyNoticeContract;
import com.raltevex.school.teacher.inspect.ui.presenter.MyNoticePresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNoticeFragment extends BaseListFragment<MyNoticeEntity, MyNoticeContract.Presenter,MyNoticeContract.MvpView> implements MyNoticeContract.MvpView {
    private MyNoticeAdapter adapter;
    private int mPageType;//0 学生，1班级
    /**
     * Set true in initView, so the first onResume skips the refresh and every later resume
     * reloads.
     */
    private boolean isFirst;
    /**
     * Status filter, null until the first InspeatEvent; it is passed to the presenter as is.
     */
    private String status;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_notice;
    }

    @Override
    protected void initView(View v) {
        isFirst=true;
        initData();
        super.initView(v);
    }
    private void initData(){
        // As in the inspection list, the fragment must be created with getBundle's bundle, or
        // getArguments returns null.
        mPageType = getArguments().getInt("type");
    }
    @Override
    public BaseQuickAdapter getAdapter() {
        adapter = new MyNoticeAdapter(null,mPageType);
        return adapter;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inspeatEvent(InspeatEvent event) {
      status=event.miaStatus;
      refresh();
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int i) {
        MyNoticeEntity entity= (MyNoticeEntity) adapter.getItem(i);
        ARouter.getInstance().build("/inspect/InspectionRecordActivity").withString("id",entity.getId()).withString("type","1").navigation();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isFirst){
            isFirst=false;
        }else{
            refresh();
        }
    }
    @Override
    public void getData() {
        // getPagerSort supplies the page to load, and doSuccess passes it back to doSuc.
        mvpPresenter.getMyNoticeContract(mPageType,status,getPagerSort());
    }
    public static Bundle getBundle(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }
    @Override
    protected MyNoticeContract.Presenter createPresenter() {
        return new MyNoticePresenter();
    }

    @Override
    public void doSuccess(List<MyNoticeEntity> list, int page) {
        doSuc(list,page);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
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
