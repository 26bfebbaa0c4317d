/*
 * Drives the shared-paper list: it fetches a page of shares and lets the teacher join or ignore
 * one share. Each method hands a PaperShareBiz request to startTask with a success and a failure
 * callback, and every callback hides the loading indicator first. Join and ignore report success
 * only through doRefresh, so the view reloads the list instead of receiving data.
 */
package com.raltevex.school.teacher.ui.presenter.paper_share;

import com.raltevex.school.teacher.biz.PaperShareBiz;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.PaperShareEntity;
import com.raltevex.school.teacher.ui.contract.paper_share.SharePaperContract;

import java.util.HashMap;
import java.util.Map;

public class SharePaperPresenter extends SharePaperContract.Presenter {
    @Override
    public void getPaperShareList(Pager pager) {
        Map<String, Object> map = new HashMap<>();
        // The pager is sent wrapped in a map under the key "pager" rather than as the request
        // itself.
        map.put("pager", pager);

        startTask(PaperShareBiz.getInstance().getPaperSharesList(map),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(ext.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });

    }

    @Override
    public void joinSharePaper(PaperShareEntity paperShareEntity) {
        mvpView.showLoading();
        // The type is written on the caller's own entity, so the object keeps the value 2 after
        // the call; ignoreSharePaper writes 3 the same way.
        paperShareEntity.type = 2;
        startTask(PaperShareBiz.getInstance().joinSharePaper(paperShareEntity),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.doRefresh();
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void ignoreSharePaper(PaperShareEntity paperShareEntity) {
        mvpView.showLoading();
        paperShareEntity.type = 3;
        startTask(PaperShareBiz.getInstance().ignoreSharePaper(paperShareEntity),
                ext -> {
                    mvpView.hideLoading();
                    mvpView.doRefresh();
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }
}
