/*
 * Loads one shared paper's detail by id through PaperShareBiz and hands the returned data to the
 * view, hiding the loading indicator before reporting either the result or the error.
 */
package com.raltevex.school.teacher.ui.presenter.paper_share;

import com.raltevex.school.teacher.biz.PaperShareBiz;
import com.raltevex.school.teacher.ui.contract.paper_share.SharePaperDetailContract;

public class SharePaperDetailPresenter extends SharePaperDetailContract.Presenter {
    @Override
    public void getSharePaperDetailList(String paperId) {
        startTask(PaperShareBiz.getInstance().getSharePaper(paperId),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });

    }
}
