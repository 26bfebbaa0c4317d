/*
 * Recognises a face from the camera and returns the matching student. The surface callbacks own
 * the camera: surfaceCreated opens it and starts a preview whose every frame replaces the stored
 * one, and surfaceDestroyed stops and releases it. recognize turns the latest frame into a rotated
 * JPEG bitmap and hands its string form to the presenter. doSuccess then looks up the student by
 * the returned userId, and doSearchSuc sets the result and closes the screen.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.FaceEntity;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentListEntity;
import com.raltevex.school.teacher.inspect.ui.contract.FaceContract;
import com.raltevex.school.teacher.inspect.ui.presenter.FacePresenter;
import com.raltevex.school.teacher.inspect.utils.FileUtils;

import java.io.ByteArrayOutputStream;

/**
 * 人脸识别: shows the camera; 识别 sends the current frame (Base64) to the face check, loads the
 * student it names and returns the student the way SearchInspectActivity does (id, name,
 * class_name, classes_id, url).
 */
public class FaceActivity extends MvpActivity<FaceContract.Presenter, FaceContract.MvpView>
        implements FaceContract.MvpView, SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Portrait display rotation, also the fallback rotation for the captured frame.
     */
    private static final int DISPLAY_ORIENTATION = 90;

    private Camera camera;
    /**
     * Latest preview frame in NV21, overwritten on each callback; it stays null until the first
     * frame arrives.
     */
    private byte[] frame;

    @Override
    protected FaceContract.Presenter createPresenter() {
        return new FacePresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_face;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText("人脸识别");
        ((SurfaceView) findViewById(R.id.sv_preview)).getHolder().addCallback(this);
        findViewById(R.id.tv_recognize).setOnClickListener(v -> recognize());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // With more than one camera this opens id CAMERA_FACING_FRONT (1); otherwise it opens
            // camera 0.
            camera = Camera.open(Camera.getNumberOfCameras() > 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : 0);
            camera.setDisplayOrientation(DISPLAY_ORIENTATION);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure is only toasted. With no running preview no frame arrives, and recognize
            // then asks the user to face the camera.
            ToastHelper.show(this, "相机打开失败");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is cleared before release so no frame reaches a released camera;
            // nulling camera makes recognize refuse afterwards.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        frame = data;
    }

    private void recognize() {
        // Refuses before the first frame and once the camera is released.
        if (frame == null || camera == null) {
            ToastHelper.show(this, "请对准人脸");
            return;
        }
        // NV21 bytes carry no size, so the preview size supplies it; a 640x480 preview compresses
        // the full 0,0 to 640,480 rectangle.
        Camera.Size size = camera.getParameters().getPreviewSize();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Preset to the display rotation so the bitmap still turns 90 degrees when no camera is
        // reported. Otherwise getCameraInfo replaces it with the sensor orientation of the same
        // camera id opened above.
        info.orientation = DISPLAY_ORIENTATION;
        if (Camera.getNumberOfCameras() > 0) {
            Camera.getCameraInfo(Camera.getNumberOfCameras() > 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : 0, info);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        new YuvImage(frame, ImageFormat.NV21, size.width, size.height, null)
                .compressToJpeg(new Rect(0, 0, size.width, size.height), 80, jpeg);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        mvpPresenter.getFaceContract(FileUtils.bitmaptoString(FileUtils.rotateBitmap(bitmap, info.orientation)));
    }

    @Override
    public void doSuccess(FaceEntity face) {
        // The face check yields only an id, so a second request fetches the student's details by
        // it.
        mvpPresenter.getSearchInspectContract(face.userId);
    }

    @Override
    public void doSearchSuc(SearchStudentListEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("id", entity.getId());
        intent.putExtra("name", entity.getName());
        // For example, grade 初二 and number 5 give "初二(5)班".
        intent.putExtra("class_name", entity.getGradeName() + "(" + entity.getClassesNumber() + ")" + "班");
        intent.putExtra("classes_id", entity.getClassesId());
        intent.putExtra("url", entity.getImgUrl());
        setResult(RESULT_OK, intent);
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
}
