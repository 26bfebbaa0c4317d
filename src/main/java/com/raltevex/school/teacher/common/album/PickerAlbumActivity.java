/*
 * Lets the user pick photos from device albums. Intent extras are read first. An album list
 * fragment is shown, and tapping an album swaps in a photo grid fragment whose photos are
 * pre-marked against the running selection. Toggling a photo updates that shared selection and the
 * confirm button. Confirming returns the selection under "album_photo_list". Title-bar back goes
 * from the grid to the album list, and from the list it finishes.
 */
package com.raltevex.school.teacher.common.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.album.data.AlbumInfo;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PickerAlbumActivity extends BaseActivity implements PickerAlbumFragment.OnAlbumItemClickListener, PickerImageFragment.OnPhotoSelectClickListener {
    /**
     * Selected photos across every album visited. It survives switching albums and is what the
     * confirm button returns.
     */
    private List<PhotoInfo> mHasSelectList = new ArrayList<>();

    TextView mTvTitle;
    TextView mTvClose;
    TextView mTvConfirm;

    private boolean mIsMutiMode; //是否是多选模式

    //******** 相册展示页面信息 start ********//
    private PickerAlbumFragment mPhotoFolderFragment;
    private boolean mIsAlbumPage; //相册页面
    //******** 相册展示页面信息 end ********//

    //******** 相册详细页面信息 start ********//
    private PickerImageFragment mPhotoFragment;
    private int mMediaType;
    private int mMultiSelectLimitSize; //超过size的文件不可选
    private int mMaxLimitSize = -1; //限定最大数
    private int mSelectedNum = 0; //预选图片数
    //******** 相册详细页面信息 end ********//

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_picker_album;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the album fragment is built, because mMediaType is passed to its
        // constructor.
        proceedExtra();

        mTvTitle = findViewById(R.id.tv_title_back);
        mTvClose = findViewById(R.id.tv_right);
        mTvClose.setText(R.string.cancel);
        mTvConfirm = findViewById(R.id.picker_bottom_select);
        // Confirm stays disabled until onPhotoSelectClick leaves the selection non-empty.
        mTvConfirm.setEnabled(false);
        setAlbumTitle(R.string.picker_image_folder);
        mPhotoFolderFragment = new PickerAlbumFragment(mMediaType);
        switchFragment(mPhotoFolderFragment);
        mIsAlbumPage = true;

        findViewById(R.id.tv_right).setOnClickListener((View v) -> {
            finish();
        });
        findViewById(R.id.picker_bottom_cancel).setOnClickListener((View v) -> {
            finish();
        });
        mTvConfirm.setOnClickListener((View v) -> {
            // With nothing selected, tapping confirm does nothing and the activity stays open.
            if (CommonUtils.isEmpty(mHasSelectList)) {
                return;
            }
            Intent intent = new Intent();
            // A new ArrayList holding the current selection is put in the result.
            intent.putExtra("album_photo_list", new ArrayList<>(mHasSelectList));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void setAlbumTitle(String albumName) {
        mTvTitle.setText(albumName);
    }

    private void setAlbumTitle(int resId) {
        mTvTitle.setText(resId);
    }

    private void switchFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // The BaseActivity overload builds the transaction targeting the fragment container, and
        // this method commits it.
        FragmentTransaction transaction = switchFragment(R.id.picker_album_fragment, fragment);
        transaction.commit();
    }

    private void proceedExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mIsMutiMode = intent.getBooleanExtra("album_multi_select_mode", false);
            // Extras that are absent fall back to 9 for the size limit, -1 for the max limit, 0
            // preselected and 8 for the media type.
            mMultiSelectLimitSize = intent.getIntExtra("album_multi_select_size_limit", 9);
            mMaxLimitSize = intent.getIntExtra("album_multi_select_max_limit", -1);
            mSelectedNum = intent.getIntExtra("album_multi_selected_num", 0);
            mMediaType = intent.getIntExtra("album_media_type", 8);
        }
    }

    /**
     * Linear scan matching on image id rather than object identity. A PhotoInfo from a re-read
     * album still counts as selected if its id matches.
     */
    private boolean checkSelectPhoto(PhotoInfo photo) {
        boolean isHit = false;
        for (int i = 0; i < mHasSelectList.size(); i++) {
            if (mHasSelectList.get(i).getImageId() == photo.getImageId()) {
                isHit = true;
                break;
            }
        }
        return isHit;
    }

    // 传递数据
    public Bundle makeDataBundle(List<PhotoInfo> photoList, boolean isMutiMode, int multiSelectLimitSize, int maxLimit) {
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("album_photo_list", new ArrayList<>(photoList));
        dataBundle.putBoolean("album_multi_select_mode", isMutiMode);
        dataBundle.putInt("album_multi_select_size_limit", multiSelectLimitSize);
        dataBundle.putInt("album_multi_select_max_limit", maxLimit);
        // The preselected count comes from the field set by proceedExtra, not from a parameter.
        dataBundle.putInt("album_multi_selected_num", mSelectedNum);
        return dataBundle;
    }

    @Override
    public void OnAlbumItemClick(AlbumInfo albumInfo) {
        List<PhotoInfo> photoInfoList = albumInfo.getList();  //获取相册目录的所有照片信息
        if (photoInfoList == null) {
            return;
        }
        // Re-marks every photo of the tapped album so the grid reflects selections made earlier,
        // including in other albums.
        for (PhotoInfo photo : photoInfoList) {
            if (checkSelectPhoto(photo)) {
                photo.setChoose(true);
            } else {
                photo.setChoose(false);
            }
        }
        // Arguments are set only when the grid fragment is first created. Later albums reuse it
        // through resetFragment, passing the photos and the current selection count.
        if (mPhotoFragment == null) {
            mPhotoFragment = new PickerImageFragment();
            mPhotoFragment.setMediaType(mMediaType);
            mPhotoFragment.setArguments(makeDataBundle(photoInfoList, mIsMutiMode, mMultiSelectLimitSize, mMaxLimitSize));
        } else {
            mPhotoFragment.resetFragment(photoInfoList, mHasSelectList.size());
        }
        switchFragment(mPhotoFragment);
        setAlbumTitle(albumInfo.getAlbumName());
        mIsAlbumPage = false;
    }

    @Override
    public void onPhotoSingleClick(List<PhotoInfo> allList, int position) {
    }

    @Override
    public void onPhotoSelectClick(PhotoInfo photoInfo) {
        // Toggle: an already-selected photo (same image id) is removed, otherwise it is added.
        if (checkSelectPhoto(photoInfo)) {
            mHasSelectList.remove(photoInfo);
        } else {
            mHasSelectList.add(photoInfo);
        }
        if (mHasSelectList.isEmpty()) {
            mTvConfirm.setText(R.string.confirm);
            mTvConfirm.setEnabled(false);
        } else {
            mTvConfirm.setEnabled(true);
            // The label shows the count, e.g. three selected photos give "确定(3)".
            mTvConfirm.setText("确定(" + mHasSelectList.size() + ")");
        }
    }

    @Override
    public void clickTitleBack(View v) {
        // From the photo grid, back returns to the album list without finishing, and the selection
        // is kept.
        if (mIsAlbumPage) {
            finish();
        } else {
            mIsAlbumPage = true;
            switchFragment(mPhotoFolderFragment);
        }
    }
}
