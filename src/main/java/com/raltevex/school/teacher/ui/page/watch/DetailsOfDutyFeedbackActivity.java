/*
 * Shows a paged list of feedback entries for one duty shift, loaded by the presenter with the duty
 * id and date from the route extras. Those Autowired extras must already be injected when initView
 * runs, because mType decides whether the feedback button appears and which empty message shows.
 * Tapping that button forwards the same extras to the remarks route with type forced to 2. A
 * FeedbackRefreshEvent from the event bus reloads the list, and image taps on a row open the
 * picture viewer over that row's pictures.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.DutyFeedbackEntity;
import com.raltevex.school.teacher.data.entity.event.FeedbackRefreshEvent;
import com.raltevex.school.teacher.ui.adapter.DetailsOfDutyFeedbackAdapter;
import com.raltevex.school.teacher.ui.contract.watch.DetailsOfDutyFeedbackContract;
import com.raltevex.school.teacher.ui.presenter.watch.DetailsOfDutyFeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/DetailsOfDutyFeedbackActivity")
public class DetailsOfDutyFeedbackActivity extends BaseListActivity<DutyFeedbackEntity, DetailsOfDutyFeedbackContract.Presenter, DetailsOfDutyFeedbackContract.MvpView> implements DetailsOfDutyFeedbackContract.MvpView {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_feedback_duty_time)
    TextView mTvDutyTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Every type other than 1 shows the button, so a missing extra (mType 0) shows it too.
        if (mType != 1) {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getResources().getString(R.string.i_want_feedback));
        } else {
            gone(mTvRight);
        }
        // String concatenation prints a null start or end as "null", for example "null - 10:00".
        mTvDutyTime.setText(mDutyStart + " - " + mDutyEnd);
    }

    @Override
    protected DetailsOfDutyFeedbackContract.Presenter createPresenter() {
        return new DetailsOfDutyFeedbackPresenter();
    }

    @Override
    public String getTitleName() {
        return getResources().getString(R.string.details_of_duty_feedback);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_details_of_duty_feedback;
    }

    @Override
    protected DetailsOfDutyFeedbackContract.MvpView getMvpView() {
        return this;
    }

    /**
     * getTaskData's event subscription relies on this returning true.
     */
    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with null data, and rows arrive later through doSuc.
        return new DetailsOfDutyFeedbackAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The picture field is comma-separated, so "a,b" gives two entries. A value with no comma
        // gives one entry, and an empty string gives one empty entry.
        DutyFeedbackEntity dutyFeedbackEntity = ((DutyFeedbackEntity) adapter.getItem(position));
        String[] pics = dutyFeedbackEntity.getFeedbackPicture().split(",");
        List<String> mPicList = new ArrayList<>();
        for (String pic : pics) {
            // Each name is passed through CommonUtils.getFullPic before it goes to the viewer.
            mPicList.add(CommonUtils.getFullPic(pic));
        }
        // The list is built for any child click, even ids not matched below. Each image view
        // passes different leading arguments to getIntent with the whole list.
        switch (view.getId()) {
            case R.id.iv_check_img1:
                startActivity(LookLargerImageActivity.getIntent(this, 2, mPicList));
                break;
            case R.id.iv_check_img2:
                startActivity(LookLargerImageActivity.getIntent(this, 1, 2,
                        mPicList));
                break;
            case R.id.iv_check_img3:
                startActivity(LookLargerImageActivity.getIntent(this, 2, 2,
                        mPicList));
                break;
            default:
                break;
        }
    }

    @Override
    public void getData() {
        // getPager supplies the paging state, so refresh and load-more reuse this same call.
        mvpPresenter.getDutyFeedbackList(getPager(), mDutyId, mDutyDate);
    }

    @OnClick({R.id.tv_right})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Every route extra is forwarded unchanged except type, which is always 2 here.
                ARouter.getInstance().build("/app/DutyRemarksActivity").withString("id1", mID).withString("id", mDutyId).withString("duty_start", mDutyStart).withString("duty_end", mDutyEnd).withString("duty_date", mDutyDate).withString("teacher_id", mTeacherId).withString("teacher_name", mTeacherName).withString("teacher_avatar", mTeacherAvatar).withInt("type", 2).navigation();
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

    @Override
    public void doSuc(List<DutyFeedbackEntity> list) {
        doSucNew(list);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    /**
     * The handler runs on the main thread, so refresh can touch views. Any non-null event triggers
     * a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(FeedbackRefreshEvent event) {
        if (event != null) {
            refresh();
        }
    }

    /**
     * These fields are package-visible so the injector in this package can assign them directly.
     */
    @Autowired(name = "teacher_avatar")
    String mTeacherAvatar;
    @Autowired(name = "type")
    int mType;
    @Autowired(name = "teacher_name")
    String mTeacherName;
    @Autowired(name = "teacher_id")
    String mTeacherId;
    @Autowired(name = "duty_date")
    String mDutyDate;
    @Autowired(name = "duty_end")
    String mDutyEnd;
    @Autowired(name = "duty_start")
    String mDutyStart;
    @Autowired(name = "id")
    String mDutyId;
    @Autowired(name = "id1")
    String mID;

    @Override
    protected View getEmptyView() {
        // Only mType 1 shows not_feedback_msg, and every other value, including the default 0,
        // shows feedback_is_empty.
        if (mType != 1) {
            return new EmptyView(this, R.mipmap.empty_classmates_homework, R.string.feedback_is_empty);
        } else {
            return new EmptyView(this, R.mipmap.empty_classmates_homework, R.string.not_feedback_msg);
        }
    }
}
