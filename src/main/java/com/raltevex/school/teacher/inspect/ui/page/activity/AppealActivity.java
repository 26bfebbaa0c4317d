/*
 * Lets the user write appeal text, attach up to four pictures from the album or camera, and submit
 * it through the presenter. mImageList feeds the grid adapter and keeps an empty-string
 * placeholder at index 0 as the add cell until four pictures are picked, while mPicNum counts only
 * real pictures. On submit, pictures are uploaded first, and the upload callbacks turn the results
 * into attachment beans in datas before the appeal request goes out; with no pictures, the request
 * is sent at once. Success returns RESULT_OK and closes the screen.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.R2;
import com.raltevex.school.teacher.inspect.data.entity.AppealEntity;
import com.raltevex.school.teacher.inspect.data.entity.AppealReq;
import com.raltevex.school.teacher.inspect.data.entity.UpLoadFileEntity;
import com.raltevex.school.teacher.inspect.ui.contract.AppealContract;
import com.raltevex.school.teacher.inspect.ui.presenter.AppealPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申述
 *
 */
@Route(path = "/inspect/AppealActivity")
public class AppealActivity extends MvpActivity<AppealContract.Presenter, AppealContract.MvpView>
        implements AppealContract.MvpView{

    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.content_et)
    EditText contentEt;

    /**
     * Picker choices whose order matters, because the selector callback maps index 0 to the album
     * and index 1 to the camera.
     */
    private List<OfficeTypeData> mFileChooseTypeList;
    private TakeMultimediaManager mTakeMultimediaManager;


    /**
     * Picture limit. When mPicNum reaches it the add placeholder is dropped, and removing one
     * picture brings the placeholder back.
     */
    public static final int MAX_IMG = 4;
    /**
     * Count of real pictures in mImageList, placeholder excluded. It must move in step with every
     * add and remove, or the placeholder logic goes out of sync.
     */
    int mPicNum;
    /**
     * initView replaces this with a fresh list holding only the placeholder, and the adapter is
     * built on that new list.
     */
    List<String> mImageList = new ArrayList<>();
    BaseQuickAdapter mImageAdapter;
    /**
     * Value of the launching Intent's "id" extra, passed as bizId with every appeal request.
     */
    String id_2;
    /**
     * Attachment beans built from upload results. They accumulate across upload callbacks and are
     * cleared only in doFail.
     */
    private List<AppealReq.MesAttachFilesBean> datas = new ArrayList<>();
    @Override
    protected AppealContract.Presenter createPresenter() {
        return new AppealPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_appeal;
    }

    @OnClick({R2.id.commit})
    public void onViewClicked(View view) {
        // Empty text stops the submission before anything is uploaded.
        if (TextUtils.isEmpty(contentEt.getText().toString())) {
            ToastHelper.show(this, "请输入申诉内容");
            return;
        }
        // A size above one means at least one real picture; with four pictures the placeholder is
        // gone and the size is 4. In that case the appeal is sent later from the upload callback,
        // not here.
        if(mImageList.size()>1){
            mvpPresenter.uploadAll(mImageList);
        }else{
            // No pictures picked, so the request goes out with datas as it stands and bizType 0.
            mvpPresenter.getAppealContract(contentEt.getText().toString(), id_2, 0, datas);

        }
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.appeal);
        id_2 = getIntent().getStringExtra("id");
        initSelectImg();
        // The empty string at index 0 is the add cell; onItemClick treats any empty item as that
        // cell.
        mImageList = new ArrayList<>();
        mImageList.add("");


        // Four columns match MAX_IMG, so a full set of four entries fits in one row.
        rv_list.setLayoutManager(new GridLayoutManager(this, 4));
        mImageAdapter = new AddImageAdapter(mImageList);

        rv_list.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        mImageAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> OnItemChildClick(baseQuickAdapter, view, i));
    }

    @Override
    public void doSuccess(AppealEntity notReadMessageEntity) {
        ToastHelper.show(this, "提交成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
        // Clearing datas makes a retry rebuild the attachment list from fresh upload results
        // instead of adding to the old entries.
        datas.clear();
    }

    @Override
    public void upload(List<UpLoadFileEntity> mDatas) {
        // Copies the name, path and type of each uploaded file into a request bean. The appeal is
        // sent only once datas holds at least one attachment, so an empty result sends nothing.
        for (UpLoadFileEntity upLoadFileEntity : mDatas) {
            AppealReq.MesAttachFilesBean mesAttachFilesBean=new AppealReq.MesAttachFilesBean();
            mesAttachFilesBean.fileName=upLoadFileEntity.getFileName();
            mesAttachFilesBean.filePath=upLoadFileEntity.getFilePath();
            mesAttachFilesBean.fileType=upLoadFileEntity.getFileType();
            datas.add(mesAttachFilesBean);
        }
        if(datas.size()!=0){
            mvpPresenter.getAppealContract(contentEt.getText().toString(), id_2, 0, datas);
        }
    }

    @Override
    public void uploadAll(List<UpLoadFileEntity> mDatas) {
        // Does the same conversion as upload; this is the callback reached after the submit click
        // calls uploadAll.
        for (UpLoadFileEntity upLoadFileEntity : mDatas) {
            AppealReq.MesAttachFilesBean mesAttachFilesBean=new AppealReq.MesAttachFilesBean();
            mesAttachFilesBean.fileName=upLoadFileEntity.getFileName();
            mesAttachFilesBean.filePath=upLoadFileEntity.getFilePath();
            mesAttachFilesBean.fileType=upLoadFileEntity.getFileType();
            datas.add(mesAttachFilesBean);
        }
        if(datas.size()!=0){
            mvpPresenter.getAppealContract(contentEt.getText().toString(), id_2, 0, datas);
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    private void initSelectImg() {
        mFileChooseTypeList = new ArrayList<>();
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setMaxLimit(MAX_IMG);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean b, List<File> list, List<Uri> list1, String s) {
                // Appends each returned file after the existing entries and counts it. Adapter
                // updates are posted with runOnUiThread.
                for (File file : list) {
                    mImageList.add(file.getPath());
                    mPicNum++;
                }
                runOnUiThread(() -> {
                    // Exactly four pictures removes the placeholder so no add cell shows. For
                    // example, the placeholder plus four paths is size 5 and becomes 4.
                    if (mPicNum == MAX_IMG) {
                        mImageList.remove(0);
                    }
                    dismissRunningDialog();
                    mImageAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void failed(int i, List<String> list) {
                // Failure only dismisses the dialog opened in onActivityResult and shows a toast;
                // the list is left unchanged.
                runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(AppealActivity.this, "资源文件破损~");
                });
            }
        });
    }

    //    adapter item 子控件点击事件
    private void OnItemChildClick(BaseQuickAdapter mBaseQuickAdapter, View view, int i) {
        // Removal shifts later items left. Going from four pictures to three (mPicNum 3) puts the
        // placeholder back at index 0, since it was removed at four; below that count it is
        // already present.
        if (view.getId() == R.id.iv_remove) {
            mImageList.remove(i);
            mPicNum--;
            if (mPicNum == MAX_IMG - 1) {
                mImageList.add(0, "");
            }
            mImageAdapter.notifyDataSetChanged();
        }
    }

    //adapter item 点击事件
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // An empty item is the placeholder add cell; any other item is a picture path.
        String itemData = (String) baseQuickAdapter.getItem(i);
        if (TextUtils.isEmpty(itemData)) {
            // Counting the placeholder, a size over 4 means more than four entries, so the toast
            // shows the limit and no picker opens.
            if (mImageList.size() > MAX_IMG) {
                ToastHelper.show(this, "图片最多可以上传" + MAX_IMG + "张！");
                return;
            }
            // The selector index follows mFileChooseTypeList order: 0 is the album, 1 is the
            // camera.
            mTakeMultimediaManager.takeSelector(view, mFileChooseTypeList, i1 -> {
                switch (i1) {
                    case 0://相册
                        // Passes the number of pictures already held; the placeholder plus two
                        // pictures gives size 3 minus 1, which is 2.
                        mTakeMultimediaManager.takeAlbum(mImageList.size() - 1);
                        break;
                    case 1://拍照
                        mTakeMultimediaManager.takeCamera();
                        break;
                }
            });
        } else {
//            打开新页面看大图
            List<String> cacheImageList = new ArrayList<>();
            for (String path : mImageList) {
                if (!TextUtils.isEmpty(path)) {
                    cacheImageList.add(path);
                }
            }
            // i - 1 makes up for the placeholder at index 0. When the placeholder has been removed
            // (4 pictures), i is used as it is.
            int index = TextUtils.isEmpty(mImageList.get(0)) ? i - 1 : i;
            startActivity(LookLargerImageActivity.getIntent(this, index, 2, cacheImageList));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the manager. The running dialog shown here is dismissed in
        // the manager's success or failure callback.
        if (resultCode == RESULT_OK) {
            showRunningDialog();
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        }
    }
}
