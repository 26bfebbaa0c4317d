/*
 * One detail screen serves both notices and placards, chosen by the "page" extra. When it is true,
 * the screen loads a school notify by "id1" and first sends a read update if "type" is "2". When
 * it is false, it loads a placard by "id". Both paths end in doSuc, which fills the title, sender,
 * urgency tag, time and content. For notices doSuc also loads the avatar, and when type is "1" it
 * shows a read-count row that opens NoticeSendUnReadActivity. The presenter's showLoading and
 * hideLoading calls wrap each request in a running dialog.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.NoticeEntity;
import com.raltevex.school.teacher.ui.contract.home.NoticePlacardDetailContract;
import com.raltevex.school.teacher.ui.presenter.home.NoticePlacardDetailPresenter;

@Route(path = "/app/NoticePlacardDetailActivity")
public class NoticePlacardDetailActivity
        extends MvpActivity<NoticePlacardDetailContract.Presenter, NoticePlacardDetailContract.MvpView>
        implements NoticePlacardDetailContract.MvpView {

    @BindView(R.id.tv_notice_title)
    TextView mTvNoticeTitle;

    @BindView(R.id.ll_read_num)
    View mNoticeNumber;

    @BindView(R.id.tv_sender_name)
    TextView mTvSenderName;

    @BindView(R.id.tv_notice_number)
    TextView mTvNoticeNumber;

    @BindView(R.id.tv_urgent)
    TextView tvUrgent;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_sender_avatar)
    CircleImageView mIvSenderAvatar;

    /**
     * Id of the entry itself: the send-object id on the notice path, the placard id on the placard
     * path.
     */
    @Autowired(name = "id")
    String mID;

    /**
     * Notify id, used to load the notice and later passed to the unread list.
     */
    @Autowired(name = "id1")
    String mSchoolNotifyId;

    /**
     * Set in doSuc only on the notice path with status "1". Otherwise it stays null and the counts
     * stay 0 when the read row is tapped.
     */
    private String mSendType;

    private int mAlreadyNum, mTotalNum;

    @Autowired(name = "type")
    String mStatus;

    @Autowired(name = "page")
    boolean isNoticePage;

    /**
     * Sets only "id" and page to false, so an activity started this way always takes the placard
     * path.
     */
    public static Intent newIntent(Context context, String id ) {
        Intent intent = new Intent(context, NoticePlacardDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("page",false);
        return intent;
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads "id" and "page" straight from the intent, so these two come from the extras
        // whatever injection did.
        mID = getIntent().getStringExtra("id");

        isNoticePage = getIntent().getBooleanExtra("page", false);

        // Only the placard path rereads "type" and "id1" here.
        if(!isNoticePage){
            mStatus = getIntent().getStringExtra("type");
            mSchoolNotifyId = getIntent().getStringExtra("id1");
        }
        if (isNoticePage) {
            if ("2".equals(mStatus)) {
                //每次进入都要把状态修改为2（已读状态）
                mvpPresenter.updateSchoolNotifySendObject(this, mID, mSchoolNotifyId);
            }
            // The notice body is always fetched by the notify id, not by the entry's own id.
            mvpPresenter.findSchoolNotifyById(this, mSchoolNotifyId);
        } else {
            // A placard is fetched by its own id alone.
            mvpPresenter.getNoticeDetail(mID);
        }
    }

    @OnClick(R.id.ll_read_num)
    public void onViewClicked(View view) {
        // Passes the notify id, send type and the two counts that doSuc stored, so the next screen
        // can show the same split.
        startActivity(NoticeSendUnReadActivity.newIntent(this, mSchoolNotifyId, mSendType,
                mAlreadyNum,mTotalNum));
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doSuc(NoticeEntity entity) {
        mTvNoticeTitle.setText(entity.getTitle());

        // The page mode picks the layout: notices get an avatar and black text, placards get
        // neither avatar nor count row and use gray text.
        if ( isNoticePage) {
            // Status "1" shows the read count; any other status hides the row, so it cannot be
            // tapped.
            if(mStatus.equals("1")){
                visible(mNoticeNumber);
                mAlreadyNum = entity.getAlreadyNum();
                mTotalNum = entity.getTotalNum();
                // Shown as "already/total"; for example, 12 read out of 30 appears as "12/30".
                mTvNoticeNumber.setText(mAlreadyNum + "/" + mTotalNum);
                mSendType = entity.getSendType();
            }else{
                gone(mNoticeNumber);
            }
            //通知详情界面
            String senderId = entity.getSenderId();
            // The avatar is looked up by sender id, with portrait_man shown as the default.
            ImageHelper.loadTeacherAvatar(mIvSenderAvatar, senderId, R.mipmap.portrait_man);
            tvContent.setTextColor(getResources().getColor(R.color.text_black));
        }else{
            gone(mNoticeNumber,mIvSenderAvatar);
            tvContent.setTextColor(getResources().getColor(R.color.text_gray));
        }
        mTvSenderName.setText(entity.getSenderName());
        // "0" means common (green), "1" urgent (yellow) and "2" very urgent (red). Any other value
        // leaves the tag as the layout set it.
        switch (entity.getUrgent()) {
            case "0":
                tvUrgent.setText(getString(R.string.commonly));
                tvUrgent.setBackgroundResource(R.drawable.shape_green_3_corners_fill);
                break;

            case "1":
                tvUrgent.setText(getString(R.string.urgent));
                tvUrgent.setBackgroundResource(R.drawable.shape_yellow_3_corners_fill);
                break;

            case "2":
                tvUrgent.setText(getString(R.string.very_urgent));
                tvUrgent.setBackgroundResource(R.drawable.shape_red_3_corners_fill);
                break;
            default:
                break;
        }
        tvCreateTime.setText(entity.getCreateTime());
        tvContent.setText(entity.getContent());

    }

    @Override
    public void doFail(Throwable e) {
        // Failures from any of the three requests end here and use the base error handling.
        defOnError(e);
    }

    @Override
    protected NoticePlacardDetailContract.Presenter createPresenter() {
        return new NoticePlacardDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notice_placard_detail;
    }

    @Override
    protected NoticePlacardDetailContract.MvpView getMvpView() {
        return this;
    }


}
