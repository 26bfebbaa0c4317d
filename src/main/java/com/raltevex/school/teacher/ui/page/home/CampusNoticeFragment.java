/*
 * Lists school notices for one status inside CampusNoticeActivity and opens the shared detail
 * screen when a row is tapped. The status comes from the arguments built by getBundle and is read
 * in initView. It then feeds the adapter, the list request, the empty-view text and the detail
 * route. getData takes the read-state filter from the hosting activity. The presenter answers
 * through doSuc and doFail, which hand the result to the base list's doSucNew and doError.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.data.entity.NoticeSendObjectEntity;
import com.raltevex.school.teacher.ui.adapter.CampusNoticeAdapter;
import com.raltevex.school.teacher.ui.contract.home.CampusNoticeContract;
import com.raltevex.school.teacher.ui.presenter.home.CampusNoticePresenter;

import java.util.List;

public class CampusNoticeFragment
        extends BaseListFragment<NoticeSendObjectEntity, CampusNoticeContract.Presenter, CampusNoticeContract.MvpView>
        implements CampusNoticeContract.MvpView {
    /**
     * Status read from the "type" argument. It stays unset if the fragment has no arguments. It
     * picks the empty text, tells the adapter how to draw rows, and is forwarded to the detail
     * screen as "type".
     */
    private String mStatus;

    /**
     * Stores the status under "type", the same key initData reads back, so the caller sets this
     * bundle as the fragment's arguments.
     */
    public static Bundle getBundle(String status){
        Bundle bundle = new Bundle();
        bundle.putString("type", status);
        return bundle;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; pages are added later through doSucNew.
        return new CampusNoticeAdapter(null,mStatus);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeSendObjectEntity entity = (NoticeSendObjectEntity) adapter.getData().get(position);
        // "id" is this entry's own id and "id1" is the id of the notify it belongs to. With page
        // set to true, the detail screen takes its notice path: it loads by "id1" and, when "type"
        // is "2", also sends a read update.
        ARouter.getInstance().build("/app/NoticePlacardDetailActivity")
                .withString("id",entity.getId())
                .withString("id1",entity.getSchoolNotify().getId())
                .withString("type", mStatus)
                .withBoolean("page", true)
                .navigation();

        //手动修改已读阅读状态，刷新列表
        entity.setReadState("2");
        // Only this row is redrawn, so it shows as read without reloading the list.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getData() {
        // Reads the read-state filter from the host activity; when the fragment is detached, no
        // request is made.
        CampusNoticeActivity activity = (CampusNoticeActivity) getActivity();
        if(activity != null){
            mvpPresenter.getSchoolNoticeList(getPager(),activity.readState,mStatus);
        }
    }

    @Override
    protected CampusNoticeContract.Presenter createPresenter() {
        return new CampusNoticePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doSuc(DataResponseExt<List<NoticeSendObjectEntity>, Object> ext) {
        super.doSucNew(ext.data);
    }

    @Override
    public void doFail(Throwable e) {
        super.doError(e);
    }

    @Override
    protected View getEmptyView() {
        // Status "1" shows notice_is_empty; any other status shows sent_notice_is_empty.
        return new EmptyView(getActivity(),R.mipmap.empty_notice,
                mStatus.equals("1")? R.string.notice_is_empty : R.string.sent_notice_is_empty);
    }

    @Override
    protected void initView(View firstView) {
        // initData runs before the base setup, so mStatus is already set if that setup asks for
        // the adapter or the empty view.
        initData();
        super.initView(firstView);

    }

    private void initData(){
        Bundle bundle = getArguments();
        if(bundle != null){
            mStatus = bundle.getString("type");
        }
    }

    @Override
    protected CampusNoticeContract.MvpView getMvpView() {
        return this;
    }

    /**
     * Child-view clicks are ignored on this list.
     */
    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
