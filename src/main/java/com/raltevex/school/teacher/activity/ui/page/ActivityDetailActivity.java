/*
 * Shows one activity's detail and lets the teacher go on to sign up for it. initView asks the
 * presenter for the detail using the "activityId" intent extra. getActivityDetailSuc stores the
 * entity, fills the text views and appends image and deadline views to llContent. The button then
 * requests the activity's classes, and getClassesSuc opens ActivitySignUpActivity either directly
 * for a single class or through a wheel selector for several, passing isCustomize, activityId and
 * classId. The stored activityEntity is the state that the button and the class callback depend
 * on.
 */
package com.raltevex.school.teacher.activity.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raltevex.school.teacher.activity.R;
import com.raltevex.school.teacher.activity.R2;
import com.raltevex.school.teacher.activity.data.entity.ActivityEntity;
import com.raltevex.school.teacher.activity.ui.contract.ActivityDetailContract;
import com.raltevex.school.teacher.activity.ui.presenter.ActivityDetailPresenter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.WheelSelector;

import java.util.List;

public class ActivityDetailActivity extends MvpActivity<ActivityDetailPresenter, ActivityDetailContract.MvpView> implements ActivityDetailContract.MvpView {

    @BindView(R2.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.btn)
    TextView btn;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_data)
    TextView tvData;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Assigned only in getActivityDetailSuc; the click handler and getClassesSuc read its id and
     * isCustomize flag from here.
     */
    private ActivityEntity activityEntity;

    @Override
    protected ActivityDetailPresenter createPresenter() {
        return new ActivityDetailPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_activity_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id comes from the caller's intent; for example, ActivityListActivity.itemClick puts
        // it in the "activityId" extra.
        mvpPresenter.getActivityDetail(getIntent().getStringExtra("activityId"));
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
     * activityEntity is null until getActivityDetailSuc has run, so a tap before the detail
     * arrives does nothing.
     */
    @OnClick(R2.id.btn)
    public void onClick(View view) {
        if (view.getId() == R.id.btn && activityEntity != null) {
            mvpPresenter.getClasses(activityEntity.getActivityId());
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void getActivityDetailSuc(ActivityEntity entity) {
        // A null entity leaves every view unchanged and activityEntity null, so the button keeps
        // doing nothing.
        if (entity != null) {
            activityEntity = entity;

            tvName.setText(entity.getActivityName());
            tvData.setText(entity.getCreateTime());
            tvContent.setText(entity.getActivityContent());

            // Only files of type 2 with a non-empty path become images. Each one gets its own
            // ImageView, appended to llContent after the existing content in list order.
            for(int i = 0; i < entity.getFiles().size(); i++) {
                ActivityEntity.FilesBean fileBean = entity.getFiles().get(i);
                if (fileBean.getFileType() == 2 && !TextUtils.isEmpty(fileBean.getFilePath())) {
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 10 dp top gap, converted to pixels for the current screen density.
                    layoutParams.topMargin = DisplayUtil.dip2px(this, 10);
                    imageView.setLayoutParams(layoutParams);
                    // Lets the image keep its aspect ratio when it is scaled inside the
                    // wrap-content bounds.
                    imageView.setAdjustViewBounds(true);
                    // The stored path is passed through CommonUtils.getFullPic before Glide loads
                    // it asynchronously into the view.
                    Glide.with(this).load(CommonUtils.getFullPic(fileBean.getFilePath())).into(imageView);
                    llContent.addView(imageView);
                }
            }

            // For status 1 or 3, the deadline is added as a line in the content, and both the
            // sign-up button and tvEndTime are hidden. For status 0, the deadline goes into
            // tvEndTime and the button stays visible. Any other status leaves both as the layout
            // defines them.
            if (entity.getStatus() == 1 || entity.getStatus() == 3) {
                TextView textView = new TextView(this);
                textView.setText(String.format("截止时间：%s", entity.getEndDate()));
                textView.setTextColor(getResources().getColor(R.color.text_black));
                // Set in sp, so the size follows the user's font scale.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DisplayUtil.dip2px(this, 10);
                textView.setLayoutParams(layoutParams);
                llContent.addView(textView);
                btn.setVisibility(View.GONE);
                tvEndTime.setVisibility(View.GONE);
            } else if (entity.getStatus() == 0){
                tvEndTime.setText(String.format("截止时间：%s", entity.getEndDate()));
            }
        }
    }

    @Override
    public void getClassesSuc(List<ItemEntity> arrayList) {
        // A single class skips the picker. An empty list matches neither branch, so no screen
        // opens.
        if (arrayList.size() == 1) {
            Intent intent = new Intent(this, ActivitySignUpActivity.class);
            intent.putExtra("isCustomize", activityEntity.getIsCustomize());
            intent.putExtra("activityId", activityEntity.getActivityId());
            intent.putExtra("classId", arrayList.get(0).getId());
            startActivity(intent);
        } else if (arrayList.size() > 1) {
            // The selector pops up anchored to btn. Confirming sends the callback's code argument
            // as classId; cancelling does nothing.
            new WheelSelector.PopupWindowBuilder(this)
                    .setContent(arrayList)
                    .setCancel("取消", (wheelSelector, code, data) -> {})
                    .setConfirm("确定", (wheelSelector, code, data) -> {
                        Intent intent = new Intent(this, ActivitySignUpActivity.class);
                        intent.putExtra("isCustomize", activityEntity.getIsCustomize());
                        intent.putExtra("activityId", activityEntity.getActivityId());
                        intent.putExtra("classId", code);
                        startActivity(intent);
                    }).create().show(btn);
        }
    }
}
