/*
 * Lets a user attach up to three photos for a duty sign-in, shown in a three-column grid. initView
 * fills the header from the routed duty extras, prepares the picker, and seeds the grid with one
 * empty path that serves as the add slot. Tapping the add slot opens a bottom popup offering album
 * or camera. The result arrives in onActivityResult, and the picker callback appends the path to
 * selectedPhotos and to the grid just before the add slot. Removing a photo deletes the same
 * position from both lists.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.ImagePicker;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.ui.adapter.OfficeTypePopupWindowListAdapter;
import com.raltevex.school.teacher.ui.contract.watch.photoattendance.PhotoAttendancePresenter;
import com.raltevex.school.teacher.ui.contract.watch.photoattendance.PhotoAttendanceView;
import com.raltevex.school.teacher.ui.presenter.watch.PhotoAttendancePresenterImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/PhotoAttendanceActivity")
public class PhotoAttendanceActivity extends MvpActivity<PhotoAttendancePresenter, PhotoAttendanceView> implements PhotoAttendanceView {


    @BindView(R.id.rv)
    RecyclerView mRvPhoto;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_title_name)
    TextView mTvTitle;
    @BindView(R.id.tv_duty_time)
    TextView mTvDutyTime;
    @BindView(R.id.tv_duty_place)
    TextView mTvDutyPlace;

    /**
     * Set from the launching Intent's "id" extra when the ARouter injection runs.
     */
    @Autowired(name = "id")
    String attendanceId;
    @Autowired(name = "duty_start")
    String dutyStart;
    @Autowired(name = "duty_end")
    String dutyEnd;
    @Autowired(name = "duty_date")
    String dutyDate;
    @Autowired(name = "punch_later")
    String punchLater;
    @Autowired(name = "duty_place")
    String dutyPlace;

    ImagePicker photoPicker;
    /**
     * Paths of the photos taken so far; its size enforces the three-photo limit.
     */
    private List<String> selectedPhotos = new ArrayList<>();
    /**
     * 拍照和选择图片
     */
    private List<OfficeTypeData> albumTypes;
    /**
     * The popup that is currently shown, if any; showPickerPopup dismisses it before opening a new
     * one.
     */
    CustomPopWindow popupWindow;


    private BaseQuickAdapter photoAdapter;
    /**
     * Backing list for the grid adapter. It starts with one empty string marking the add slot,
     * which stays last.
     */
    private List<String> photoPaths = new ArrayList<>();

    @Override
    protected PhotoAttendancePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected PhotoAttendanceView getMvpView() {
        return asView();
    }

    /**
     * Presenter factory that a subclass can override to supply another implementation.
     */
    protected PhotoAttendancePresenter newPresenter() {
        return new PhotoAttendancePresenterImpl();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvSubmit.setEnabled(true);
        mTvTitle.setText(getResources().getString(R.string.sign_in_photo));
        mTvDutyTime.setText(dutyStart + " - " + dutyEnd);
        mTvDutyPlace.setText(dutyPlace);
        setupPhotoPicker();

        // onPhotoItemClick treats an empty item as the add button, so this entry becomes the add
        // slot.
        photoPaths.add("");
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new AddImageAdapter(photoPaths);
        mRvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this::onPhotoItemClick);
        //设置删除照片监听器
        photoAdapter.setOnItemChildClickListener(this::onRemovePhotoClick);

        visible(mRvPhoto);

    }

    /**
     * Acts only on taps on the remove icon; all other child clicks are ignored.
     */
    final void onRemovePhotoClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_remove) {
            // Removes from selectedPhotos and the grid, relying on both lists having the same
            // positions.
            selectedPhotos.remove(position);
            adapter.remove(position);
        }
    }

    /**
     * Only the add slot responds. With 3 paths already in selectedPhotos it shows the limit toast;
     * otherwise it opens the picker popup anchored to the tapped view. Taps on photo cells do
     * nothing.
     */
    final void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty((String) adapter.getItem(position))) {
            if (selectedPhotos.size() >= 3) {
                ToastUtils.show(this, getString(R.string.f_tip_max_img, 3));
            } else {
                showPickerPopup(view, albumTypes);
            }
        }
    }

    /**
     * Fills albumTypes with the album option at index 0 and the camera option at index 1, then
     * registers the callback that receives taken photos.
     */
    private void setupPhotoPicker() {
        // 拍照和选择图片
        albumTypes = new ArrayList<>();
        albumTypes.add(new OfficeTypeData(R.mipmap.ic_document_picture, "相册"));
        albumTypes.add(new OfficeTypeData(R.mipmap.ic_document_photo, "拍照"));

        photoPicker = new ImagePicker(this);
        photoPicker.setCallback(new ImagePicker.ImagePickerCallback() {
            @Override
            public void onPhotoTaken(boolean fromCamera, File file, Uri uri) {
                // Example: if photoPaths is [a, ""], size 2, the new path goes in at index 1,
                // giving [a, new, ""].
                selectedPhotos.add(file.getPath());
                // The grid is changed on the UI thread, before the add slot that stays last.
                runOnUiThread(() -> photoAdapter.addData(photoPaths.size() - 1, file.getPath()));
            }

            @Override
            public void onAlbumPicked(int index, List<String> paths) {
            }

            public void onFailed(int index, List<String> paths) {
                ToastUtils.show(PhotoAttendanceActivity.this, "资源文件破损~");
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and no dialog
        // opens.
        if (resultCode == RESULT_OK) {
            showRunningDialog(false);
            // Image handling runs on a new thread so the UI thread stays free; the dialog closes
            // once it is done.
            new Thread(() -> {
                // Picker callbacks fired inside this call run off the UI thread, which is why
                // onPhotoTaken posts its grid change through runOnUiThread.
                photoPicker.onActivityResult(requestCode, resultCode, data);
                runOnUiThread(this::dismissRunningDialog);
            }).start();
        }
    }


    /**
     * 显示图片选取
     */
    private void showPickerPopup(View anchor, List<OfficeTypeData> data) {
        // Closes any popup still open, so only one is shown at a time.
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
        // The view is inflated with a null parent, so its size comes from the builder below: full
        // width and content height.
        View content = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);
        setupPopupList(content, data);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(this);
        // The popup takes focus, dims the rest of the screen to 0.7 alpha and sits at the bottom
        // of the window.
        popupWindow = builder.setView(content)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create()
                .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the options in a two-column grid; each tap goes to onPickerItemClick with the option's
     * position.
     */
    private void setupPopupList(View contentView, List<OfficeTypeData> data) {
        RecyclerView mPopupList = (RecyclerView) contentView.findViewById(R.id.rv);
        mPopupList.setLayoutManager(new GridLayoutManager(this, 2));
        OfficeTypePopupWindowListAdapter mPopupAdapter = new OfficeTypePopupWindowListAdapter(R.layout.item_file_choose, data, this);
        mPopupList.setAdapter(mPopupAdapter);
        mPopupAdapter.setOnItemClickListener(this::onPickerItemClick);
    }

    private void onPickerItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 与 albumTypes 的顺序对应：0 相册，1 拍照
        switch (position) {
            case 0:
                photoPicker.openAlbum();
                break;
            case 1:
                photoPicker.openCamera();
                break;
            default:
                break;
        }
        // The popup closes after every tap, including positions other than 0 and 1.
        popupWindow.dissmiss();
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
     * Returns this activity as the view; a subclass can override it to return another.
     */
    protected PhotoAttendanceView asView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_photo_attendance;
    }
}
