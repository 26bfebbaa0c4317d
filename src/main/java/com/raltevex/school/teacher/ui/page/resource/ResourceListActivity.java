/*
 * Lists the resources of the kind given by type, one page at a time, through the shared list base.
 * getData asks the presenter for a page filtered by that type; rows come back through
 * setResourceList into doSucNew, and failures through doFail into doError. A tapped item opens by
 * kind: a document is downloaded, a picture opens full screen, a video plays, and audio is shown
 * on the web screen. Documents, videos and audio also report a view to the presenter.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.ResourceHomeMultiItemEntity;
import com.raltevex.school.teacher.data.entity.VideoEntity;
import com.raltevex.school.teacher.ui.adapter.ResourceListAdapter;
import com.raltevex.school.teacher.ui.contract.resource.ResourceHomeContract;
import com.raltevex.school.teacher.ui.presenter.resource.ResourceHomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * All resources of one kind, paged; type is the kind's code: 1 document, 2 picture, 3 video,
 * 4 audio (sent as the file type).
 */
@Route(path = "/app/ResourceListActivity")
public class ResourceListActivity extends BaseListActivity<VideoEntity, ResourceHomeContract.Presenter, ResourceHomeContract.MvpView>
        implements ResourceHomeContract.MvpView {
    /**
     * Filled from the intent's "type" int extra by the router's injector; it stays 0 if that extra
     * is missing.
     */
    @Autowired(name = "type")
    int type;

    @Override
    protected ResourceHomeContract.Presenter createPresenter() {
        return new ResourceHomePresenter();
    }

    @Override
    public String getTitleName() {
        // The array is indexed from 0 and type from 1, so type 3 reads the third title; type must
        // lie between 1 and the array's length.
        return getResources().getStringArray(R.array.resource_list_titles)[type - 1];
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ResourceListAdapter(null);
    }

    @Override
    public void getData() {
        mvpPresenter.getResourceList(String.valueOf(type), getPager(), null, null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoEntity entity = (VideoEntity) adapter.getItem(position);
        // The stored path is made full here; the video branch below passes the raw path to the
        // player instead.
        String url = CommonUtils.getFullPic(entity.getFileUrl());
        switch (type) {
            case 1:
                // Without a full URL there is nothing to download, so the view is not counted
                // either.
                if (TextUtils.isEmpty(url)) return;
                mvpPresenter.updateFileLookNum(entity.getId());
                CommonUtils.downloadOffice(this, url);
                break;
            case 2:
                List<String> urls = new ArrayList<>();
                urls.add(url);
                startActivity(LookLargerImageActivity.getIntent(this, 0, 1, urls));
                break;
            case 3:
                mvpPresenter.updateMultimediaLookNum(entity.getId());
                ARouter.getInstance().build("/app/PlayerActivity")
                        .withString("title", entity.getFilename())
                        .withString("imageArr", entity.getCover())
                        .withString("url", entity.getFileUrl())
                        .navigation();
                break;
            case 4:
                if (TextUtils.isEmpty(url)) return;
                mvpPresenter.updateMultimediaLookNum(entity.getId());
                ARouter.getInstance().build("/app/ResourceWebActivity")
                        .withString("title", entity.getFilename())
                        .withString("url", url)
                        .navigation();
                break;
        }
    }

    /**
     * Left empty: this screen takes its rows through setResourceList, not through the home
     * screen's multi-item list.
     */
    @Override
    public void doSuc(List<ResourceHomeMultiItemEntity> list) {
    }

    @Override
    public void doFail(Throwable t) {
        doError(t);
    }

    @Override
    public void setResourceList(List<VideoEntity> list) {
        doSucNew(list);
    }

    /**
     * Both loading callbacks are empty, so the presenter's requests show no running dialog on this
     * screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
