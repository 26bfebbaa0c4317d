/*
 * Shows one party-building activity's details and the action buttons that fit the current user.
 * initView starts the fetch by activityId. onGetDataSuccess fills the texts, WebView and
 * attachment list, then picks the tip text and button setup from the entity's status and whether
 * the user is a sign-in leader. Clicks on either button dispatch on the button's current label to
 * the sign-up, leave or registration-list action. A sign-up success, a leave success or an OK
 * result for LEAVE_REQUEST_CODE calls reloadData, which hides the buttons and tip and fetches
 * again.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.event.PartySendEvent;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.common.widget.DisagreePop;
import com.raltevex.school.teacher.common.widget.FloatLayout;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.ActivityDetailEntity;
import com.raltevex.school.teacher.data.entity.RefreshEvent;
import com.raltevex.school.teacher.ui.adapter.PBActivityFileAdapter;
import com.raltevex.school.teacher.ui.contract.party_building.PartyBuildingDetailContract;
import com.raltevex.school.teacher.ui.presenter.party_building.PartyBuildingDetailPresenter;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动详情
 **/
@Route(path = "/app/PartyBuildingDetailActivity")
public class PartyBuildingDetailActivity extends MvpActivity<PartyBuildingDetailContract.Presenter, PartyBuildingDetailContract.MvpView> implements PartyBuildingDetailContract.MvpView {
    /**
     * onActivityResult compares against this request code, and only a RESULT_OK reply with it
     * triggers a reload.
     */
    public static final int LEAVE_REQUEST_CODE = 0x01;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_activity_content)
    WebView mWvContent;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_activity_location)
    TextView tvActivityLocation;
    @BindView(R.id.tv_sign_in_end_time)
    TextView tvSignInEndTime;
    @BindView(R.id.tv_sign_in_leader)
    TextView tvSignInLeader;
    @BindView(R.id.rv_file_list)
    RecyclerView mRvFileListView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_main_button)
    Button mBtnMain;
    @BindView(R.id.btn_spare_button)
    Button mBtnSpare;
    /**
     * Filled from the "id" extra. It is used for the fetch, the leave request, the registration
     * list and the comparison in goNewPager.
     */
    @Autowired(name = "id")
    String activityId;
    @BindView(R.id.fl_float_btn)
    FloatLayout mBtnFloat;

    /**
     * -1 means no status was passed. Any other value overwrites the fetched entity's activity
     * state before it is displayed.
     */
    @Autowired(name = "status")
    int mStatus = -1;
    private PBActivityFileAdapter mFileAdapter;
    /**
     * 签到确认人 true为是
     */
    private boolean isPrincipal;
    /**
     * Holds the last fetched entity and is null until the first onGetDataSuccess. The sign-up
     * dialog and the floating QR code button both read it.
     */
    private ActivityDetailEntity detailEntity;

    @Override
    protected PartyBuildingDetailContract.Presenter createPresenter() {
        return new PartyBuildingDetailPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // onGetDataSuccess writes into mFileAdapter, which is created a few lines below, so the
        // result has to be delivered after this method returns.
        mvpPresenter.getData(activityId);
        mRvFileListView.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new PBActivityFileAdapter(null);
        mRvFileListView.setAdapter(mFileAdapter);
        // Tapping an attachment opens the download page with the file path expanded by
        // CommonUtils.getFullPic and the file's own name.
        mFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityDetailEntity.AttachmentFileListBean item = (ActivityDetailEntity.AttachmentFileListBean) adapter.getItem(position);
            ARouter.getInstance().build("/app/DownLoadActivity")
                    .withString("path", CommonUtils.getFullPic(item.getFilePath()))
                    .withString("pageTitle", "活动信息")
                    .withString("filename", item.getFileName())
                    .navigation();
        });
        mBtnFloat.setOnClickView(v -> {
            // Passes whatever detailEntity holds at tap time, which is null if no data has arrived
            // yet.
            startActivity(new Intent(PartyBuildingDetailActivity.this, QRCodeActivity.class).putExtra("entity", detailEntity));
                }
        );
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_party_building_detail;
    }

    @Override
    protected void onDestroy() {
        WebViewUtil.destroy(mWvContent);
        super.onDestroy();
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
    public void onFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void onGetDataSuccess(ActivityDetailEntity detailEntity) {
        // Only a status actually passed in the route replaces the server's activity state.
        if (mStatus != -1) {
            detailEntity.setActivityState(mStatus);
        }
        this.detailEntity = detailEntity;
        tvTitle.setText(this.detailEntity.getActivityTitle());
        if (!TextUtils.isEmpty(this.detailEntity.getActivityCreateDate()))
            tvTime.setText(this.detailEntity.getActivityCreateDate().split(" ")[0]);
        WebViewUtil.initWebView(mWvContent, this.detailEntity.getActivityContent(), true);
        // DateTimeUtils reformats each server time string into "yyyy.MM.dd HH:mm" for display
        // only; the entity keeps the original strings.
        String activityStartTime = DateTimeUtils.getNewDateStrByOldDateStr(this.detailEntity.getActivityStartTime(), "yyyy.MM.dd HH:mm");
        String activityEndTime = DateTimeUtils.getNewDateStrByOldDateStr(this.detailEntity.getActivityEndTime(), "yyyy.MM.dd HH:mm");
        String applyStopTime = DateTimeUtils.getNewDateStrByOldDateStr(this.detailEntity.getApplyStopTime(), "yyyy.MM.dd HH:mm");
        tvActivityTime.setText(getString(R.string.activity_time_) + activityStartTime + "-" + activityEndTime);
        tvActivityLocation.setText(getString(R.string.activity_location_) + this.detailEntity.getActivityPositionName());
        tvSignInEndTime.setText(getString(R.string.sign_in_end_time_) + applyStopTime);
        // An empty leader list shows only the label with no names.
        if (CommonUtils.isEmpty(this.detailEntity.getActivityUserList())) {
            tvSignInLeader.setText(R.string.sign_in_leader_);
        } else {
            StringBuilder leaderName = new StringBuilder();
            // Only users flagged with isSignInLeader == 1 are collected; the others are skipped.
            for (ActivityDetailEntity.ActivityUserListBean listBean : this.detailEntity.getActivityUserList()) {
                //签到负责人
                if (listBean.getIsSignInLeader() == 1) {
                    leaderName.append(listBean.getName()).append("、");
                }
            }
            // Drops the trailing separator. For example, leaders A and B build "A、B、", which
            // becomes "A、B". If no user is flagged, the suffix is empty.
            String substring = leaderName.length() > 0 ? leaderName.toString().substring(0, leaderName.length() - 1) : "";
            tvSignInLeader.setText(getString(R.string.sign_in_leader_) + substring);
        }
        // This runs after tvSignInEndTime was already filled, so the fallback to the end time only
        // changes the entity kept for later use, such as the QR code screen.
        if (TextUtils.isEmpty(this.detailEntity.getApplyStopTime())) {
            this.detailEntity.setApplyStopTime(this.detailEntity.getActivityEndTime());
        }
        mFileAdapter.setNewData(this.detailEntity.getAttachmentFileList());
        // This leader flag decides, in several states below, whether the user gets the floating
        // button and the "报名情况" action.
        isPrincipal = this.detailEntity.getIsSignInLeader() == 1;
//        按钮可见
        visible(mBtnMain);
//            状态
        try {
            long currentTime = new Date().getTime();
            // Parses with "yyyy-MM-dd HH:mm:ss". A ParseException jumps to the catch before the
            // switch, so no state-specific setup runs and the main button stays visible with its
            // previous settings.
            long startTime = DateTimeUtils.stringToDate(this.detailEntity.getActivityStartTime(), "yyyy-MM-dd HH:mm:ss").getTime();
            // A status outside 1 to 9 matches no case, which also leaves the main button as last
            // configured.
            switch (this.detailEntity.getStatus()) {
//           1-报名已截止
                case 1:
                    gone(tvTip);
                    // The two-argument overload restores the default look and sets the enabled
                    // flag together with the label.
                    setMainBtnStatus(false, "活动报名时间已截止，无法报名~");
                    break;
//           2-活动已结束
                case 2:
//                    活动已结束，如果没报名，隐藏状态提示框，主按钮为不可点击状态；
                    if (this.detailEntity.getIsSignUp() == 0) {
                        gone(tvTip);
                        setMainBtnStatus(false, "活动已结束，无法报名~");
                    } else {
                        // For a signed-up user the tip is shown, but its text is not set here, so
                        // it keeps whatever text it had before.
                        visible(tvTip);
//                        审批教师看到报名情况及悬浮按钮，普通教师不可见
                        if (isPrincipal) {
                            // The label "报名情况" routes the click to the registration list in
                            // onClick.
                            setMainBtnStatus(true, "报名情况");
                            visible(mBtnFloat);
                        } else {
                            gone(mBtnMain);
                        }
                    }
                    break;
//           3-可报名
                case 3:
//                    活动可报名，将活动状态提示框隐藏，主按钮变为可点击状态，为”报名“；
                    gone(tvTip);
                    setMainBtnStatus(true, "报名");
                    break;
//           4-活动暂停/停用
                case 4:
//                    活动由于意外情况已停止，则隐藏状态提示框，主按钮为不可点击状态
                    gone(tvTip);
                    setMainBtnStatus(false, "活动由于意外情况已停止~");
                    break;
//           5-未开始
                case 5:
                    visible(tvTip);
                    tvTip.setText("出席情况：活动未开始");
                    if (isPrincipal) {
                        visible(mBtnFloat, mBtnSpare);
                        // The three-argument overload changes only the label and colours. The
                        // button keeps its previous enabled state while leaders get "请假" here and
                        // "报名情况" on the spare button.
                        setMainBtnStatus("请假", R.drawable.shape_white_dialog, getResources().getColor(R.color.main_blue));
//                        副按钮文案
                        mBtnSpare.setText("报名情况");
                    } else {
                        setMainBtnStatus(true, "请假");
                    }
                    break;
//           6-已请假
                case 6:
                    visible(tvTip);
                    // Appends the leave reason after the fixed prefix.
                    tvTip.setText("出席情况：已请假 " + this.detailEntity.getVacateReason());
                    if (isPrincipal) {
                        visible(mBtnFloat);
                        setMainBtnStatus(true, "报名情况");
                    } else {
                        gone(mBtnMain);
                    }
                    break;
//           7-待签到
                case 7:
                    visible(tvTip);
                    tvTip.setText("出席情况：待签到");
                    if (isPrincipal) {
                        visible(mBtnFloat, mBtnSpare);
                        setMainBtnStatus("请假", R.drawable.shape_white_dialog, getResources().getColor(R.color.main_blue));
//                        副按钮文案
                        mBtnSpare.setText("报名情况");
                    } else {
//                        活动开始前可请假，开始后不可请假
                        if (currentTime > startTime) {
                            // If the current time is later than the parsed start, for example a
                            // start at 09:00 and a current time of 09:05, a non-leader loses the
                            // leave button; at or before the start, leave stays available.
                            gone(mBtnMain);
                        } else {
                            setMainBtnStatus(true, "请假");
                        }
                    }
                    break;
//           8-已签到
                case 8:
                    visible(tvTip);
                    tvTip.setText("出席情况：已签到");
                    if (isPrincipal) {
                        visible(mBtnFloat);
                        setMainBtnStatus(true, "报名情况");
                    } else {
                        gone(mBtnMain);
                    }
                    break;
//           9-缺席
                case 9:
                    visible(tvTip);
                    tvTip.setText("出席情况：缺席（未请假）");
                    if (isPrincipal) {
                        visible(mBtnFloat);
                        setMainBtnStatus(true, "报名情况");
                    } else {
                        gone(mBtnMain);
                    }
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the default background, text colour, enabled flag and label, overriding any styling
     * left by the three-argument overload.
     */
    private void setMainBtnStatus(boolean enable, String text) {
        mBtnMain.setBackgroundResource(R.drawable.btn_default);
        mBtnMain.setTextColor(getResources().getColor(R.color.selector_blue_button));
        mBtnMain.setEnabled(enable);
        mBtnMain.setText(text);
    }

    /**
     * Sets background, text colour and label only. setEnabled is not called, so the enabled flag
     * from an earlier state carries over.
     */
    private void setMainBtnStatus(String text, int background, int textColor) {
        mBtnMain.setBackgroundResource(background);
        mBtnMain.setTextColor(textColor);
        mBtnMain.setText(text);
    }

    @Override
    public void onSignUpSuccess() {
        // After the toast, the page reloads and a RefreshEvent is posted on the default bus so
        // that other subscribers can refresh too.
        ToastHelper.show(this, "报名成功！");
//        重新获取数据
        reloadData();
//        通知刷新
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * Hides every state-dependent view and clears the attachments first. The next onGetDataSuccess
     * then shows only what the new status calls for, instead of mixing in views left from the
     * previous state.
     */
    private void reloadData() {
        gone(mBtnMain, mBtnSpare, mBtnFloat, tvTip);
        mFileAdapter.setNewData(null);
        mvpPresenter.getData(activityId);
    }


    @OnClick({R.id.btn_main_button, R.id.btn_spare_button})
    public void onClick(View v) {
        // Dispatch depends on the label currently shown, so the strings set in onGetDataSuccess
        // must match these cases exactly. Any other label does nothing.
        switch (((Button) v).getText().toString()) {
            case "报名":
                new BottomDialog(this)
                        .builder()
                        .setTitle("报名")
                        .setMsg("您是否确定报名?")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), (view, position) -> {
                            // Signs up with the entity's own activity id rather than the routed
                            // activityId.
                            mvpPresenter.signUp(detailEntity.getActivityId());
                        }).show();
                break;
            case "请假":
                // The popup caps input at 120 characters. An empty reason is rejected with a
                // toast, and anything else is sent through askForLeave with the routed activityId.
                new DisagreePop.PopupWindowBuilder(this)
                        .setMaxLength(120)
                        .setTopBg(R.mipmap.bg_leave)
                        .setHint("请输入请假事由...")
                        .setConfirm("提  交", content -> {
                            if (TextUtils.isEmpty(content)) {
                                ToastHelper.show(PartyBuildingDetailActivity.this, "请假事由不能为空！");
                            } else {
                                mvpPresenter.askForLeave(activityId, content);
                            }
                        })
                        .create()
                        .show(v);
                break;
            case "报名情况":
                // Type 1 is sent together with the activity id to the registration list.
                Intent intent = new Intent(this, RegistrationListActivity.class);
                intent.putExtra("id", activityId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any result other than RESULT_OK, leaves the page as it is.
        if (requestCode == LEAVE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                reloadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goNewPager(PartySendEvent eventType) {
        // Handled on the main thread. An event carrying this page's own id is ignored; any other
        // id opens the office detail page with type 21.
        if (!activityId.equals(eventType.id))
            ARouter.getInstance().build("/app/PartyBuildingOfficeDetailActivity")
                    .withString("id", eventType.id)
                    .withInt("type", 21)
                    .navigation();
    }

    @Override
    public void onLeftSuccess() {
        // A successful leave request refreshes the page through reloadData.
        reloadData();
    }
}
