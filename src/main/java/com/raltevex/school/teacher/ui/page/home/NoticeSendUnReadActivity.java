/*
 * Shows who has not yet read one notice the teacher sent. The notice id and send type come from
 * the launch intent. getData asks the presenter for that notice's read details, passing a fixed
 * "1" argument and the current pager. doSuc then either appends a paged list or fills a tree,
 * depending on the send type. The title's count is worked out from two intent numbers rather than
 * from the loaded list.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.organization.adapter.OrganizationTreeAdapter;
import com.raltevex.school.teacher.ui.contract.home.NoticeSendUnReadContract;
import com.raltevex.school.teacher.ui.presenter.NoticeSendUnReadPresenter;

import java.util.List;

/**
 * 我发出的通知中尚未阅读的对象：sendType "1" 为分页的人员列表，其余为部门树
 */
public class NoticeSendUnReadActivity extends BaseListActivity<MultiItemEntity, NoticeSendUnReadContract.Presenter, NoticeSendUnReadContract.MvpView> implements NoticeSendUnReadContract.MvpView {

    private String mNoticeId;
    private String mSendType;

    /**
     * newIntent and createIntent build the same intent; alreadyNum and totalNum are used only for
     * the title count.
     */
    public static Intent newIntent(Context context, String noticeId, String sendType, int alreadyNum, int totalNum) {
        Intent intent = new Intent(context, NoticeSendUnReadActivity.class);
        intent.putExtra("id", noticeId);
        intent.putExtra("type", sendType);
        intent.putExtra("alreadyNum", alreadyNum);
        intent.putExtra("totalNum", totalNum);
        return intent;
    }

    public static Intent createIntent(Context context, String noticeId, String sendType, int alreadyNum, int totalNum) {
        return newIntent(context, noticeId, sendType, alreadyNum, totalNum);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras are copied into fields before super.initView runs, so any call to getData
        // made during the inherited setup already has them.
        mNoticeId = getIntent().getStringExtra("id");
        mSendType = getIntent().getStringExtra("type");
        super.initView(savedInstanceState);
    }

    @Override
    public String getTitleName() {
        // Missing extras count as 0; for example, totalNum 30 and alreadyNum 12 give "未读（18）".
        int unread = getIntent().getIntExtra("totalNum", 0) - getIntent().getIntExtra("alreadyNum", 0);
        return "未读（" + unread + "）";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The tree adapter starts with no data and is the one adapter this screen returns for both
        // display modes.
        return new OrganizationTreeAdapter(this, null, true, Constant.TREE_SELECT_DEPARTMENT);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void getData() {
        mvpPresenter.getSchoolNotifyReadDetailById(this, mNoticeId, mSendType, "1", getPager());
    }

    @Override
    public void doSuc(List<MultiItemEntity> list) {
        // Only "1" takes the doSucNew path; a null or any other send type goes to doSuc(list, 1),
        // and "1".equals keeps a null mSendType from throwing.
        if ("1".equals(mSendType)) {
            doSucNew(list);
        } else {
            doSuc(list, 1);
        }
    }

    @Override
    public void doSucApartments(List<OrganizationEntity> data, int searchType) {
    }

    @Override
    public void doFail(Throwable throwable) {
        doError(throwable);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected NoticeSendUnReadContract.Presenter createPresenter() {
        return new NoticeSendUnReadPresenter();
    }

    @Override
    protected NoticeSendUnReadContract.MvpView getMvpView() {
        return this;
    }
}
