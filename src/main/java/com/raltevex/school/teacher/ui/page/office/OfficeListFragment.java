/*
 * Shows one paged list of documents (types 4 to 6) or writings (types 7 to 9) for a given type,
 * which it reads from its arguments. getData sends the current page and filter to the presenter
 * query for that type, and doSuc passes the results to the base list. An OfficeScreenEvent for
 * this type changes the filter and reloads; an OfficeListRefreshEvent reloads every instance.
 * getBundle builds the arguments the fragment expects.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.OfficeTitleDot;
import com.raltevex.school.teacher.data.entity.OfficeWritingDot;
import com.raltevex.school.teacher.ui.adapter.OfficeAdapter;
import com.raltevex.school.teacher.ui.contract.office.OfficeContract;
import com.raltevex.school.teacher.ui.presenter.office.OfficePresenter;

import java.util.List;

import jiguang.chat.event.OfficeListRefreshEvent;
import jiguang.chat.event.OfficeScreenEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公文列表页面: one list of the documents (4 to 6) or writings (7 to 9) of a permission code
 */

public class OfficeListFragment extends BaseListFragment<OfficeEntity, OfficeContract.Presenter, OfficeContract.MvpView> implements OfficeContract.MvpView {
    /**
     * 公文类型（标记）
     */
    private int mOfficeType;

    /**
     * The filter index taken from the latest OfficeScreenEvent for this type. It is 0 until one
     * arrives, and it is sent with every query.
     */
    private int mCurrentScreen;

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is given the type so it can show entries of that list; mOfficeType must
        // already be read by then.
        return new OfficeAdapter(null, mOfficeType);
    }

    /**
     * 设置点击item事件
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        OfficeEntity mInfo = (OfficeEntity) adapter.getItem(position);
        String id = mInfo.getId();
        // Passes this list's type on, so the detail screen knows which kind of entry the id
        // belongs to.
        ARouter.getInstance().build("/app/OfficeDetailActivity")
                .withString("id", id).withInt("type", mOfficeType).navigation();
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 实现的初始化功能
     */
    @Override
    protected void initView(View view) {
        // The type is read before the base setup runs, because getAdapter and getData both depend
        // on it.
        initData();
        super.initView(view);
    }

    private void initData() {
        // Uses the "type" key that getBundle writes; a bundle without it gives 0, which matches no
        // case in getData.
        mOfficeType = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_office_list;
    }

    /**
     * 获取后台请求的数据
     */
    @Override
    public void getData() {
        // Each type has its own query. A type outside 4 to 9 sends nothing, so the list is never
        // filled.
        switch (mOfficeType) {
            case 4:
                mvpPresenter.findDocListByCondition(getPager(), mCurrentScreen);
                break;
            case 5:
                mvpPresenter.findDocLeaderListByCondition(getPager(), mCurrentScreen);
                break;
            case 6:
                mvpPresenter.findDocManagementsByCondition(getPager(), mCurrentScreen);
                break;
            case 7:
                mvpPresenter.findWritingsByCondition(getPager(), mCurrentScreen);
                break;
            case 8:
                mvpPresenter.findWritingLeadersByConditionGai(getPager(), mCurrentScreen);
                break;
            case 9:
                mvpPresenter.findWritingAndWritingManagement(getPager(), mCurrentScreen);
                break;
            default:
                break;
        }
    }

    /**
     * 创建Presenter对象
     */
    @Override
    protected OfficeContract.Presenter createPresenter() {
        return new OfficePresenter();
    }

    /**
     * 获取mvpView对象
     */
    @Override
    protected OfficeContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void setDocRedDot(OfficeDocDot docDot) {

    }

    @Override
    public void setTitleDot(OfficeTitleDot titleDot) {

    }

    @Override
    public void setWritingRedDot(OfficeWritingDot writingDot) {

    }

    @Override
    public void doSuc(List<OfficeEntity> officeEntities) {
        doSucNew(officeEntities);
    }

    @Override
    public void doSucDoc(String mDataInfo) {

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

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * 数据为空时显示的视图
     */
    @Override
    protected View getEmptyView() {
        return new EmptyView(getActivity(), R.mipmap.empty_official_document, R.string.office_is_empty);
    }


    /**
     * 获取bundle对象
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(OfficeScreenEvent event) {
        // Events for other types are ignored, so a filter chosen on one list does not reload the
        // others.
        if (event != null && event.getType() == mOfficeType) {
            mCurrentScreen = event.getPosition();
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(OfficeListRefreshEvent event) {
        // Reloads whatever the type, with the filter kept as it is.
        if (event != null) {
            refresh();
        }
    }
}
