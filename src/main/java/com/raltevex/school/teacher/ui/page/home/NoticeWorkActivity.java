/*
 * Shows a paged list of push messages for the signed-in teacher, in one of two categories chosen
 * by type and filtered by read state. The readState flag drives both the request sent in getData
 * and the label of the right-hand title text, and toggling it reloads the list. Tapping an item
 * asks the presenter to mark that push read for this teacher. readSuc then reloads so the list
 * reflects the new state.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.data.entity.NoticeWorkEntity;
import com.raltevex.school.teacher.data.entity.request.NoticeReadReq;
import com.raltevex.school.teacher.data.entity.request.NoticeWorkRequest;
import com.raltevex.school.teacher.ui.adapter.NoticeWorkAdapter;
import com.raltevex.school.teacher.ui.contract.home.NoticeWorkContract;
import com.raltevex.school.teacher.ui.presenter.home.NoticeWorkPresenter;

import java.util.List;

/**
 * 通知工作：type 2 为出入校消息，其余为工作消息（请假、住宿等）；右上角切换未读/已读
 */
@Route(path = "/app/NoticeWorkActivity")
public class NoticeWorkActivity extends BaseListActivity<NoticeWorkEntity, NoticeWorkContract.Presenter, NoticeWorkContract.MvpView> implements NoticeWorkContract.MvpView {

    /**
     * Set through NoticeWorkActivity$$ARouter$$Autowired from the "type" extra; only 2 changes
     * behaviour, and any other value, including the default 0, gives the work list.
     */
    @Autowired(name = "type")
    int type;

    /**
     * false 列出未读，true 列出已读（NoticeWorkAdapter 读取以显示未读点）
     */
    private boolean readState;

    public boolean isReadState() {
        return readState;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TextView tvRight = findViewById(R.id.tv_right);
        // The label starts as unread to match readState false; each tap flips the flag, then
        // updates the label, then reloads with the new filter.
        tvRight.setText(R.string.unread);
        tvRight.setOnClickListener(v -> {
            readState = !readState;
            tvRight.setText(readState ? R.string.read : R.string.unread);
            refresh();
        });
    }

    @Override
    public String getTitleName() {
        return getString(type == 2 ? R.string.notice_in_out_school : R.string.notice_work);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new NoticeWorkAdapter(this, null, readState);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeReadReq request = new NoticeReadReq();
        // The item is read from the adapter's data at the tapped position, and the receiver is the
        // current teacher, the same receiverId that getData sends.
        request.pushId = ((NoticeWorkEntity) adapter.getData().get(position)).getId();
        request.receiverId = UserManager.getInstance().getTeacherEntity(this).getId();
        mvpPresenter.updatePushDetail2Read(request);
    }

    @Override
    public void getData() {
        NoticeWorkRequest request = new NoticeWorkRequest();
        request.receiverId = UserManager.getInstance().getTeacherEntity(this).getId();
        request.isRead = readState;
        // getPagerSort supplies the paging for this request; both presenter calls below take the
        // same request object.
        request.pager = getPagerSort();
        if (type == 2) {
            mvpPresenter.findPushDetailList4InOutSchool(request);
        } else {
            mvpPresenter.findPushDetailList4Work(request);
        }
    }

    @Override
    public void doSuc(List<NoticeWorkEntity> list) {
        doSucNew(list);
    }

    @Override
    public void readSuc() {
        // Reloads the list with the current read filter after an item has been marked read.
        refresh();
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
    protected NoticeWorkContract.Presenter createPresenter() {
        return new NoticeWorkPresenter();
    }

    @Override
    protected NoticeWorkContract.MvpView getMvpView() {
        return this;
    }
}
