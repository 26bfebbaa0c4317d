/*
 * Takes a photo with the camera or picks up to nine from PickerAlbumActivity for a host activity.
 * openCamera and openAlbum go through requestPermission, which runs the action at once or parks it
 * in mPendingAction until the host forwards onRequestPermissionsResult. The host must also forward
 * onActivityResult, which turns results into ImagePickerCallback calls. The camera path is kept
 * both in mImagePath and in SharedPreferences so it survives the activity being recreated.
 */
package com.raltevex.school.teacher.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.raltevex.school.teacher.common.album.PickerAlbumActivity;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照或从相册选图；结果在 onActivityResult 转交给 ImagePickerCallback：
 * 每张图片经 onPhotoTaken，相册所选的全部路径再经 onAlbumPicked。
 */
public class ImagePicker {
    private static final int REQUEST_CAMERA = 201;
    private static final int REQUEST_ALBUM = 202;
    private static final int REQUEST_PERMISSION = 203;
    private static final String PREFIX = "picker";
    private static final String KEY_IMAGE_PATH = "picker_image_path";

    private final Activity mActivity;
    private ImagePickerCallback mCallback;
    private String mImagePath;
    //权限获取后要执行的操作
    private Runnable mPendingAction;

    public ImagePicker(Activity activity) {
        this.mActivity = activity;
    }

    public void setCallback(ImagePickerCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 拍照
     */
    public void openCamera() {
        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, () -> {
            // The path is made before launch so the camera has a target. commit writes it
            // synchronously, so the path is stored before the camera app takes over.
            mImagePath = FileUtil.generateImagePath(PREFIX, mActivity);
            mActivity.getSharedPreferences(PREFIX, Activity.MODE_PRIVATE).edit().putString(KEY_IMAGE_PATH, mImagePath).commit();
            File file = new File(mImagePath);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file Uri cannot be passed in an intent, so a FileProvider
                // content Uri is used. The write grant lets the camera app fill that Uri.
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mActivity.startActivityForResult(intent, REQUEST_CAMERA);
        });
    }

    /**
     * 从相册选取
     */
    public void openAlbum() {
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, () -> {
            Intent intent = new Intent(mActivity, PickerAlbumActivity.class);
            intent.putExtra("album_multi_select_mode", true);
            intent.putExtra("album_multi_select_size_limit", 9);
            intent.putExtra("album_media_type", 8);
            mActivity.startActivityForResult(intent, REQUEST_ALBUM);
        });
    }

    /**
     * 在宿主的 onActivityResult 中调用（可在子线程）
     */
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and a missing callback are dropped before any other work.
        if (resultCode != Activity.RESULT_OK || mCallback == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // When the activity was recreated while the camera ran, this field is null, so the
            // saved path is read back from preferences.
            if (mImagePath == null) {
                mImagePath = mActivity.getSharedPreferences(PREFIX, Activity.MODE_PRIVATE).getString(KEY_IMAGE_PATH, null);
            }
            if (mImagePath == null) {
                return;
            }
            File file = new File(mImagePath);
            mCallback.onPhotoTaken(false, file, Uri.fromFile(file));
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            List<PhotoInfo> photos = (List<PhotoInfo>) data.getSerializableExtra("album_photo_list");
            List<String> paths = new ArrayList<>();
            if (photos != null) {
                // Each album photo is reported on its own through onPhotoTaken, and then the whole
                // list goes to onAlbumPicked. With no list, onAlbumPicked still runs with an empty
                // list.
                for (PhotoInfo photo : photos) {
                    File file = new File(photo.getAbsolutePath());
                    paths.add(file.getPath());
                    mCallback.onPhotoTaken(false, file, Uri.fromFile(file));
                }
            }
            mCallback.onAlbumPicked(requestCode, paths);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION || mPendingAction == null) {
            return;
        }
        // A single denied permission drops the pending action without running it.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mPendingAction = null;
                return;
            }
        }
        // The field is cleared before the action runs, so a request made inside the action can
        // park a new action.
        Runnable action = mPendingAction;
        mPendingAction = null;
        action.run();
    }

    private void requestPermission(String[] permissions, Runnable action) {
        // Only permissions not yet granted are requested. When all are held, the action runs at
        // once with no dialog.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.run();
        } else {
            // Only one action can wait at a time, so a second request before the answer replaces
            // the first.
            mPendingAction = action;
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    /**
     * isCrop is always false in both calls made by this class.
     */
    public interface ImagePickerCallback {
        /**
         * 得到一张图片
         */
        void onPhotoTaken(boolean isCrop, File imageFile, Uri uri);

        /**
         * 相册选图结果
         */
        void onAlbumPicked(int type, List<String> photos);
    }
}
