/*
 * Shows the resource home page. The presenter's getResourceHomeData loads sections on start and on
 * each swipe refresh, and doSuc either fills ResourceHomeAdapter or reveals an empty-state view.
 * Each section row holds up to two preview items plus a header. Child clicks are routed by the
 * row's view type to the player, a web page for audio, a document download or an image viewer. A
 * header tap opens ResourceListActivity for that kind. Opening a video, audio file or document
 * also asks the presenter to update its view count.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.AudioEntity;
import com.raltevex.school.teacher.data.entity.DocEntity;
import com.raltevex.school.teacher.data.entity.PictureEntity;
import com.raltevex.school.teacher.data.entity.ResourceHomeMultiItemEntity;
import com.raltevex.school.teacher.data.entity.VideoEntity;
import com.raltevex.school.teacher.ui.adapter.ResourceHomeAdapter;
import com.raltevex.school.teacher.ui.contract.resource.ResourceHomeContract;
import com.raltevex.school.teacher.ui.presenter.resource.ResourceHomePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ResourceHomeActivity")
public class ResourceHomeActivity extends MvpActivity<ResourceHomeContract.Presenter, ResourceHomeContract.MvpView>
        implements ResourceHomeContract.MvpView {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.layout_question)
    LinearLayout layoutQuestion;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.stub)
    ViewStub viewStub;
    private ResourceHomeAdapter resourceHomeAdapter;
    private View emptyView;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_resource_home;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected ResourceHomeContract.Presenter createPresenter() {
        return new ResourceHomePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter starts with no data; rows arrive later through setNewData in doSuc.
        resourceHomeAdapter = new ResourceHomeAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size tells RecyclerView that content changes do not resize the list view itself,
        // so it can skip relayout of its parent.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(resourceHomeAdapter);
        mvpPresenter.getResourceHomeData();

        // A refresh reuses the initial load, so doSuc or doFail must end it with
        // setRefreshing(false).
        swipeLayout.setOnRefreshListener(() -> refresh()); // 刷新控件
        resourceHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position)); // 每个子项的布局点击事件
    }

    private void refresh() {
        mvpPresenter.getResourceHomeData();
    }

    /**
     * View types 1 to 4 are the video, document, audio and picture sections. Each row's entity is
     * cast to its section's list type, and a null list ends the click. The list screen gets a
     * different code for the same kind: video 3, document 1, audio 4, picture 2. For example,
     * tapping the header of a type 2 row opens ResourceListActivity with type 1.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (adapter.getItemViewType(position)) {
            case 1: // 视频
                List<VideoEntity> videoData = (List<VideoEntity>) ((ResourceHomeMultiItemEntity) adapter.getItem(position)).getEntity();
                if (videoData == null) {
                    return;
                }
                // ll_resource_1 and ll_resource_2 are the first and second previews, indexes 0 and
                // 1 in the section's list.
                switch (view.getId()) {
                    case R.id.ll_resource_1: // 跳转至播放界面
                        lookVideo(videoData.get(0));
                        break;
                    case R.id.ll_resource_2: // 跳转至播放界面
                        lookVideo(videoData.get(1));
                        break;
                    case R.id.rl_video_resource: // 跳转至视频列表界面
                        ARouter.getInstance().build("/app/ResourceListActivity")
                                .withInt("type", 3)
                                .navigation();
                        break;
                    default:
                        break;
                }
                break;
            case 2: // 文档
                List<DocEntity> doc = (List<DocEntity>) ((ResourceHomeMultiItemEntity) adapter.getItem(position)).getEntity();
                if (doc == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_resource_1: // 查看文档
                        lookFile(doc.get(0));
                        break;
                    case R.id.ll_resource_2: // 查看文档
                        lookFile(doc.get(1));
                        break;
                    // Document and audio sections reuse the header id rl_video_resource from the
                    // video section.
                    case R.id.rl_video_resource: // 跳转至文档列表界面
                        ARouter.getInstance().build("/app/ResourceListActivity")
                                .withInt("type", 1)
                                .navigation();
                        break;
                    default:
                        break;
                }
                break;
            case 3: // 音频
                List<AudioEntity> audios = (List<AudioEntity>) ((ResourceHomeMultiItemEntity) adapter.getItem(position)).getEntity();
                if (audios == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_resource_1: // 播放文件
                        lookAudio(audios.get(0));
                        break;
                    case R.id.ll_resource_2: // 播放文件
                        lookAudio(audios.get(1));
                        break;
                    case R.id.rl_video_resource: // 跳转至音频列表界面
                        ARouter.getInstance().build("/app/ResourceListActivity")
                                .withInt("type", 4)
                                .navigation();
                        break;
                    default:
                        break;
                }
                break;
            case 4: // 图片
                List<PictureEntity> pictureEntityList = (List<PictureEntity>) ((ResourceHomeMultiItemEntity) adapter.getItem(position)).getEntity();
                if (pictureEntityList == null) {
                    return;
                }
                // Builds full image URLs for at most the first two pictures so the viewer can page
                // between them. It is given the tapped index, 0 or 1, and a count of 2.
                List<String> urls = new ArrayList<>();
                if (pictureEntityList.size() >= 1) {
                    String url = CommonUtils.getFullPic(pictureEntityList.get(0).getFileUrl());
                    urls.add(url);
                }
                if (pictureEntityList.size() >= 2) {
                    String url = CommonUtils.getFullPic(pictureEntityList.get(1).getFileUrl());
                    urls.add(url);
                }
                switch (view.getId()) {
                    case R.id.ll_resource_1: // 查看大图
                        startActivity(LookLargerImageActivity.getIntent(this, 0, 2, urls));
                        break;
                    case R.id.ll_resource_2: // 查看大图
                        startActivity(LookLargerImageActivity.getIntent(this, 1, 2, urls));
                        break;
                    // Picture sections have their own header id, rl_picture.
                    case R.id.rl_picture: // 跳转至图片列表界面
                        ARouter.getInstance().build("/app/ResourceListActivity").withInt("type", 2).navigation();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The view count is requested before routing to PlayerActivity with the title, the cover and
     * the file URL. Unlike audio and documents, that URL is passed as stored, without getFullPic
     * or an empty check.
     */
    private void lookVideo(VideoEntity videoEntity) {
        mvpPresenter.updateMultimediaLookNum(videoEntity.getId()); // 更新浏览量
        ARouter.getInstance().build("/app/PlayerActivity")
                .withString("title", videoEntity.getFilename())
                .withString("imageArr", videoEntity.getCover())
                .withString("url", videoEntity.getFileUrl())
                .navigation();
    }


    /**
     * 播放音频
     */
    private void lookAudio(AudioEntity audioEntity) {
        String filePath = CommonUtils.getFullPic(audioEntity.getFileUrl());
        // An item whose full URL comes back empty returns here, so it is neither counted nor
        // opened.
        if (TextUtils.isEmpty(filePath)) return;
        mvpPresenter.updateMultimediaLookNum(audioEntity.getId());
        ARouter.getInstance().build("/app/ResourceWebActivity")
                .withString("title", audioEntity.getFilename())
                .withString("url", filePath)
                .navigation();
    }

    /**
     * 查看文档
     */
    private void lookFile(DocEntity docEntity) {
        String url = CommonUtils.getFullPic(docEntity.getFileUrl());
        // Same order as audio: an empty full URL returns before counting. Otherwise the view count
        // is updated and downloadOffice receives the URL.
        if (TextUtils.isEmpty(url)) return;
        mvpPresenter.updateFileLookNum(docEntity.getId());
        CommonUtils.downloadOffice(this, url);
    }


    @Override
    public void doSuc(List<ResourceHomeMultiItemEntity> data) {
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        if (data.size() > 0) {
            resourceHomeAdapter.setNewData(data);
            visible(rvList);
        } else {
            // ViewStub.inflate works only once, so the inflated view is kept and reused.
            // The list is hidden here.
            if (emptyView == null) {
                emptyView = viewStub.inflate();
            }
            View view = emptyView;
            rvList.setVisibility(View.GONE);
            // The icon and text are looked up in the kept emptyView, because an inflated ViewStub
            // is replaced in the layout by that view.
            ImageView iv = view.findViewById(R.id.iv_icon);
            TextView tv = view.findViewById(R.id.tv_text);

            viewStub.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.empty_resources);
            tv.setText("暂无任何相关资源");
        }


    }

    @Override
    public void setResourceList(List<VideoEntity> data) {

    }

    @Override
    public void doFail(Throwable e) {
        // Stops the indicator and re-enables swiping so the user can retry by pulling again;
        // defOnError then handles the error.
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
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

    @OnClick({R.id.ibtn_add_resource, R.id.bt_my_resource, R.id.bt_collect_resource, R.id.bt_other_resource,
            R.id.rl_search, R.id.rl_share_resource})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resourceHomeAdapter != null) {
            resourceHomeAdapter = null;
        }
    }
}
