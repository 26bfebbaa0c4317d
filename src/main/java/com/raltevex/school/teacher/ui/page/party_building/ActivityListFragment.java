/*
 * Shows a paged, pull-to-refresh list of activities, loaded through ActivityListPresenter with the
 * "id" and "isSignUp" values from the fragment's arguments. Each row opens the activity's detail
 * page. A search puts a title filter on a single reload from page 1. A RefreshEvent from EventBus
 * only marks the list as stale, and the reload waits until the next onResume.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.data.entity.ActivityEntity;
import com.raltevex.school.teacher.data.entity.RefreshEvent;
import com.raltevex.school.teacher.ui.adapter.ActivityAdapter;
import com.raltevex.school.teacher.ui.contract.party_building.ActivityListContract;
import com.raltevex.school.teacher.ui.presenter.party_building.ActivityListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityListFragment extends BaseListFragment<ActivityEntity, ActivityListContract.Presenter, ActivityListContract.MvpView> implements ActivityListContract.MvpView {

    /**
     * Read from the arguments on every getData and stamped onto each loaded entity in doSuccess.
     */
    private boolean isSignUp;
    /**
     * Non-null only while search() is calling getData, so only that one request is filtered by
     * title.
     */
    private String title;
    /**
     * Set by the event handler and cleared in onResume, so several events before a resume cause
     * only one reload.
     */
    private boolean needRefresh;

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ActivityAdapter(null);
    }

    @Override
    protected boolean getNeedEventBus() {
        // Returning true opts this fragment into the base class's EventBus handling;
        // refresh(RefreshEvent) below gets events only when the fragment is registered.
        return true;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's data list by position and passes its id and status to
        // the detail route.
        ActivityEntity activityEntity = (ActivityEntity) adapter.getData().get(position);
        ARouter.getInstance()
                .build("/app/PartyBuildingDetailActivity")
                .withString("id",activityEntity.getId())
                .withInt("status",activityEntity.getStatus())
                .navigation();
    }

    @Override
    public void getData() {
        // getArguments() must have been set with "id" and "isSignUp", or this call fails with a
        // NullPointerException.
        String id = getArguments().getString("id");
        isSignUp = getArguments().getBoolean("isSignUp");
        mvpPresenter.getList(title,isSignUp,id,getPager());
    }


    /**
     * The title is given to the presenter while getData runs and is then cleared, so later page
     * loads, such as loading more rows, pass a null title and are not filtered.
     */
    public void search(String title){
        this.title = title;
        // Goes back to page 1 so that the filtered results replace the list from the start.
        setPageIndex(1);
        getData();
        this.title = null;
    }

    @Override
    public void showLoading() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected ActivityListContract.Presenter createPresenter() {
        return new ActivityListPresenter();
    }

    @Override
    public void doSuccess(List<ActivityEntity> list, int count) {
        // The sign-up flag is copied onto each entity because the list request does not tell which
        // list the rows came from.
        for (ActivityEntity activityEntity : list) {
            activityEntity.isSignUp = isSignUp;
        }
        doSuc(list, count);
    }

    @Override
    public void onFail(Throwable t) {
        doError(t);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event){
        // The handler runs on the main thread and only sets the flag; the reload itself waits for
        // onResume.
        needRefresh = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after refresh() starts, so the next resume does not reload unless a
        // new event arrives.
        if (needRefresh){
            refresh();
            needRefresh = false;
        }
    }
}
