/*
 * Lists the papers shared with the teacher, page by page, on top of BaseListActivity, which owns
 * the adapter, the paging and the success and error display. getData asks the presenter for the
 * current page, and its results go back through doSucNew. Tapping a row opens
 * SharePaperDetailActivity, passing the paper's id and name under the extra keys that activity
 * reads. The row's join and ignore buttons hand the entity to the presenter, and its doRefresh
 * callback reloads the list.
 */
package com.raltevex.school.teacher.ui.page.paper_share;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.data.entity.PaperShareEntity;
import com.raltevex.school.teacher.ui.adapter.SharePaperAdapter;
import com.raltevex.school.teacher.ui.contract.paper_share.SharePaperContract;
import com.raltevex.school.teacher.ui.presenter.paper_share.SharePaperPresenter;

import java.util.List;

/**
 * FileName: SharePaperListActivity
 * Notes:试卷分享
 *
 */
@Route(path = "/app/SharePaperListActivity")
public class SharePaperListActivity extends BaseListActivity<PaperShareEntity, SharePaperContract.Presenter,SharePaperContract.MvpView> implements SharePaperContract.MvpView{


    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts empty; rows arrive through doSuc.
        return new SharePaperAdapter(null);
    }

    @Override
    public String getTitleName() {
        return "试卷分享";
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem may return null for a position outside the data; such a tap does nothing.
        PaperShareEntity data = (PaperShareEntity) adapter.getItem(position);
        if(data == null){
            return;
        }
        // The "id" and "title" keys must match the @Autowired names in SharePaperDetailActivity,
        // or the detail screen gets null fields.
        ARouter.getInstance().build("/app/SharePaperDetailActivity")
                .withString("id",data.paperId)
                .withString("title",data.paperName)
                .navigation();
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PaperShareEntity data = (PaperShareEntity) adapter.getItem(position);
        // Only the join and ignore child views are handled; clicks on other child ids are ignored.
        switch (view.getId()){
            case R.id.tv_join_my_paper:
                mvpPresenter.joinSharePaper(data);
                break;
            case R.id.tv_ignore:
                mvpPresenter.ignoreSharePaper(data);
                break;
        }
    }

    @Override
    public void getData() {
        // getPager() supplies the paging state kept by the base class, so the same call serves
        // both the first load and later pages.
        mvpPresenter.getPaperShareList(getPager());
    }

    @Override
    protected SharePaperContract.Presenter createPresenter() {
        return new SharePaperPresenter();
    }

    @Override
    public void doSuc(List<PaperShareEntity> paperShareEntityList) {
        doSucNew(paperShareEntityList);
    }

    @Override
    public void doRefresh() {
        // Called by the presenter; it reloads through the base class's refresh, for example after
        // a paper is joined or ignored.
        refresh();
    }

    @Override
    public void doFail(Throwable t) {
        doError(t);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
