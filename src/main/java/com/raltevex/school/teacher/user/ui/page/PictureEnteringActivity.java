/*
 * Lets the signed-in teacher record a portrait photo. On start it builds an upload request from
 * the stored teacher entity and asks the presenter for any existing record. If the first record's
 * status is "1", setAlreadyEntering hides the crop and upload controls and shows the stored image
 * instead. Otherwise the start button opens an album-or-camera picker through
 * TakeMultimediaManager, and the picked image appears in the crop view with its file path
 * remembered. Tapping the right-hand text crops and saves the image, then hands it to the
 * presenter. A successful upload shows a toast and closes the page.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.ImageUtil;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.PictureEnteringEntity;
import com.raltevex.school.teacher.user.data.entity.request.PictureEnteringReq;
import com.raltevex.school.teacher.user.ui.contract.PictureEnteringContract;
import com.raltevex.school.teacher.user.ui.presenter.PictureEnteringPresenter;
import com.raltevex.school.teacher.user.ui.widget.ClipZoomImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片录入页面
 */
@Route(path= "/user/PictureEnteringActivity")
public class PictureEnteringActivity extends MvpActivity<PictureEnteringContract.Presenter, PictureEnteringContract.MvpView> implements PictureEnteringContract.MvpView  {

    @BindView(R.id.iv_head)
    ClipZoomImageView ivHead;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btn_start_entering)
    Button btnStartEntering;
    @BindView(R.id.iv_already_entering)
    ImageView ivAlreadyEntering;
    @BindView(R.id.iv_photo_scanning)
    ImageView ivPhotoScanning;

    // 选择图片
    private List<OfficeTypeData> mPictureTypeList;
    /**
     * Created in initSelectImg. It receives picker results from onActivityResult and is released
     * in onDestroy.
     */
    private TakeMultimediaManager mTakeMultimediaManager;
    BaseActivity mActivity;
    /**
     * Stays empty until a picture callback succeeds. A non-empty value is the check that lets an
     * upload proceed.
     */
    String path;

    /**
     * Built once in initView and reused for every save attempt.
     */
    private PictureEnteringReq pictureEnteringReq;

    /**
     * Cleared before each save, so it holds only the latest cropped image.
     */
    private List<String> mImageList;
    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected PictureEnteringContract.Presenter createPresenter() {
        return new PictureEnteringPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_picture_entering;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mActivity = this;
        // The returned entity's getters are called with no null check, so a teacher must already
        // be stored.
        TeacherEntity referrerEntity = UserManager.getInstance().getTeacherEntity(this);
        pictureEnteringReq = new PictureEnteringReq();
        pictureEnteringReq.teacherName = referrerEntity.getName();
        pictureEnteringReq.workers = referrerEntity.getWorkNumber();
        pictureEnteringReq.teacherId = referrerEntity.getId();
        // Matches the status string "1" that setAlreadyEntering treats as already recorded.
        pictureEnteringReq.status = 1;
        tvName.setText(referrerEntity.getName());
        // The reply comes back through setAlreadyEntering or doFail.
        mvpPresenter.getPictureEntering(referrerEntity.getId());
        mImageList = new ArrayList<>();
        // Must run here so the manager exists before any click or activity result uses it.
        initSelectImg();
    }

    @Override
    protected  PictureEnteringContract.MvpView getMvpView() {
        return this;
    }

    // 上传照片成功
    @Override
    public void doSuc(String msg) {
        ToastHelper.show(this, msg);
        finish();
    }

    // 上传照片失败
    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    // 已经录入照片
    @Override
    public void setAlreadyEntering(List<PictureEnteringEntity> pictureEnteringEntityList) {
        // Reads only the first record, so the list must hold at least one entry. Any status other
        // than "1", including empty, leaves the page editable.
        if(!TextUtils.isEmpty(pictureEnteringEntityList.get(0).getStatus()) && pictureEnteringEntityList.get(0).getStatus().equals("1")){
            // Hiding these controls removes every way to pick or upload another photo.
            gone(btnStartEntering, ivPhotoScanning, tvRight, ivHead);
            tvHint.setText("照片已录入");
            ImageHelper.load(ivAlreadyEntering, CommonUtils.getFullPic(pictureEnteringEntityList.get(0).getImg()));
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.tv_right, R.id.btn_start_entering})
    public void onViewClicked(View view)
    {
        if(view.getId() == R.id.tv_right) {
            // path is set only by a successful pick, so this blocks an upload before an image is
            // chosen.
            if (!TextUtils.isEmpty(path)) {
                mImageList.clear();
                // clip returns the part of the image currently in the crop view. saveImg's string
                // result becomes the single list entry sent to the presenter.
                String holder = ImageUtil.saveImg(ivHead.clip());
                mImageList.add(holder);
                mvpPresenter.savePicture(this, mImageList, pictureEnteringReq);
            } else {
                ToastHelper.show(this, "请选择照片");
            }
        }else  if(view.getId() == R.id.btn_start_entering){
            // The selector's position follows the order of mPictureTypeList: 0 is the album and 1
            // is the camera.
            mTakeMultimediaManager.takeSelector(view, mPictureTypeList, position -> {
                switch (position) {
                    case 0: // 相册
                        mTakeMultimediaManager.takeAlbum();
                        break;
                    case 1: // 拍照
                        mTakeMultimediaManager.takeCamera();
                        break;
                }
            });

        }

    }

    private void initSelectImg(){
        mPictureTypeList = new ArrayList<>();
        mPictureTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mPictureTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));


        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean isAlbum, List<File> outPutList, List<Uri> selectUriList, String errorMsg) {
                // The callback touches views, so its work is posted to the UI thread with
                // runOnUiThread.
                mActivity.runOnUiThread(() -> {
                    Bitmap bitmap;
                    try {
                        // Decodes the chosen Uri, then rotates the bitmap by the angle read from
                        // the output file's path before showing it.
                        bitmap = ImageUtil.getBitmapFormUri(PictureEnteringActivity.this, selectUriList.get(0));
                        int digree = ImageUtil.getBitmapDegree(outPutList.get(0).getAbsolutePath());
                        bitmap = ImageUtil.rotateBitmapByDegree(bitmap, digree);
                        ivHead.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        // After an IOException the crop view keeps its previous picture, but the
                        // steps after the catch still run.
                        e.printStackTrace();
                    }
                    // This is the path that the right-hand text's click handler checks.
                    path = outPutList.get(0).getPath();
                    tvHint.setText("请移动或调整大小，将人像放入框内");
                    btnStartEntering.setBackground(getResources().getDrawable(R.drawable.user_shape_yellow_corners));
                    // Closes the dialog opened in onActivityResult.
                    dismissRunningDialog();
                });
            }

            @Override
            public void failed(int errorCode, List<String> msgList) {
                mActivity.runOnUiThread(() -> {
                    // Closes the same dialog on failure too, so it never stays open after a pick
                    // ends.
                    dismissRunningDialog();
                    ToastHelper.show(PictureEnteringActivity.this, "资源文件破损~");
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, so no dialog is shown and the manager is not called.
        if (resultCode != Activity.RESULT_OK) return;
        // Shown before handing off; the successful and failed callbacks both dismiss it.
        showRunningDialog(false);
        mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Guarded because the manager is only created in initView.
        if (mTakeMultimediaManager != null) mTakeMultimediaManager.onDestroy();
        super.onDestroy();
    }
}
