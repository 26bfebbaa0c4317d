/*
 * Shows one paged list of study items for a single category tab, loads it through the
 * learning-platform presenter, and opens a detail screen when an item is tapped. getData picks one
 * of two presenter queries based on state. The presenter answers through setAll or setSelectList,
 * and both hand rows to the base list's doSuc. Search events from the event bus reset paging and
 * set a keyword that later requests keep. isFirst links initView, SearchEvent and onResume, so a
 * fresh load is not followed at once by a second refresh.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.data.entity.PlatformDetails;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;
import com.raltevex.school.teacher.data.entity.SelectListEntity;
import com.raltevex.school.teacher.data.entity.event.SearchEvent;
import com.raltevex.school.teacher.ui.adapter.PlatFormAdapter;
import com.raltevex.school.teacher.ui.contract.party_building.LearningPlatformContract;
import com.raltevex.school.teacher.ui.presenter.party_building.LearningPlatformPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatFormChildFragment extends BaseListFragment<SelectListEntity,LearningPlatformContract.Presenter, LearningPlatformContract.MvpView>
        implements LearningPlatformContract.MvpView {

    /**
     * Chooses the query and is passed on as the page extra. In the document's PlatFormFragment it
     * holds that fragment's own title, while mTitle gets a category id.
     */
    private String state;
    private String mTitle;
    /**
     * Search keyword: null until the first SearchEvent, and never cleared after that.
     */
    private String title;
    private boolean isFirst = false;

    public static PlatFormChildFragment getInstance(String mTitle, String state) {
        PlatFormChildFragment instance = new PlatFormChildFragment();
        instance.isFirst = true;
        instance.mTitle = mTitle;
        instance.state = state;
        return instance;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Each new view loads its list on its own, so the onResume that follows skips refresh;
        // a later return to the page refreshes.
        isFirst = true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_platform_list;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new PlatFormAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are SelectListEntity because setAll converts its beans before they reach
        // the list.
        SelectListEntity bean = (SelectListEntity) adapter.getItem(position);
        ARouter.getInstance()
                .build("/app/PlatformDetailsActivity")
                .withString("id", bean.getId())
                .withString("page", state)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchEvent(SearchEvent event) {
        // A new search restarts from page 1; title stays set, so later paging requests keep the
        // keyword. A search comes back before onResume, so that onResume skips refresh.
        setPageIndex(1);
        title = event.getSearchName();
        isFirst = true;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab whose state is "我的任务" refreshes on return, and only when no load has just
        // happened; the flag is cleared either way.
        if (!isFirst)
            if ("我的任务".equals(state))
                refresh();
        isFirst = false;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    public void getData() {
        if ("全部".equals(state)) {
            // When there are categories, PlatFormFragment gives the first tab the id "全部", which
            // becomes null here, so that tab queries with no category. When there are none, its id
            // is "" and is passed on unchanged. The change to mTitle also holds for later pages.
            if ("全部".equals(mTitle))
                mTitle = null;
            mvpPresenter.getAll(getActivity(), mTitle, getPlatFormPager(), title);
        } else {
            mvpPresenter.getSelectList(getActivity(), mTitle, state, getPlatFormPager2(), title);
        }
    }

    @Override
    protected LearningPlatformContract.MvpView getMvpView() {
        return this;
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
    protected LearningPlatformContract.Presenter createPresenter() {
        return new LearningPlatformPresenter();
    }

    @Override
    public void doSuccess(List<PlatformDetails> platformDetails) {

    }

    @Override
    public void setAll(List<PlatformDetailsEntity.Bean> list, int pageIndex) {
        // Copies title, type, publish time (as receive time) and id into SelectListEntity, so both
        // queries feed the same adapter.
        List<SelectListEntity> list1 = new ArrayList<>();
        for (PlatformDetailsEntity.Bean bean : list) {
            SelectListEntity entity = new SelectListEntity();
            entity.setStudyTitle(bean.getTitle());
            entity.setStudyType(bean.getType());
            entity.setReceiveTime(bean.getPublishTime());
            entity.setId(bean.getId());
            list1.add(entity);
        }
        doSuc(list1, pageIndex);
    }

    @Override
    public void setSelectList(List<SelectListEntity> list, int pageIndex) {
        doSuc(list, pageIndex);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }
}
