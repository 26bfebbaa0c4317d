/*
 * Shows one visitor application passed in through the Intent and lets the user approve or refuse
 * it. initView reads the VisitorItemEntity and picks the ID-card layout or the photo layout by
 * visitor way. It fills the text rows and shows the approve and refuse bar only while the status
 * is "2". Approve calls the presenter's submit with status "0"; refuse opens RefusePop, whose
 * callback submits status "1" with a reason. doSuc toasts the message, posts ApproveFinishEvent
 * and closes the screen, while doFail only re-enables the approve button.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.VisitorItemEntity;
import com.raltevex.school.teacher.attendance.data.event.ApproveFinishEvent;
import com.raltevex.school.teacher.attendance.ui.contract.visitor.ApplyDetailContract;
import com.raltevex.school.teacher.attendance.ui.popupwindow.RefusePop;
import com.raltevex.school.teacher.attendance.ui.presenter.visitor.ApplyDetailPresenter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/***
 *
 * 访客申请详情
 *
 */
public class ApplyDetailActivity extends MvpActivity<ApplyDetailContract.Presenter, ApplyDetailContract.MvpView> implements ApplyDetailContract.MvpView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdCard;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.ll_unpass)
    LinearLayout llUnpass;
    @BindView(R.id.tv_unpass_reason)
    TextView tvUnpassReason;
    @BindView(R.id.tv_consent)
    TextView tvConsent;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.cv_head)
    CardView cvHead;

    /**
     * Set in initView from the "visitorEntity" extra and read by both submits and the photo
     * preview. If the extra is missing this stays null, and initView fails on the first getter
     * call.
     */
    private VisitorItemEntity visitorItemEntity;
    /**
     * Built in initView so that its callback can reach visitorItemEntity; the refuse click relies
     * on initView having run first.
     */
    private RefusePop refusePop;

    @OnClick({R.id.tv_consent, R.id.tv_refuse, R.id.iv_head})
    void onclick(View view) {
        if (view.getId() == R.id.tv_consent) {
            // The button stays disabled until doSuc or doFail turns it back on, so repeated taps
            // cannot send a second approval while a request is running.
            tvConsent.setClickable(false);
            mvpPresenter.submit(visitorItemEntity, "0", "", this);
        } else if (view.getId() == R.id.tv_refuse) {
            // Refusing only opens the reason popup below viewHead. Nothing is submitted until the
            // popup's unpass callback fires, and the approve button is not disabled on this path.
            refusePop.showAsDropDown(viewHead);
        } else if (view.getId() == R.id.iv_head){
            Intent intent = new Intent(this, PreviewImgActivity.class);
            intent.putExtra("url", visitorItemEntity.getVisitorImg());
            startActivity(intent);
        }
    }

    @Override
    public void doSuc(String msg) {
        tvConsent.setClickable(true);
        ToastHelper.show(this, msg);
        // Posted before the screen closes, so any subscriber to ApproveFinishEvent learns that the
        // review has ended.
        EventBus.getDefault().post(new ApproveFinishEvent());
        // The runnable waits 500 ms before calling finish(). If the sleep is interrupted, the
        // exception is printed, finish() is skipped and the screen stays open.
        runOnUiThread(() -> {
            try {
                Thread.sleep(500);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void doFail() {
        // Only restores the approve button so the user can try again; no message is shown here.
        tvConsent.setClickable(true);
    }

    @Override
    protected ApplyDetailContract.Presenter createPresenter() {
        return new ApplyDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("申请详情");
        Intent intent = getIntent();
        tvConsent.setClickable(true);
        visitorItemEntity = (VisitorItemEntity) intent.getSerializableExtra("visitorEntity");
        // Visitor way "1" shows the ID-card and name rows and hides the photo; any other value
        // shows the photo instead. equals is called on the stored way itself, so a null way throws
        // here.
        if (visitorItemEntity.getVisitorWay().equals("1")) {
            llCard.setVisibility(View.VISIBLE);
            llName.setVisibility(View.VISIBLE);
            llHead.setVisibility(View.GONE);
            cvHead.setVisibility(View.GONE);
            tvIdCard.setText(visitorItemEntity.getVisitorCard());
        } else {
            llHead.setVisibility(View.VISIBLE);
            llName.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);
            cvHead.setVisibility(View.VISIBLE);
            // The stored image value goes through CommonUtils.getFullPic before it is loaded.
            ImageHelper.load(ivHead, CommonUtils.getFullPic(visitorItemEntity.getVisitorImg()),R.mipmap.ic_head_stranger);
        }

        tvName.setText(visitorItemEntity.getVisitorName());
        tvName2.setText(visitorItemEntity.getVisitorName());
        // With no student name, the applicant shown is the visitor. Otherwise the text is student,
        // then "的", then relationship: student "A" with relationship "B" gives "A的B".
        if (TextUtils.isEmpty(visitorItemEntity.getStudentName())){
            tvApplyName.setText(visitorItemEntity.getVisitorName());
        } else {
            tvApplyName.setText(visitorItemEntity.getStudentName() + "的" + visitorItemEntity.getRelationShip() );
        }
        tvApplyReason.setText(visitorItemEntity.getVisitorReason());
        tvContract.setText(visitorItemEntity.getVisitorTel());
        tvStartTime.setText(visitorItemEntity.getStartTime());
        tvFinishTime.setText(visitorItemEntity.getEndTime());
        tvCreateTime.setText(visitorItemEntity.getCreateTime());

        // The refusal callback makes the same presenter call as approval, but with status "1" and
        // the reason typed in the popup.
        refusePop = new RefusePop(this, new RefusePop.UnpassApply() {
            @Override
            public void unpass(String reason) {
                mvpPresenter.submit(visitorItemEntity, "1", reason, ApplyDetailActivity.this);
            }
        });

        // The refusal reason row appears only when the entity carries a non-empty reason.
        if (StringUtils.isNullOrEmpty(visitorItemEntity.getUnpassReason())) {
            llUnpass.setVisibility(View.GONE);
        } else {
            llUnpass.setVisibility(View.VISIBLE);
            tvUnpassReason.setText(visitorItemEntity.getUnpassReason());
        }

        /**
         * 状态 0 1 2 3 ---->【 通过 不通过 审批中 关闭 】
         */
        switch (visitorItemEntity.getApplyStatus()) {
            // Only status "2" leaves the submit bar visible. A status outside "0" to "3" matches
            // no case, so the bar and the badge keep their layout defaults. A null status throws,
            // as a switch on a null String does.
            case "0":
                llSubmit.setVisibility(View.GONE);
                setStatus(tvState,"通过", R.drawable.shape_status_blue);
                break;
            case "1":
                llSubmit.setVisibility(View.GONE);
                setStatus(tvState,"不通过", R.drawable.shape_status_red);
                break;
            case "2":
                llSubmit.setVisibility(View.VISIBLE);
                setStatus(tvState,"审批中", R.drawable.shape_status_yellow);
                break;
            case "3":
                llSubmit.setVisibility(View.GONE);
                setStatus(tvState,"关闭", R.drawable.shape_status_red);
                break;
        }

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * Turns tvState into a badge: it sets the text, white text, the given shape as background, and
     * padding of 12 px left and right and 5 px top and bottom.
     */
    private void setStatus(TextView tvState, String value, int shapeBackground) {
        tvState.setText(value);
        tvState.setTextColor(Color.WHITE);
        tvState.setPadding(12, 5, 12, 5);
        tvState.setBackgroundResource(shapeBackground);
    }

}
