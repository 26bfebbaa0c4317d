/*
 * Shows one notice in full: urgency badge, title, send time and content. initView wires the back
 * button and title bar, then asks the presenter for the notice. It passes both the launch intent
 * and the noticeId that the routing injector copies from the "id" extra. The presenter replies
 * through doSuc, which fills the views, or doFail, which shows the error and closes the screen.
 * The view bindings and noticeId must be set before initView runs.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ActivityUtils;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.ui.contract.home.NoticeDetailContract;
import com.raltevex.school.teacher.ui.presenter.home.NoticeDetailPresenter;

/**
 * 通知详情
 */

@Route(path = "/app/NoticeDetailActivity")
public class NoticeDetailActivity extends MvpActivity<NoticeDetailContract.Presenter, NoticeDetailContract.MvpView> implements NoticeDetailContract.MvpView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;//紧急程度
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_time)
    TextView tvTime;//发送时间
    @BindView(R.id.tv_content)
    TextView tvContent;//通知内容

    /**
     * Set from the "id" extra. createIntent only puts the entity under "object", so on that path
     * this stays null and the presenter has only the intent to work from.
     */
    @Autowired(name = "id")
    String noticeId;

    @Override
    protected NoticeDetailContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected NoticeDetailContract.MvpView getMvpView() {
        return getView();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice_detail;
    }

    /**
     * putExtra with the entity compiles only because NoticeEntity is Serializable or Parcelable;
     * the detail screen reads it back through the intent handed to the presenter.
     */
    public static Intent createIntent(Context context, NoticeEntity entity) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("object", entity);
        return intent;
    }

    protected NoticeDetailContract.Presenter newPresenter() {
        return new NoticeDetailPresenter();
    }

    protected NoticeDetailContract.MvpView getView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> ActivityUtils.closeActivity(NoticeDetailActivity.this));
        tvTitleName.setText(R.string.notice_detail);
        // The result arrives later through doSuc or doFail below, not as a return value.
        mvpPresenter.getNoticeDetail(getIntent(), noticeId);
    }

    @Override
    public void doSuc(NoticeEntity entity) {
        // getUrgent must be a decimal integer string, since Integer.valueOf throws
        // NumberFormatException otherwise. A number other than 0, 1 or 2 matches no case and
        // leaves the badge as the layout drew it.
        switch (Integer.valueOf(entity.getUrgent())) {
            case 0:
                tvUrgent.setText(getString(R.string.commonly));
                tvUrgent.setBackgroundResource(R.drawable.shape_green_corners_fill);
                break;
            case 1:
                tvUrgent.setText(getString(R.string.urgent));
                tvUrgent.setBackgroundResource(R.drawable.shape_yellow_corners_fill);
                break;
            case 2:
                tvUrgent.setText(getString(R.string.very_urgent));
                tvUrgent.setBackgroundResource(R.drawable.shape_red_corners_fill);
                break;
        }
        tvTitle.setText(entity.getTitle());
        tvTime.setText(entity.getCreateTime());
        tvContent.setText(entity.getContent());
    }

    @Override
    public void doFail(Throwable t) {
        // The screen closes right after the toast, so a failed load never leaves an empty detail
        // page open.
        ToastUtils.show(this,t.getMessage());
        ActivityUtils.closeActivity(NoticeDetailActivity.this);
    }

    /**
     * No progress indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
