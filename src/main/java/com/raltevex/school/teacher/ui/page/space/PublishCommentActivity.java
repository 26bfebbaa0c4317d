/*
 * Lets a teacher write a text post with images and hand it to the presenter for publishing. Image
 * paths live in imgList, and the grid adapter shows a copy of it with an empty-string slot
 * appended as the add button; refresh rebuilds that copy after each change. Draft text and image
 * paths are kept in preferences under keys ending in the teacher id. initView restores them,
 * cancel offers to keep or discard them, and a successful publish removes them and posts a
 * SpaceEvent. Picked or captured files arrive through the TakeMultimediaManager callback, which
 * onActivityResult feeds.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.event.SpaceEvent;
import com.raltevex.school.teacher.data.entity.request.CommentRequest;
import com.raltevex.school.teacher.ui.contract.space.PublishCommentContract;
import com.raltevex.school.teacher.ui.presenter.home.PublishCommentPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/PublishCommentActivity")
public class PublishCommentActivity extends MvpActivity<PublishCommentContract.Presenter, PublishCommentContract
        .MvpView> implements PublishCommentContract.MvpView {

    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Paths of the chosen images in display order. The adapter's list is copied from it, and it is
     * what gets saved as the draft and sent in the request.
     */
    List<String> imgList = new ArrayList<>();

    /**
     * Two chooser entries: index 0 is the camera and index 1 is the album, matching the switch in
     * onItemClick.
     */
    private List<OfficeTypeData> mFileChooseTypeList;
    private TakeMultimediaManager mTakeMultimediaManager;
    /**
     * Its data is a copy of imgList plus a trailing empty add slot, so the adapter position of a
     * real image equals its imgList index.
     */
    BaseQuickAdapter adapter;


    @Override
    protected PublishCommentContract.Presenter createPresenter() {
        return new PublishCommentPresenter();
    }

    @OnClick({R.id.tv_publish})
    protected void onPublishClick(View view) {
        String str = etText.getText().toString();
        // Blocks only when the trimmed text is blank and no image is attached, so images without
        // text, or text alone, both pass.
        if (TextUtils.isEmpty(str.trim()) && imgList.size() <= 0) {
            ToastHelper.show(this, getString(R.string.tip_content_empty));
            return;
        } else if (str.length() > 1500) {
            ToastHelper.show(this, "您输入的内容超出限制，最多1500个字");
            return;
        }
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.text = str;
        // The request carries imgList itself, which holds the local file paths that the picker
        // callback added.
        commentRequest.imageUrls = imgList;

        mvpPresenter.publishComment(commentRequest);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs first so that mTakeMultimediaManager exists before any grid click can reach
        // onItemClick.
        initSelectImg();
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(this);
        // Draft keys end in the teacher id, so each teacher gets a separate draft. The same two
        // keys are written when a draft is kept, and removed on discard and after a successful
        // publish.
        String strList = PreferencesHelper.getInstance().getString(PublishCommentActivity.this, "publish_comment_img_list" + teacherEntity
                .getId());
        // An empty stored string, which is written when a kept draft had no images, skips parsing
        // and leaves imgList empty.
        if (!TextUtils.isEmpty(strList)) {
            List<String> dataList = new Gson().fromJson(strList, new TypeToken<List<String>>() {
            }.getType());
            imgList.addAll(dataList);
        }
        // Builds the adapter list by hand instead of calling refresh, because adapter is not
        // created yet. The trailing empty string becomes the add slot.
        List<String> addImgList = new ArrayList<>(imgList);
        addImgList.add("");
        String strData = PreferencesHelper.getInstance().getString(PublishCommentActivity.this, "publish_comment_data" + teacherEntity.getId());
        if (!TextUtils.isEmpty(strData)) {
            etText.setText(strData);
        }

        // Three columns, so nine images fill a three-by-three grid.
        rvList.setLayoutManager(new GridLayoutManager(PublishCommentActivity.this, 3));
        adapter = new AddImageAdapter(addImgList);
        rvList.setAdapter(adapter);
        // Item clicks choose between adding and previewing, and child clicks handle the remove
        // icon.
        adapter.setOnItemClickListener((adapter,view,position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter,view,position) -> OnItemChildClick(adapter, view, position));

        tvCancel.setOnClickListener(v -> {
            // Closes without asking only when the trimmed text is empty and no image is held, so
            // there is nothing to lose.
            if (etText.getText().toString().trim().length() <= 0 && imgList.size() <= 0) {
                finish();
            } else {
                new BottomDialog(PublishCommentActivity.this).builder().setTitle("确认保留").setMsg
                        ("将此次编辑保留？").setNegativeButton("不保留", v1 -> {
                    // Discarding removes both draft keys, so the next visit starts empty.
                    PreferencesHelper.getInstance().remove(PublishCommentActivity.this, "publish_comment_img_list" +
                            teacherEntity.getId());
                    PreferencesHelper.getInstance().remove(PublishCommentActivity.this, "publish_comment_data" +
                            teacherEntity.getId());
                    finish();
                }).setPositiveButton("保留", (v1, itemPosition) -> {
                    // An empty image list is stored as an empty string rather than as JSON, which
                    // initView reads as no images.
                    String strImgList = "";
                    if (!CommonUtils.isEmpty(imgList)) {
                        strImgList = new Gson().toJson(imgList);
                    }
                    // The saved text is trimmed, so a restored draft loses its leading and
                    // trailing whitespace.
                    String strData1 = etText.getText().toString().trim();
                    PreferencesHelper.getInstance().setString(PublishCommentActivity.this, "publish_comment_img_list" +
                            teacherEntity.getId(), strImgList);
                    PreferencesHelper.getInstance().setString(PublishCommentActivity.this, "publish_comment_data" +
                            teacherEntity.getId(), strData1);
                    finish();
                }).show();
            }
        });

        // Updates the counter after every edit using the trimmed length. Above 1500 the count is
        // coloured red through HTML, so 1523 shows as a red 1523 followed by /1500.
        etText.addTextChangedListener(new MyTextWatcher(() -> {
            String textContent = etText.getText().toString().trim();
            if (textContent.length() > 1500) {
                tvNum.setText(Html.fromHtml("<font color='#FF6767'>" + textContent.length() + "</font>/" + "1500"));
            } else {
                tvNum.setText(textContent.length() + "/" + "1500");
            }
        }));
    }


    private void initSelectImg() {
        mFileChooseTypeList = new ArrayList<>();
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "去相册选择"));
        mTakeMultimediaManager = new TakeMultimediaManager(PublishCommentActivity.this, 2);
        // UI work is posted through tvPublish so that refresh and hideLoading run on the main
        // thread, whatever thread delivers the result.
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
                    @Override
                    public void successful(boolean isCancel, List<File> selFileList, List<Uri> selectUri, String
                            compressPath) {
                        // Appends each returned file's path in order. The loading dialog shown in
                        // onActivityResult is dismissed only after the grid has been rebuilt.
                        for (File file : selFileList) {
                            imgList.add(file.getPath());
                        }
                        tvPublish.post(() -> {
                            refresh();
                            hideLoading();
                        });
                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissionList) {
                        // On failure only the loading dialog is dismissed, and imgList is left
                        // untouched.
                        tvPublish.post(() -> hideLoading());
                    }
                });
    }

    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_remove:
                // The adapter list begins with the imgList items in the same order, so the adapter
                // position indexes imgList directly.
                imgList.remove(position);
                refresh();
                break;
            default:
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty string marks the add slot, so an empty item means add and any other item opens
        // the large-image preview at that position.
        if (TextUtils.isEmpty((String) adapter.getItem(position))) {
            // With nine or more images already held, a limit toast is shown instead of the
            // chooser.
            if (imgList.size() >= 9) {
                ToastHelper.show(this, getString(R.string.f_tip_max_img, 9));
            } else {
                CommonUtils.hideSoftInput(PublishCommentActivity.this, view);
                mTakeMultimediaManager.setMaxLimit(9);
                mTakeMultimediaManager.takeSelector(view, mFileChooseTypeList, itemPosition -> {
                    switch (itemPosition) {
                        case 0:
                            mTakeMultimediaManager.takeCamera();
                            break;
                        case 1:
                            mTakeMultimediaManager.takeAlbum(imgList.size());
                            break;
                        default:
                            break;
                    }
                });
            }
        } else {
            //预览大图
            startActivity(LookLargerImageActivity.getIntent(this, position, 2,
                    imgList));
        }
    }

    /**
     * Must follow every imgList change, because the adapter holds a copy. The empty add slot is
     * appended unless exactly nine images are held, so 4 images give 5 cells and 9 give 9.
     */
    final void refresh() {
        List<String> addImgList = new ArrayList<>(imgList);
        //上传类型是图片集合 没达到数量时 则在集合尾部添加空字符串
        if (addImgList.size() != 9) {
            addImgList.add("");
        }
        adapter.setNewData(addImgList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Clears both draft keys so the published content is not restored next time. It then posts a
     * SpaceEvent to EventBus subscribers and closes.
     */
    @Override
    public void doSuc(String sucMsg) {
        ToastHelper.show(this, sucMsg);

        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(this);
        PreferencesHelper.getInstance().remove(PublishCommentActivity.this, "publish_comment_img_list" +
                teacherEntity.getId());
        PreferencesHelper.getInstance().remove(PublishCommentActivity.this, "publish_comment_data" +
                teacherEntity.getId());

        EventBus.getDefault().post(new SpaceEvent());
        finish();
    }

    @Override
    public void doFail(String errorMsg) {
        ToastHelper.show(this, errorMsg);
    }

    @Override
    public void showLoading() {
        showRunningDialog(false);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded. The loading dialog shown here is dismissed by the
        // manager's callback through hideLoading, and a cancelled result shows no dialog.
        if (resultCode == RESULT_OK) {
            showRunningDialog(false);
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected PublishCommentContract.MvpView getMvpView() {
        return this;
    }
}
