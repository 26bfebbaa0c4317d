/*
 * Lets a host Activity or Fragment capture or pick photos, videos and files, and returns the
 * results as Files and Uris. The public take methods check runtime permissions where the platform
 * requires them. They then launch a camera, video recorder, album picker, file picker or crop
 * screen under request codes 101 to 105. The host must forward onActivityResult to
 * attachToActivityForResult (or attachToActivityRxJava) and forward onRequestPermissionsResult to
 * the method of the same name, or the flow stops. Result handling dispatches on the request code,
 * optionally crops or compresses images, and reports through TakeMediaCallBackListener. Fields
 * such as imgPath, outputUri, isTailor and isCompressor carry state from launch to result, so a
 * second launch before the first result arrives overwrites them.
 */
package com.raltevex.school.teacher.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.example.zhouwei.library.CustomPopWindow;
import com.facebook.stetho.common.LogUtil;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.adapter.MultimediaCustomizePopupAdapter;
import com.raltevex.school.teacher.common.adapter.MultimediaIOSPopupAdapter;
import com.raltevex.school.teacher.common.album.PickerAlbumActivity;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;
import com.raltevex.school.teacher.common.base.IOTask;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.filepicker.FilePickActivity;
import com.raltevex.school.teacher.common.filepicker.model.FileEntity;
import com.raltevex.school.teacher.common.filepicker.util.PickerManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：集成android拍照功能，调用相机拍照，调用相册选择照片，进入照片裁剪界面、裁剪图片、图片压缩操作等
 */

public class TakeMultimediaManager {

    /**
     * Host when built by an Activity constructor; it stays null for the Fragment constructors, and
     * onDestroy clears it.
     */
    private Activity mActivity;

    /**
     * 选择框风格：1为IOS风格，其他为个性化风格
     */
    private int mTakeStyle = 1;

    /**
     * Host when built by a Fragment constructor; isActivity decides whether this or mActivity
     * launches screens and asks for permissions.
     */
    private Fragment mFragment;

    /**
     * Path generated before a camera or album launch; case 101 reads the capture from it, and case
     * 103 deletes the file at it after a crop.
     */
    private String imgPath;

    /**
     * Only setTailor sets this, and nothing here clears it; once true, camera and album results go
     * to the crop screen (request 103) instead of being returned directly.
     */
    private boolean isTailor = false;

    /**
     * With aspectY, this gives the crop frame ratio; the default 1:1 gives a square frame.
     */
    private int aspectX = 1;

    private int aspectY = 1;

    /**
     * With outputY, this is the crop output size in pixels, 350 by 350 unless setTailor changes
     * it.
     */
    private int outputX = 350;

    private int outputY = 350;

    /**
     * Where the crop screen writes its result; it is set just before statZoom and read back in
     * case 103, where the compressed copy's Uri replaces it when compression is on.
     */
    private Uri outputUri;

    /**
     * Receives all results; several paths check it for null, but cases 104 and 105 call it
     * directly, so it must be set before takeFile or takeRecordVideo results come back.
     */
    private TakeMediaCallBackListener takeCallBackListener;

    /**
     * Chooses between mActivity and mFragment for startForResult, picker intents and permission
     * requests.
     */
    private boolean isActivity;

    /**
     * The screen this manager was made for; compressImage also generates its paths with it.
     */
    private Context mContext;

    // 是否需要进行压缩
    private boolean isCompressor = true;

    // 文件压缩的大小（KB）
    private int mCompressedSize = 2048;

    //文件多选的限制数量
    private int mMaxLimit = -1;

    //生成缓存文件名使用的前缀
    private static final String PREFIX = "multimedia";

    //FileProvider authority
    private String FILE_PROVIDER_AUTHORITY;

    /**
     * Popup currently shown; takeSelector dismisses any earlier one before building a new one, and
     * an item click dismisses it.
     */
    private CustomPopWindow mSelectorPopWindow;

    /**
     * 用于运行时权限使用
     */
    private PermissionListener permissionListener;

    /**
     * Uses selector style 1, the iOS-style layout.
     */
    public TakeMultimediaManager(Activity activity) {
        this(activity, 1);
    }

    /**
     * Builds the FileProvider authority as the package name plus ".fileprovider", so the manifest
     * must declare a provider with that authority for camera capture on Android N and later.
     */
    public TakeMultimediaManager(Activity activity, int type) {
        mActivity = activity;
        isActivity = true;
        mContext = activity;
        FILE_PROVIDER_AUTHORITY = activity.getPackageName() + ".fileprovider";
        // Only 1 picks the iOS-style layout in takeSelector; any other value picks the custom grid
        // layout.
        mTakeStyle = type;
    }

    public TakeMultimediaManager(Fragment fragment) {
        this(fragment, 1);
    }

    /**
     * Reads the context from getActivity(), so the fragment must already be attached when this
     * runs.
     */
    public TakeMultimediaManager(Fragment fragment, int type) {
        mFragment = fragment;
        isActivity = false;
        mContext = fragment.getActivity();
        FILE_PROVIDER_AUTHORITY = fragment.getActivity().getPackageName() + ".fileprovider";
        mTakeStyle = type;
    }

    /***
     * 设置获取相册的限制数量
     */
    public void setMaxLimit(int maxLimit) {
        // Passed as the max-limit extra by takeFile and openAlbum; its default is -1.
        this.mMaxLimit = maxLimit;
    }

    /**
     * 拍照
     */
    public void takeCamera() {
        //开启动态权限获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for camera and both storage permissions, then opens the camera only if all are
            // granted: at once if they are already held, or later from onRequestPermissionsResult.
            requestRuntimePermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionListener() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                            if (takeCallBackListener != null) {
                                // Type 1 carries the list of permissions that were refused.
                                takeCallBackListener.failed(1, deniedPermission);
                            }
                        }
                    });
        } else {
            // Below Android M, permissions are granted at install, so no check is needed.
            openCamera();
        }
    }

    /***
     * 录制视频
     * @param videoLimitTime 录制时长上限
     */
    public void takeRecordVideo(int videoLimitTime) {
        // Launches the system video recorder with no permission check; the result comes back under
        // 105.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // In the MediaStore extra, quality 1 asks for high quality.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // MediaStore reads this limit in seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoLimitTime);
        startForResult(intent, 105);
    }

    /***
     * 多文件
     */
    public void takeFile(int selectedNum) {
        // selectedNum is how many files are already chosen; the picker's list comes back under
        // 104.
        Intent intent = new Intent(isActivity ? mActivity : mFragment.getActivity(), FilePickActivity.class);
        intent.putExtra("file_multi_selected_num", selectedNum);//已选择文件数量
        intent.putExtra("file_multi_select_max_limit", mMaxLimit);
        startForResult(intent, 104);
    }

    /**
     * 根据不同Context 使用onActivityResult
     */
    private void startForResult(Intent intent, int requestCode) {
        // A Fragment launch sends the result to that fragment's onActivityResult, so whichever
        // host launched must forward it.
        if (isActivity) {
            mActivity.startActivityForResult(intent, requestCode);
        } else {
            mFragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 启动系统相机
     */
    private void openCamera() {
        // A fresh path for each capture keeps an earlier capture from being overwritten; the
        // camera writes the full-size image there.
        imgPath = FileUtil.generateImagePath(PREFIX, mContext);
        File outputImage = new File(imgPath);
        Uri imgUri = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(mContext, FILE_PROVIDER_AUTHORITY, outputImage);
        } else {
            imgUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes to the file and may return no data, which is
        // why case 101 reads imgPath instead of the Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startForResult(intent, 101);
    }

    /**
     * 弹出选择框列表
     */

    public void takeSelector(View parentView, final List<OfficeTypeData> list, final SelectorItemClick itemClick) {

        // Only one selector is shown at a time; a repeated call replaces the old popup.
        if (mSelectorPopWindow != null) {
            mSelectorPopWindow.dissmiss();
        }

        int layoutRes = (mTakeStyle == 1) ? R.layout.common_pw_media_selector_ios : R.layout.common_pw_media_selector_customize;
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null);
        if (mTakeStyle == 1) {
            initIOSPopupWindowView(view, list, itemClick);
        } else {
            initCustomPopupWindowView(view, list, itemClick);
        }

        // Keeps the popup so the item-click handlers can dismiss it.
        mSelectorPopWindow = PopUtils.buildPopWindow(mContext, parentView, view);
    }

    /**
     * IOS风格
     */
    private void initIOSPopupWindowView(View view, List<OfficeTypeData> list, SelectorItemClick itemClick) {
        // The iOS style shows the entries as a vertical list.
        RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_selector_list);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));


        MultimediaIOSPopupAdapter mTypeAdapter = new MultimediaIOSPopupAdapter(R.layout.item_multimedia_selector_ios, list);
        rv_list.setAdapter(mTypeAdapter);

        // position is the index into list; the caller's handler runs first, then the popup closes.
        mTypeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (itemClick != null) {
                itemClick.clickItem(position);
            }
            mSelectorPopWindow.dissmiss();
        });
    }

    /**
     * 个性化风格
     */
    private void initCustomPopupWindowView(View view, List<OfficeTypeData> list, SelectorItemClick itemClick) {

        RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_selector_list);
        // Setting span count to list.size() puts every entry in one row; GridLayoutManager rejects
        // a span below 1, so list must not be empty.
        rv_list.setLayoutManager(new GridLayoutManager(mContext, list.size()));

        //设置 adapter
        MultimediaCustomizePopupAdapter mTypeAdapter = new MultimediaCustomizePopupAdapter(R.layout.item_multimedia_selector_customize, list);
        rv_list.setAdapter(mTypeAdapter);

        //设置点击
        mTypeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (itemClick != null) {
                itemClick.clickItem(position);
            }
            mSelectorPopWindow.dissmiss();
        });
    }

    /***
     * 相册相册选取，并进行压缩
     */
    public void takeAlbum() {
        // Starts the album with no photos counted as already chosen.
        takeAlbum(0);
    }

    public void takeAlbum(int selectedNum) {
        //生成一个随机文件名，并设置照片保存路径
        imgPath = FileUtil.generateImagePath(PREFIX, mContext);
        // Uses the same permission gate as takeCamera; the picker opens only after every
        // permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionListener() {
                        @Override
                        public void onGranted() {
                            // selectedNum is captured by the listener, so it survives until the
                            // permission result arrives.
                            openAlbum(selectedNum);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                            if (takeCallBackListener != null) {
                                takeCallBackListener.failed(1, deniedPermission);
                            }
                        }
                    });
        } else {
            openAlbum(selectedNum);
        }
    }

    /**
     * 从相册选取视频
     */
    public void takeVideo() {
        // Like takeAlbum, it makes a fresh imgPath before the picker opens.
        imgPath = FileUtil.generateImagePath(PREFIX, mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionListener() {
                        @Override
                        public void onGranted() {
                            openVideo();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                            if (takeCallBackListener != null) {
                                takeCallBackListener.failed(1, deniedPermission);
                            }
                        }
                    });
        } else {
            openVideo();
        }
    }

    /**
     * 使用自定义相册选取图片
     */
    private void openAlbum(int selectedNum) {
        // Album images are compressed; openVideo turns this off, and the flag stays off until the
        // next openAlbum, so a camera result after a video pick is returned uncompressed.
        isCompressor = true;
        Intent intent = new Intent();
        intent.putExtra("album_multi_select_mode", true);//设置是否多选
        // With multi-select on, at most 9 items can be chosen by default; the max-limit extra is
        // also passed.
        intent.putExtra("album_multi_select_size_limit", 9);//设置多选状态下，设置默认的可选个数上限

        intent.putExtra("album_multi_selected_num", selectedNum);//已选择图片数量

        intent.putExtra("album_multi_select_max_limit", mMaxLimit);

        // openVideo passes media type 9 instead of this 8.
        intent.putExtra("album_media_type", 8);//设置媒体类型

        if (isActivity) {
            intent.setClass(mActivity, PickerAlbumActivity.class);
        } else {
            intent.setClass(mFragment.getActivity(), PickerAlbumActivity.class);
        }
        // Both album opens share 102, so case 102 tells them apart only by isCompressor.
        startForResult(intent, 102);
    }

    private void openVideo() {
        isCompressor = false;
        Intent intent = new Intent();
        intent.putExtra("album_multi_select_mode", true);//设置是否多选
        // Video picking allows a single item.
        intent.putExtra("album_multi_select_size_limit", 1);//设置多选状态下，设置默认的可选个数上限
        intent.putExtra("album_media_type", 9);//设置媒体类型

        if (isActivity) {
            intent.setClass(mActivity, PickerAlbumActivity.class);
        } else {
            intent.setClass(mFragment.getActivity(), PickerAlbumActivity.class);
        }
        startForResult(intent, 102);
    }

    /**
     * 设置裁剪图片
     *
     * @param aspectX 宽裁剪比例
     * @param aspectY 高裁剪比例
     * @param outputX 输出图片的宽
     * @param outputY 输出图片的高
     */
    public void setTailor(int aspectX, int aspectY, int outputX, int outputY) {
        // Turns cropping on for every later camera and album result; no method here turns it back
        // off.
        isTailor = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;

    }

    /***
     * 设置压缩文件的大小（KB）
     * @param maxSize
     */
    public void setCompressedSize(int maxSize) {
        // The loops compare size / 1024 against this, so 2048 means a file about 2 MB or less.
        this.mCompressedSize = maxSize;
    }

    /**
     * @param imageFile 原始图片文件
     * @param outFile   输出图片文件
     */
    private void statZoom(File imageFile, File outFile) {
        // Starts the crop screen for imageFile, which writes its output to outFile; the result
        // returns under 103.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // getImageContentUri returns null if the file is missing from the media store and from
        // disk.
        intent.setDataAndType(getImageContentUri(mContext, imageFile), "image/*");
        intent.putExtra("crop", "true"); // crop=true 有这句才能出来最后的裁剪页面.
        intent.putExtra("scale", true);  //去黑边
        intent.putExtra("aspectX", aspectX); // 这两项为裁剪框的比例.
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);//图片输出大小
        intent.putExtra("outputY", outputY);
        // With return-data false, the cropped bitmap is not put in the Intent; case 103 reads it
        // from the EXTRA_OUTPUT file.
        intent.putExtra("return-data", false);
        intent.putExtra("scaleUpIfNeeded", true);//黑边
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startForResult(intent, 103);
    }

    public void attachToActivityRxJava(int requestCode, int resultCode, Intent data) {
        // Runs result handling on the io scheduler, so every callback fires off the main thread
        // and listeners that touch views must switch back.
        Observable.just((IOTask) () -> attachToActivityForResult(requestCode, resultCode, data))
                .subscribeOn(Schedulers.io())
                .subscribe(IOTask::doOnIOThread);
    }

    /***
     * 使用方在onActivityResult调用
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed screen is ignored silently, with no failed callback.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // Video recorder result: the returned Uri is queried for its DATA column to get a file
            // path.
            case 105:
                //视频路径
                Uri uri = data.getData();
                Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
                List<File> fileList = null;
                // If the cursor is null or empty, nothing is reported at all.
                if (cursor != null && cursor.moveToNext()) {
                    int videoPathIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    String videoPath = cursor.getString(videoPathIndex);
                    if (videoPath == null) {
                        cursor.close();
                        takeCallBackListener.failed(0, null);
                        return;
                    }
                    File file = new File(videoPath);
                    fileList = new ArrayList<File>();
                    // The Uri list stays empty; only the File is filled in.
                    ArrayList<Uri> uriList = new ArrayList<Uri>();
                    fileList.add(file);
                    cursor.close();
                    takeCallBackListener.successful(false, fileList, uriList, "");
                }
                break;
            // File picker result: one entry per chosen file, read from the extra the picker
            // returns.
            case 104:
                fileList = new ArrayList<File>();
                ArrayList<Uri> uriList = new ArrayList<Uri>();
                List<FileEntity> parcelableArrayListExtra = data.getParcelableArrayListExtra("multimedia_file_name");
                for (FileEntity entity : parcelableArrayListExtra
                ) {
                    LogUtil.e("=====>" + entity.name + " | " + entity.size + " | " + entity.mFile);

                    //没有路径的项通知失败并跳过
                    if (entity.path == null) {
                        // Each entry without a path reports failed(0) on its own, while the others
                        // still reach successful, so one result can fire both callbacks.
                        takeCallBackListener.failed(0, null);
                        continue;
                    }

                    // The entity's own File is used when present; otherwise one is built from its
                    // path.
                    if (entity.mFile == null) {
                        fileList.add(new File(entity.path));
                    } else {
                        fileList.add(entity.mFile);
                    }
                }
                takeCallBackListener.successful(false, fileList, uriList, "");
                break;
            // Camera result: the capture sits at imgPath, which was set in openCamera.
            case 101:
                //生成一个File的对象
                File imgFile = new File(imgPath);
                // With cropping on, the result arrives later under 103 rather than here.
                if (isTailor) {
                    //调用裁剪，裁剪结果输出到新文件
                    File outFile = new File(FileUtil.generateImagePath(PREFIX, mContext));
                    outputUri = Uri.fromFile(outFile);
                    statZoom(imgFile, outFile);

                } else {
                    outputUri = Uri.fromFile(new File(FileUtil.generateImagePath(PREFIX, mContext)));
                    //图片的Uri
                    Uri imgUri = getImageContentUri(mContext, imgFile);
                    //图片的file
                    File mImgFile = imgFile;
                    // Compression writes a new file and leaves the original capture where it is.
                    if (isCompressor) {
                        mImgFile = compressImage(imgPath, mCompressedSize);
                        if (mImgFile == null) {
                            if (takeCallBackListener != null) {
                                takeCallBackListener.failed(0, null);
                            }
                            return;
                        }
                        // The reported Uri changes from the media-store content Uri to the
                        // compressed copy's file Uri.
                        imgUri = Uri.fromFile(mImgFile);
                    }

                    if (takeCallBackListener != null) {
                        fileList = new ArrayList<>();
                        uriList = new ArrayList<>();
                        fileList.add(mImgFile);
                        uriList.add(imgUri);
                        takeCallBackListener.successful(false, fileList, uriList, "");
                    }
                }
                break;
            // Album result for both image and video picks.
            case 102:
                if (data != null) {
                    List<PhotoInfo> mPhotoList = (List<PhotoInfo>) data.getSerializableExtra("album_photo_list");
                    if (isTailor) {
                        // With cropping on, only the first chosen photo is cropped and the rest
                        // are dropped.
                        File file = new File(mPhotoList.get(0).getAbsolutePath());
                        File outFile = new File(FileUtil.generateImagePath(PREFIX, mContext));
                        outputUri = Uri.fromFile(outFile);
                        statZoom(file, outFile);

                    } else {
                        fileList = new ArrayList<File>();
                        uriList = new ArrayList<Uri>();
                        // Each photo becomes its own compressed file; a decode failure stops the
                        // whole batch, even after earlier files were written.
                        for (PhotoInfo photoInfo : mPhotoList) {
                            File file = null;
                            if (isCompressor) {
                                //使用压缩图
                                file = compressImage(photoInfo.getAbsolutePath(), mCompressedSize);
                            } else {
                                //原图
                                file = new File(photoInfo.getAbsolutePath());
                            }
                            if (file == null) {
                                if (takeCallBackListener != null) {
                                    takeCallBackListener.failed(0, null);
                                }
                                return;
                            }
                            fileList.add(file);
                            uriList.add(Uri.fromFile(file));
                        }
                        if (takeCallBackListener != null) {
                            // isMulti is true here, and the last argument is the first item's
                            // getVideoDesc().
                            takeCallBackListener.successful(true, fileList, uriList, mPhotoList.get(0).getVideoDesc());
                        }

                    }
                } else {
                    if (takeCallBackListener != null) {
                        takeCallBackListener.failed(0, null);
                    }
                }
                break;
            // Crop result.
            case 103:
                if (data != null) {

                    // If outputUri is null, nothing is reported.
                    if (outputUri != null) {
                        // At this point imgPath holds the uncropped camera capture or the unused
                        // album path, and that file is deleted. When compression is off, the
                        // callback receives the crop output file at outputUri.
                        File itemFile = new File(imgPath);
                        if (itemFile.exists()) {
                            itemFile.delete();
                        }
                        File file = new File(outputUri.getPath());
                        if (isCompressor) {
                            // Decodes the crop output, lowers its JPEG quality until it fits
                            // mCompressedSize, decodes it back and saves it as PNG, so the limit
                            // applies to the JPEG bytes, not the saved file.
                            file = outputIamge(mContext, compressImage(decodeUriAsBitmap(outputUri), mCompressedSize));
                            outputUri = Uri.fromFile(file);
                        }
                        //成功回调
                        if (takeCallBackListener != null) {
                            fileList = new ArrayList<File>();
                            uriList = new ArrayList<Uri>();
                            fileList.add(file);
                            uriList.add(outputUri);
                            // isMulti is true even though a crop yields one file.
                            takeCallBackListener.successful(true, fileList, uriList, "");
                        }
                    }

                } else {
                    if (takeCallBackListener != null) {
                        takeCallBackListener.failed(0, null);
                    }
                }
                break;
            default:
                break;

        }

    }

    /***
     * 请求多个权限的结果
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1 is the request code that requestRuntimePermission uses.
        if (requestCode == 1) {
            // Empty grant results, as when the request is interrupted, report nothing.
            if (grantResults.length > 0) {
                List<String> deniedPermissionList = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissionList.add(permission);
                    }
                }
                if (deniedPermissionList.isEmpty()) {
                    // permissionListener is the one stored by the most recent
                    // requestRuntimePermission call.
                    permissionListener.onGranted();
                } else {
                    permissionListener.onDenied(deniedPermissionList);
                    if (takeCallBackListener != null) {
                        takeCallBackListener.failed(1, deniedPermissionList);
                    }
                }
            }
        }
    }

    /***
     * 请求运行时权限
     * @param permissions
     * @param listener
     */
    private void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        // Stored so onRequestPermissionsResult can continue the flow; a newer request replaces it.
        permissionListener = listener;
        List<String> permissionList = new ArrayList<String>();
        for (String permission : permissions) {
            // Only permissions not yet held are asked for, so a second call asks again only for
            // those still missing.
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        // When any permission is missing, the user is asked; a denial reports failed(1, …) from
        // onRequestPermissionsResult.
        if (!permissionList.isEmpty()) {
            if (isActivity) {
                // In the Activity case, mContext is the same object as mActivity, so the cast
                // holds.
                ActivityCompat.requestPermissions((Activity) mContext, permissionList.toArray(new String[permissionList.size()]), 1);
            } else {
                // Fragment.requestPermissions sends the answer to that fragment's
                // onRequestPermissionsResult, which must forward it here.
                mFragment.requestPermissions(permissionList.toArray(new String[permissionList.size()])
                        , 1);
            }
        } else {
            // All permissions are already held, so the action runs at once on the calling thread.
            permissionListener.onGranted();
        }
    }

    /***
     * 使用方设置回调
     * @param listener
     */
    public void setTakePictureCallBackListener(TakeMediaCallBackListener listener) {
        this.takeCallBackListener = listener;
    }


    /**
     * 判断是否有该照片，如果有就返回相关的ID，并返回一个Uri
     *
     * @param context
     * @param imageFile 已有图片的file
     * @return
     */
    private static Uri getImageContentUri(Context context, File imageFile) {
        // The absolute path is matched exactly against the media store's DATA column.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // A file that exists but is not indexed gets a new media-store row holding only its
            // path; a missing file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /***
     * 解析Uri为Bitmap
     * @param uri
     * @return
     */
    public Bitmap decodeUriAsBitmap(Uri uri) {
        // Returns null when the stream cannot be opened; BitmapFactory also returns null for data
        // it cannot decode.
        Bitmap resultBitmap = null;
        try {
            //获取ContentResolver对象
            resultBitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return resultBitmap;
    }

    /**
     * 压缩图片
     *
     * @param srcPath
     * @param maxSize
     */
    private File compressImage(String srcPath, int maxSize) {
        File file = null;
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        //获取图片的格式
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        int options = 100;
        BitmapFactory.Options opt = new BitmapFactory.Options();

        // The full image is decoded at its own resolution; only the encoding quality is lowered,
        // never the pixel size.
        opt.inJustDecodeBounds = false;
        Bitmap image = BitmapFactory.decodeFile(srcPath, opt);
        // A file that cannot be decoded or no longer exists gives null.
        if (image == null)
            return null;
        // PNG input is re-encoded as PNG, where the quality value does not shrink the output.
        if (opt.outMimeType.equals("image/png")) {
            compressFormat = Bitmap.CompressFormat.PNG;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first attempt is at quality 100, and its byte count decides whether the loop runs.
        image.compress(compressFormat, 100, baos);
        int size = baos.toByteArray().length;
        //限制不能超过maxSize（KB）
        while (size / 1024 > maxSize) {
            // 重置baos即清空baos
            baos.reset();
            // 每次都减少10
            options -= 10;
            options = Math.max(0, options);
            //图片质量
            image.compress(compressFormat, options, baos);
            size = baos.toByteArray().length;
            if (options == 0)
                break;
        }
        // The bitmap is freed here because only the bytes in baos are used from now on.
        if (image != null)
            image.recycle();
        //生成图片
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        String path = "";
        try {
            // Each compressed copy gets a new path, so the source file is never overwritten.
            path = FileUtil.generateImagePath(PREFIX, mContext);
            fos = new FileOutputStream(path);
            bos = new BufferedOutputStream(fos);
            // Writes the bytes from the last attempt, which is the one that passed the size check
            // or the one at quality 0.
            bos.write(baos.toByteArray());
            bos.flush();
        } catch (FileNotFoundException e) {
            // 写入失败时仍返回该路径
        } catch (IOException e) {
            // 写入失败时仍返回该路径
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // A File is returned even when the write failed, so callers' null checks catch only decode
        // failures.
        file = new File(path);
        return file;
    }

    /**
     * Same quality loop as the path version, but always JPEG, returning a Bitmap decoded from the
     * smaller bytes; it recycles imgBitmap, so callers must not use that bitmap again.
     */
    private static Bitmap compressImage(Bitmap imgBitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //这里原始图片不做压缩直接存放进去
        imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;
        // Each pass tests the current encoding's size, so a first encoding already at or under
        // maxSize skips the loop.
        while (baos.size() / 1024 > maxSize) {	//循环判断如果压缩后图片是否大于maxSize（KB）,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            options = Math.max(0, options);
            imgBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            if (options == 0)
                break;
        }
        if (imgBitmap != null)
            imgBitmap.recycle();
        // The returned Bitmap carries the JPEG quality loss but is a new object independent of the
        // recycled input.
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());//解码
    }

    //保存压缩之后的图片
    private static File outputIamge(Context mContext, Bitmap bitmap) {

        //根据系统配置好的输出目录和自定义文件格式生成一个File的对象
        File outputImage = new File(FileUtil.generateImagePath(PREFIX, mContext));

        // Creates an empty file at a new generated path before the stream opens.
        try {
            outputImage.createNewFile();//创建一个新的文件去保存图片
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream os = null;

        try {

            os = new FileOutputStream(outputImage);                            // 把图片数据存放在outputImage这个文件中

        } catch (FileNotFoundException e) {

            e.printStackTrace();

        }

        // PNG is lossless and ignores the quality value, so the saved file can be larger than the
        // JPEG bytes measured earlier.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);                // 把图片以PNG格式写入输出流

        try {

            os.flush();                                                    // 输出流写入数据完成后,记得关闭输出流

        } catch (IOException e) {

            e.printStackTrace();

        }

        try {

            os.close();

        } catch (IOException e) {

            e.printStackTrace();

        }

        // The File is returned even if creating, writing or closing failed.
        return outputImage;

    }

    /**
     * Clears the selection held by the PickerManager singleton, which the file picker shares, and
     * drops the Activity reference.
     */
    public void onDestroy() {
        //清空已经选择文件
        PickerManager.getInstance().files.clear();

        mActivity = null;
    }

    /**
     * Implemented by the caller to receive every result and failure.
     */
    public interface TakeMediaCallBackListener {

        /***
         * 回调 uri 和 file
         */
        void successful(boolean isMulti, List<File> fileList, List<Uri> uriList, String videoAbsPath);

        //当 type 为0时，表示用户没有拍照或者没有图片，当type为1时，表示没有获取权限，并返回未获取的权限
        void failed(int type, List<String> deniedPermissions);

    }

    /***
     * 运行时权限的回调
     */
    private interface PermissionListener {
        /**
         * Runs when every requested permission is held or granted.
         */
        void onGranted();

        /**
         * Gets only the permissions that were refused.
         */
        void onDenied(List<String> deniedPermission);
    }

    /***
     * 选择框点击事件接口
     */
    public interface SelectorItemClick {

        /**
         * position is the index into the list passed to takeSelector.
         */
        void clickItem(int position);

    }
}
