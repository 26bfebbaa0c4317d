/*
 * Collects a remark and photos for a duty and sends them in one of two modes chosen by the "type"
 * extra. Type 1 (photo sign-in) needs at least one photo and calls photoCheck; every other type is
 * feedback, needs text and calls feedbackDuty. Photos come from the ImagePicker camera callback
 * into mPictures, the same list the grid adapter displays and the presenter receives. Activity
 * results and permission results must be forwarded to the picker for photos to arrive. On success
 * a refresh event is posted and the screen closes.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ImagePicker;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.event.DutyRefreshEvent;
import com.raltevex.school.teacher.data.entity.event.FeedbackRefreshEvent;
import com.raltevex.school.teacher.ui.adapter.OfflineExerciseDetailsAdapter;
import com.raltevex.school.teacher.ui.contract.watch.DutyRemarksContract;
import com.raltevex.school.teacher.ui.presenter.watch.DutyRemarksPresenter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Text and photos for a duty: type 1 signs in with a photo (from SingInActivity), type 2 sends
 * feedback on the duty (from DetailsOfDutyFeedbackActivity, "id1" = the checked record).
 */
@Route(path = "/app/DutyRemarksActivity")
public class DutyRemarksActivity extends MvpActivity<DutyRemarksContract.Presenter, DutyRemarksContract.MvpView>
        implements DutyRemarksContract.MvpView {

    /**
     * Values of the "type" extra; any value other than TYPE_PHOTO_CHECK is handled as feedback.
     */
    public static final int TYPE_PHOTO_CHECK = 1;
    public static final int TYPE_FEEDBACK = 2;
    /**
     * checkType of a sign-in with a photo (see DutyCheckReq).
     */
    private static final String CHECK_TYPE_PHOTO = "1";

    private EditText mEtRemark;
    /**
     * Paths of the taken photos. The adapter holds this very list, so the field stays final and is
     * only appended to.
     */
    private final List<String> mPictures = new ArrayList<>();
    private OfflineExerciseDetailsAdapter mPictureAdapter;
    private ImagePicker mImagePicker;
    /**
     * Read once in initView. It decides the title, the check in submit, the presenter call, the
     * success text and the event posted.
     */
    private int mType;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_duty_remarks;
    }

    @Override
    protected DutyRemarksContract.Presenter createPresenter() {
        return new DutyRemarksPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing "type" extra falls back to feedback.
        mType = getIntent().getIntExtra("type", TYPE_FEEDBACK);
        ((TextView) findViewById(R.id.tv_title_back)).setText(mType == TYPE_PHOTO_CHECK ? "拍照签到" : "值班反馈");
        ((TextView) findViewById(R.id.tv_duty_time)).setText(getIntent().getStringExtra("duty_date") + " "
                + getIntent().getStringExtra("duty_start") + "-" + getIntent().getStringExtra("duty_end"));
        mEtRemark = findViewById(R.id.et_remark);
        RecyclerView rvPicture = findViewById(R.id.rv_picture_content);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given mPictures itself, so adding a path and notifying is enough to show
        // the new photo.
        mPictureAdapter = new OfflineExerciseDetailsAdapter(mPictures, true);
        rvPicture.setAdapter(mPictureAdapter);
        mImagePicker = new ImagePicker(this);
        mImagePicker.setCallback(new ImagePicker.ImagePickerCallback() {
            @Override
            public void onPhotoTaken(boolean isCrop, File imageFile, Uri uri) {
                // Only the file path is kept; the crop flag and uri are not used.
                mPictures.add(imageFile.getPath());
                // The refresh is posted to the UI thread, so it runs there whichever thread
                // delivers the callback.
                runOnUiThread(() -> mPictureAdapter.notifyDataSetChanged());
            }

            @Override
            public void onAlbumPicked(int type, List<String> photos) {
            }
        });
        findViewById(R.id.tv_take_photo).setOnClickListener(v -> mImagePicker.openCamera());
        findViewById(R.id.tv_album).setOnClickListener(v -> mImagePicker.openAlbum());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The remark is trimmed, so text of only spaces counts as empty in the feedback check.
        String remark = mEtRemark.getText().toString().trim();
        Intent intent = getIntent();
        if (mType == TYPE_PHOTO_CHECK) {
            // A photo sign-in needs at least one picture; the remark may be empty.
            if (mPictures.isEmpty()) {
                ToastHelper.show(this, "请拍照");
                return;
            }
            // CHECK_TYPE_PHOTO marks the sign-in as done by photo. The other values are the duty
            // extras that SingInActivity forwards.
            mvpPresenter.photoCheck(intent.getStringExtra("id"), intent.getStringExtra("duty_start"), intent.getStringExtra("duty_end"),
                    intent.getStringExtra("duty_date"), intent.getStringExtra("punch_later"), CHECK_TYPE_PHOTO, remark, mPictures);
        } else {
            // Feedback needs text; photos are optional here.
            if (TextUtils.isEmpty(remark)) {
                ToastHelper.show(this, "请输入反馈内容");
                return;
            }
            // "id1" is the checked record and "id" the duty. The teacher extras are passed through
            // unchanged from the caller that opened type 2.
            mvpPresenter.feedbackDuty(intent.getStringExtra("id1"), intent.getStringExtra("id"), intent.getStringExtra("duty_start"),
                    intent.getStringExtra("duty_end"), remark, intent.getStringExtra("duty_date"), intent.getStringExtra("teacher_id"),
                    intent.getStringExtra("teacher_name"), intent.getStringExtra("teacher_avatar"), mPictures);
        }
    }

    @Override
    public void doSuc(String msg) {
        // A photo sign-in shows a fixed message, while feedback shows the message the presenter
        // returned.
        ToastHelper.show(this, mType == TYPE_PHOTO_CHECK ? "签到成功" : msg);
        // DutyRefreshEvent or FeedbackRefreshEvent lets screens subscribed to it reload before
        // this one closes.
        EventBus.getDefault().post(mType == TYPE_PHOTO_CHECK ? new DutyRefreshEvent() : new FeedbackRefreshEvent());
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the picker receive the camera result and call onPhotoTaken; without it
        // no photo would be added.
        mImagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker needs the permission result to go on opening the camera or album after the
        // user answers.
        mImagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
