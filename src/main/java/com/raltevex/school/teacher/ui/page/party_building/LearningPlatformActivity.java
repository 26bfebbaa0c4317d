/*
 * Shows a three-tab header (all, my tasks, learned) above a container that holds a
 * PlatFormFragment built for the chosen tab's label. Each click restyles the header and replaces
 * the fragment together. A screen button opens SearchActivity, and an OK result is broadcast as a
 * SearchEvent over EventBus to its subscribers. Loading and failure callbacks are passed to the
 * base class's dialog and error handling.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.data.entity.PlatformDetails;
import com.raltevex.school.teacher.data.entity.PlatformDetailsEntity;
import com.raltevex.school.teacher.data.entity.SelectListEntity;
import com.raltevex.school.teacher.data.entity.event.SearchEvent;
import com.raltevex.school.teacher.ui.contract.party_building.LearningPlatformContract;
import com.raltevex.school.teacher.ui.presenter.party_building.LearningPlatformPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/LearningPlatformActivity")
public class LearningPlatformActivity extends MvpActivity<LearningPlatformContract.Presenter, LearningPlatformContract.MvpView> implements LearningPlatformContract.MvpView {


    @BindView(R.id.hth_tab_all)
    NewItemText mTabAll;
    @BindView(R.id.hth_tab_task)
    NewItemText mTabTask;
    @BindView(R.id.hth_tab_done)
    NewItemText mTabDone;

    /**
     * Read in initUI before the first selectTab call, which uses them to colour the tabs.
     */
    private int mColorBlack;
    private int mColorGray;

    private PlatFormFragment mGetFragment;


    @Override
    protected LearningPlatformContract.Presenter createPresenter() {
        return new LearningPlatformPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_learning_platform;
    }

    @Override
    protected void initView(Bundle bundle) {
        initUI();
    }

    private void initUI() {
        mColorBlack = getResources().getColor(R.color.text_black);
        mColorGray = getResources().getColor(R.color.text_gray_light);

        // Opens on tab 0 with its matching "全部" fragment, the same state a click on the all tab
        // produces.
        selectTab(0);
        switchFromPosition("全部");
    }

    private void switchFromPosition(String position) {
        // Builds a new fragment on every switch, keyed by the tab's Chinese label rather than its
        // index.
        mGetFragment = PlatFormFragment.getInstance(position);
        switchFragment(mGetFragment);
    }

    private void switchFragment(Fragment fragment) {
        if (fragment == null) return;
        // The base class returns a transaction that puts the fragment into the container, and it
        // takes effect only when committed.
        switchFragment(R.id.fl_office_container, fragment)
                .commit();
    }

    @Override
    public void doFail(Throwable error) {
        defOnError(error);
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
    public void doSuccess(List<PlatformDetails> bean) {

    }

    /**
     * Every case pairs a header index with its label, so the highlighted tab and the fragment
     * shown always change together.
     */
    @OnClick({R.id.fl_all_tab, R.id.fl_task_tab, R.id.fl_done_tab, R.id.tv_office_screen})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.fl_all_tab:
                selectTab(0);
                switchFromPosition("全部");
                break;
            case R.id.fl_task_tab:
                selectTab(1);
                switchFromPosition("我的任务");
                break;
            case R.id.fl_done_tab:
                selectTab(2);
                switchFromPosition("已学习");
                break;
            case R.id.tv_office_screen:
                // Launches the search screen with the "learning_platform" key; the result comes
                // back in onActivityResult.
                startActivityForResult(SearchActivity.getNewIntent(this, "learning_platform"), 10013);
                break;

        }
    }

    /**
     * Index 0, 1 or 2 selects the all, task or done tab. Only that tab is black, bold and
     * selected, while the others turn gray; for example, 1 highlights only mTabTask.
     */
    private void selectTab(int position) {

        mTabAll.setTextColor(position == 0 ? mColorBlack : mColorGray);
        mTabAll.setSelect(position == 0);
        mTabAll.setTextBold(position == 0);

        mTabTask.setTextColor(position == 1 ? mColorBlack : mColorGray);
        mTabTask.setSelect(position == 1);
        mTabTask.setTextBold(position == 1);

        mTabDone.setTextColor(position == 2 ? mColorBlack : mColorGray);
        mTabDone.setSelect(position == 2);
        mTabDone.setTextBold(position == 2);

    }

    @Override
    public void setAll(List<PlatformDetailsEntity.Bean> beanList, int count) {

    }

    @Override
    public void setSelectList(List<SelectListEntity> list, int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled, whatever its request code, and the "name" extra is posted for
        // subscribers to filter on.
        if (resultCode == Activity.RESULT_OK) {
            String searchContent = data.getStringExtra("name");
            EventBus.getDefault().post(new SearchEvent(searchContent));
        }
    }
}
