/*
 * Base class for MVP screens that let the user add an image from the camera or the album. initView
 * builds a bottom-sheet dialog with both choices. Each choice dismisses the dialog, creates a
 * fresh ImagePicker, starts the chosen source and registers the shared callback, which forwards
 * results to the two abstract hooks. Successful activity results show a running dialog and are
 * handed to the current picker on a new thread, and permission results also go to the picker.
 */
package com.raltevex.school.teacher.common.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.util.ImagePicker;
import com.raltevex.school.teacher.common.util.ImagePicker.ImagePickerCallback;

import java.io.File;
import java.util.List;

public abstract class BaseTakePictureMvpActivity<P extends BasePresenter, V extends BaseView>
        extends MvpActivity<P, V> {

    protected BottomSheetDialog photoDialog;
    ImagePicker imagePicker;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Subclasses that override initView must call super so that photoDialog exists before they
        // show it.
        buildPhotoDialog();
    }

    /**
     * 选择图片Dialog
     */
    private void buildPhotoDialog() {
        photoDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_select_img, null);
        view.findViewById(R.id.tv_from_photo).setOnClickListener(this::takePhoto);
        view.findViewById(R.id.tv_from_album).setOnClickListener(this::pickFromAlbum);
        photoDialog.setContentView(view);
    }

    /**
     * 拍照
     */
    private void takePhoto(View view) {
        photoDialog.dismiss();

        // Each choice creates a new picker, so onActivityResult always talks to the one started
        // last.
        imagePicker = new ImagePicker(this);
        imagePicker.openCamera();
        imagePicker.setCallback(pickCallback);
    }

    /**
     * 从相册取
     */
    private void pickFromAlbum(View view) {
        photoDialog.dismiss();

        imagePicker = new ImagePicker(this);
        imagePicker.openAlbum();
        imagePicker.setCallback(pickCallback);
    }

    private ImagePickerCallback pickCallback = new ImagePickerCallback() {
        @Override
        public void onPhotoTaken(boolean isCrop, File imageFile, Uri uri) {
            BaseTakePictureMvpActivity.this.onPhotoTaken(isCrop, imageFile, uri);
        }

        @Override
        public void onAlbumPicked(int type, List<String> photos) {
            BaseTakePictureMvpActivity.this.onAlbumPicked(type, photos);
        }
    };

    /**
     * Results may arrive off the main thread, because the picker handles activity results on a
     * background thread.
     */
    protected abstract void onPhotoTaken(boolean isCrop, File imageFile, Uri uri);

    /**
     * 相册选图结果
     */
    protected abstract void onAlbumPicked(int type, List<String> photos);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results that arrive while no picker exists, are dropped without
        // showing the running dialog.
        if (resultCode == RESULT_OK && imagePicker != null) {
            showRunningDialog(false);
            new Thread(() -> imagePicker.onActivityResult(requestCode, resultCode, data)).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the current picker, so a camera or album choice must have
        // created one before the request.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
