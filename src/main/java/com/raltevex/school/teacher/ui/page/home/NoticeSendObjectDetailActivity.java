/*
 * Shows one sent notice in full from data the launch intent carries, then asks the presenter for
 * its read counts. initView reads the entity and type extras, fills the title, urgency badge,
 * department, time and content, and calls findSchoolNotifyById. When type is "2" it also asks the
 * presenter to update the send-object record. doSuc writes the unread figure and keeps the notice
 * id, send type and counts, which the unread tap passes on to NoticeSendUnReadActivity. Loading
 * state is shown as the running dialog.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.data.entity.NoticeSendObjectEntity;
import com.raltevex.school.teacher.ui.contract.home.NoticePlacardDetailContract;
import com.raltevex.school.teacher.ui.presenter.home.NoticePlacardDetailPresenter;

public class NoticeSendObjectDetailActivity extends MvpActivity<NoticePlacardDetailContract.Presenter, NoticePlacardDetailContract.MvpView> implements
        NoticePlacardDetailContract.MvpView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;//紧急程度
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;//发送时间
    @BindView(R.id.tv_content)
    TextView tvContent;//通知内容
    @BindView(R.id.tv_unread)
    TextView tvUnRead;//未读

    private NoticeSendObjectEntity entity;

    /**
     * The "type" extra; only the value "2" changes behaviour, in initView.
     */
    private String type;
    private String sendType;
    /**
     * noticeId, sendType and the counts stay unset until doSuc runs, so tapping unread before
     * then passes null and 0.
     */
    private String noticeId;//通知Id

    private int alreadyNum;
    private int totalNum;

    @Override
    protected NoticePlacardDetailContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected NoticePlacardDetailContract.MvpView getMvpView() {
        return getView();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice_send_object_detail;
    }

    /**
     * Both extras are read back in initView under the same keys.
     */
    public static Intent createIntent(Context context, NoticeSendObjectEntity entity, String
            type) {
        Intent intent = new Intent(context, NoticeSendObjectDetailActivity.class);
        intent.putExtra("object", entity);
        intent.putExtra("type", type);
        return intent;
    }

    protected NoticePlacardDetailContract.Presenter newPresenter() {
        return new NoticePlacardDetailPresenter();
    }

    protected NoticePlacardDetailContract.MvpView getView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast needs the extra to be a NoticeSendObjectEntity. With no "object" extra, entity
        // is null and getSchoolNotify below throws.
        entity = (NoticeSendObjectEntity) getIntent().getSerializableExtra("object");
        type = getIntent().getStringExtra("type");
        NoticeSendObjectEntity.SchoolNotifyBean bean = entity.getSchoolNotify();
        tvTitleName.setText("通知详情");
        tvTitle.setText(bean.getTitle());
        // Here urgency is a string, "0", "1" or "2". Any other value keeps the layout default
        // badge.
        switch (bean.getUrgent()) {
            case "0":
                tvUrgent.setText(getString(R.string.commonly));
                tvUrgent.setBackgroundResource(R.drawable.shape_green_corners_fill);
                break;
            case "1":
                tvUrgent.setText(getString(R.string.urgent));
                tvUrgent.setBackgroundResource(R.drawable.shape_yellow_corners_fill);
                break;
            case "2":
                tvUrgent.setText(getString(R.string.very_urgent));
                tvUrgent.setBackgroundResource(R.drawable.shape_red_corners_fill);
                break;
        }
        tvDepartmentName.setText(entity.getDepartmentName());
        tvCreateTime.setText(bean.getCreateTime());
        tvContent.setText(bean.getContent());

        // Uses the notify id nested in the entity, not the entity's own id; the answer arrives in
        // doSuc.
        mvpPresenter.findSchoolNotifyById(this, bean.getId());
        if ("2".equals(type)) {
            // This update passes both ids: the entity's own id and the nested notify id.
            mvpPresenter.updateSchoolNotifySendObject(this, entity.getId(), entity.getSchoolNotify().getId());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_unread})
    public void onViewClicked(View source) {
        switch (source.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Passes the values doSuc last stored, so the unread screen gets the presenter's
            // counts rather than anything from the intent.
            case R.id.tv_unread:
                //未读
                startActivity(NoticeSendUnReadActivity.createIntent(this, noticeId, sendType,
                        alreadyNum, totalNum));
                break;
            default:
        }
    }

    @Override
    public void doSuc(NoticeEntity data) {
        // Unread is total minus already read: with totalNum 30 and alreadyNum 12, the label reads
        // 18/30 after its prefix.
        tvUnRead.setText("未读：" + (data.getTotalNum() - data.getAlreadyNum()) + "/" + data
                .getTotalNum());
        sendType = data.getSendType();
        noticeId = data.getId();
        alreadyNum = data.getAlreadyNum();
        totalNum = data.getTotalNum();
    }

    @Override
    public void doFail(Throwable t) {
        // Errors go to the base class's default handling, and the stored fields keep their
        // previous values.
        defOnError(t);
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
