/*
 * Shows one class's album as a paged three-column grid loaded through ClassAlbumPresenter, uploads
 * photos or a video picked through TakeMultimediaManager, and deletes the items the user selects.
 * The injected mImgType steers nearly every branch: the title, the picker options, the upload
 * call, the detail route and the empty-page text. mTempList gathers every loaded page; selection
 * counting, the delete id list and the list handed to the photo detail page all read from it, and
 * refresh clears it before reloading. The canSelect flag switches the page between browsing and
 * delete selection, and each switch is pushed into the adapter before notifyDataSetChanged redraws
 * the grid.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.util.FileUtil;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.CustomLoadMoreView;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.R2;
import com.raltevex.school.teacher.user.data.entity.ClassAlbumEntity;
import com.raltevex.school.teacher.user.data.entity.ClassScreenEntity;
import com.raltevex.school.teacher.user.data.entity.event.AlbumEditEvent;
import com.raltevex.school.teacher.user.data.entity.event.AlbumRefreshEvent;
import com.raltevex.school.teacher.user.ui.adapter.ClassAlbumAdapter;
import com.raltevex.school.teacher.user.ui.contract.ClassAlbumContract;
import com.raltevex.school.teacher.user.ui.presenter.ClassAlbumPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班级相册
 */
@Route(path = "/user/ClassAlbumActivity")
public class ClassAlbumActivity extends BaseListActivity<ClassAlbumEntity, ClassAlbumContract.Presenter, ClassAlbumContract.MvpView> implements
        ClassAlbumContract.MvpView, ClassAlbumAdapter.SelectItem {

    /**
     * These four fields are filled from the Intent extras of the same names by ARouter injection.
     * In getTitleName, mImgType 1, 2 and 3 give the life, honour and works photo albums, and any
     * other value gives the video title; the other branches test for 4 as the video case.
     */
    @Autowired(name = "grade_id")
    public String mGradeId;
    @Autowired(name = "classes_id")
    public String mClassId;
    @Autowired(name = "type")
    public int mImgType;
    @Autowired(name = "title")
    public String mTitle;

    /**
     * Opens the camera, the recorder and the gallery, and reports picked files to the callback set
     * in initView. It is released in onDestroy.
     */
    private TakeMultimediaManager mTakeMultimediaManager;

    @BindView(R2.id.tv_upload)
    TextView tvUpload;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.fl_upload_img)
    FrameLayout flUpload;
    @BindView(R2.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;


    /**
     * Reloads the list from page one whenever an AlbumRefreshEvent is posted; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshName(AlbumRefreshEvent event) {
        if (event != null) {
            refresh();
        }
    }


    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_class_album;
    }


    /**
     * For any type other than 1 to 3 (for example 4), this also relabels the upload button to
     * "上传视频" (upload video) and swaps its icon, so it relies on tvUpload already being bound when
     * the title is requested.
     */
    @Override
    public String getTitleName() {
        if (mImgType == 1) {
            return mTitle + " 生活相册";
        } else if (mImgType == 2) {
            return mTitle + " 荣誉相册";
        } else if (mImgType == 3) {
            return mTitle + " 作品相册";
        } else {
            tvUpload.setText("上传视频");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_uploa_video);
            tvUpload.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            return mTitle + "视频";
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mTempList is created before super.initView so that it already exists if the base setup
        // starts a load that reaches getData or doClassAlbumList.
        mTempList = new ArrayList<>();
        super.initView(savedInstanceState);
        mTakeMultimediaManager = new TakeMultimediaManager(this);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean isAll, List<File> list, List<Uri> uriList, String videoImage) {
                List<String> newList = new ArrayList<>();
                boolean filePause = false;
                // For video only the first returned file is used. Its limit is 150 * 1024 * 1024 =
                // 157,286,400 bytes; a larger file sets filePause and nothing is uploaded.
                if (mImgType==4){
                    //如果是视频则限制150M
                    File file = list.get(0);
                    if (FileUtil.fileMoreThan(file, 150 * 1024 * 1024)) {
                        //不能超 过150M
                        filePause = true;
                    } else {
                        newList.add(file.getAbsolutePath());
                    }
                }else {
                    for (File path : list) {
                        newList.add(path.getAbsolutePath());
                    }
                }

                // Copied into an effectively final local because the lambda below cannot capture
                // filePause, which is reassigned.
                boolean finalFilePause = filePause;
                // The presenter calls and the toasts are posted to the UI thread, since the picker
                // result may be delivered on another thread.
                runOnUiThread(() -> {
                    if (finalFilePause) {
                        dismissRunningDialog();
                        ToastHelper.show(ClassAlbumActivity.this, "暂不支持150M以上的文件~");
                    } else {
                        if (mImgType==4) {
                            // A video goes up through uploadAvatar together with the videoImage
                            // string from the picker; photos go as one batch through batchUpload.
                            mvpPresenter.uploadAvatar(mGradeId, mClassId, mImgType, newList, videoImage);
                        }else {
                            mvpPresenter.batchUpload(mGradeId, mClassId, mImgType, newList);
                        }
                    }
                });
            }

            @Override
            public void failed(int errorCode, List<String> msg) {
                // Closes the loading dialog that onActivityResult opened before handing the result
                // to the picker.
                runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(ClassAlbumActivity.this, "资源文件破损~");
                });
            }
        });
        // tvRight, labelled "删除" (delete), is the switch into delete selection mode handled in
        // clickView.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("删除");
        ((ClassAlbumAdapter) mAdapter).setSelectItem(this);
    }


    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Three columns. The span lookup below gives view type 1 all 3 spans, so such a row stands
        // alone, and every other type takes one cell.
        rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = getAdapter();
        rvList.setAdapter(mAdapter);
        // loadData is called when the grid is scrolled to its end, which appends the next page.
        mAdapter.setOnLoadMoreListener(this::loadData, rvList);
        // 当元素不够一页的时候隐藏掉加载更多布局
        mAdapter.disableLoadMoreIfNotFullPage();
        View emptyView = getEmptyView();
        mAdapter.setEmptyView(emptyView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnItemChildClickListener(this::itemChildClick);
        // 类型为 1 的条目占满整行
        mAdapter.setSpanSizeLookup((gridLayoutManager, i) -> {
            int itemType = mAdapter.getItemViewType(i);
            if (itemType != 1) {
                return 1;
            } else {
                return 3;
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ClassAlbumAdapter(null, mImgType);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only view type 3 cells open a detail page. Photos open ClassAlbumDetailActivity with a
        // copy of every loaded entry plus the clicked image URL; videos open
        // ClassVideoDetailActivity with that item's name, URL and id.
        int type = mAdapter.getItemViewType(position);
        if (type == 3) {
            ClassAlbumEntity entity = (ClassAlbumEntity) adapter.getData().get(position);
            if (mImgType != 4) {
                ARouter.getInstance().build("/user/ClassAlbumDetailActivity")
                        .withSerializable("album_photo_list", new ArrayList<>(mTempList))
                        .withInt("type", mImgType)
                        .withString("url", ((ClassAlbumEntity) mAdapter.getItem(position)).getImgUrl())
                        .withString("grade_id", mGradeId)
                        .withString("classes_id", mClassId)
                        .navigation();
            }else {
                ARouter.getInstance().build("/user/ClassVideoDetailActivity")
                        .withString("title", entity.getVideoName())
                        .withString("url", entity.getVideoUrl())
                        .withString("id", entity.getId())
                        .navigation();
            }

        }
    }


    @Override
    public void getData() {
        // Requests pages of 30 sorted by create_time for this grade, class and type; mTempList is
        // also passed to the presenter.
        mvpPresenter.findClassAlbumList(getPagerSort(30, "create_time"), mGradeId, mClassId, mImgType,mTempList);
    }


    /**
     * Every entity loaded so far, across all pages. It is appended in doClassAlbumList and emptied
     * in refresh.
     */
    private List<ClassAlbumEntity> mTempList;

    /**
     * 顶部点击事件
     *
     * @param view 视图
     */
    @OnClick({R2.id.fl_upload_img, R2.id.tv_right, R2.id.tv_submit, R2.id.ll_submit, R2.id.tv_cancel})
    void clickView(View view) {
        int id = view.getId();
        if (id == R.id.fl_upload_img) {
            showPopupWindow(view);
        } else if (id == R.id.tv_right) {
            // The first tap enters selection mode: the upload button is hidden and the confirm bar
            // is shown. The second tap leaves it through clearAll, which ends by making the upload
            // button visible again.
            if (!canSelect) {
                //显示确认布局 刷新列表
                canSelect = true;
                tvRight.setText("取消");
                llSubmit.setVisibility(View.VISIBLE);
                flUpload.setVisibility(View.GONE);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                //取消删除状态刷新状态
                canSelect = false;
                tvRight.setText("删除");
                flUpload.setVisibility(View.GONE);
                clearAll();
                llSubmit.setVisibility(View.GONE);
            }
            ((ClassAlbumAdapter) mAdapter).setCanSelect(canSelect);
            mAdapter.notifyDataSetChanged();
            return;
        } else if (id == R.id.tv_cancel) {
            // Cancel leaves selection mode just like the second tap on tvRight, with clearAll
            // clearing every selection mark.
            canSelect = false;
            tvRight.setText("删除");
            flUpload.setVisibility(View.GONE);
            clearAll();
            llSubmit.setVisibility(View.GONE);
            ((ClassAlbumAdapter) mAdapter).setCanSelect(canSelect);
            mAdapter.notifyDataSetChanged();
            return;
        } else if (id == R.id.tv_submit) {
            // Collects the ids of the selected entries across all loaded pages. For example, two
            // marked items give the prompt "已选中2条…" (2 selected), and deleteAvatar runs only when
            // the user confirms.
            List<String> selectList = new ArrayList<>();
            for (ClassAlbumEntity entity : mTempList) {
                if (entity.isSelect()) {
                    selectList.add(entity.getId());
                }
            }
            new MyAlertDialog(this).builder().setMsg("已选中" + selectList.size() + "条，是否删除选中内容")
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.confirm), v -> {
                        mvpPresenter.deleteAvatar(selectList, mImgType);
                    }).show();
        }
    }

    @Override
    protected ClassAlbumContract.Presenter createPresenter() {
        return new ClassAlbumPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Any other result, cancellation included, leaves the page as it is.
        if (resultCode != -1) {
            return;
        }
        // Only request codes 101, 102 and 105 are handed to the picker. The loading dialog shown
        // here is closed by the failure branch, by the size-limit branch or by the presenter's
        // hideLoading.
        if (requestCode == 101 || requestCode == 102 || requestCode == 105) {
            showLoading();
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        }

    }

    /**
     * Menu index 0 shoots a new photo, or records a video for type 4; index 1 picks from the
     * gallery, or picks a video for type 4. Other indexes do nothing.
     */
    private void showPopupWindow(View view) {
        List<OfficeTypeData> mOfficeList = new ArrayList<>();
        if (mImgType==4) {
            mOfficeList.add(new OfficeTypeData(R.mipmap.icon_upload_video, "拍摄"));
        }else {
            mOfficeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        }
        mOfficeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "去相册选择"));
        mTakeMultimediaManager.takeSelector(view, mOfficeList, index -> {
            switch (index) {
                case 0:
                    if (mImgType==4) {
                        mTakeMultimediaManager.takeRecordVideo(10);
                    }else {
                        mTakeMultimediaManager.takeCamera();
                    }
                    break;
                case 1:
                    if (mImgType==4) {
                        mTakeMultimediaManager.takeVideo();
                    }else {
                        mTakeMultimediaManager.takeAlbum();
                    }
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    public void doClassInfoListSuc(List<ClassScreenEntity> list) {

    }

    @Override
    public void doClassAlbumList(List<ClassAlbumEntity> data) {
        // The page is added to mTempList before doSucNew shows it, so selection and deletion cover
        // every page loaded.
        mTempList.addAll(data);
        doSucNew(data);
    }

    @Override
    public void doFail(String msg) {

    }

    @Override
    protected void refresh() {
        // Clearing mTempList first stops the reloaded first page from being appended after the
        // stale entries.
        mTempList.clear();
        super.refresh();
    }

    @Override
    public void refreshUI() {
        refresh();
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
    protected View getEmptyView() {
        // For type 4 the empty view shows the video text; every other type uses the album text.
        int value = R.string.class_album_empty;
        if (mImgType==4){
            value = R.string.class_video_empty;
        }
        return new EmptyView(this, R.mipmap.empty_class_album, value);
    }


    /**
     * True while the grid is in delete selection mode. The adapter receives the same value through
     * setCanSelect.
     */
    private boolean canSelect = false;

    /**
     * The adapter calls this when a mark changes. It recounts the marks over mTempList; for
     * example, three marked items give "确定(3)" (confirm (3)), and zero gives plain "确定".
     */
    @Override
    public void selectNum() {
        //计算已经选择的数量
        int count = 0;
        for (ClassAlbumEntity entity : mTempList) {
            if (entity.isSelect()) {
                count++;
            }
        }
        // 重新赋值
        if (count > 0) {
            tvSubmit.setText("确定(" + count + ")");
        } else {
            tvSubmit.setText("确定");
        }
    }

    /**
     * Returns the page to browsing: it unmarks every loaded entry, resets both button labels,
     * shows the upload button, hides the confirm bar and redraws the grid.
     */
    private void clearAll() {
        //全部赋值false
        for (ClassAlbumEntity entity : mTempList) {
            entity.setSelect(false);
        }
        tvSubmit.setText("确定");
        canSelect = false;
        tvRight.setText("删除");
        flUpload.setVisibility(View.VISIBLE);
        llSubmit.setVisibility(View.GONE);
        ((ClassAlbumAdapter) mAdapter).setCanSelect(canSelect);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess() {
        //全部标记false 刷新列表
        refresh();
        // refresh runs first, then clearAll puts the page back in browsing mode, which leaves the
        // upload button visible despite the GONE set just before.
        canSelect = false;
        flUpload.setVisibility(View.GONE);
        clearAll();
        llSubmit.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshName(AlbumEditEvent event) {
        // Unlike the AlbumRefreshEvent handler, this one reloads without checking for a null
        // event.
        refresh();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the activity is destroyed before initView has
        // created the manager.
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
        super.onDestroy();
    }
}
