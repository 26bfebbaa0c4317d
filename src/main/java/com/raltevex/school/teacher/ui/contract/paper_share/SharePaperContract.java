/*
 * Declares the MVP contract for shared exam papers: the Presenter pages through shares and can
 * join or ignore one PaperShareEntity. The view receives the list, an error, or a doRefresh signal
 * that carries no data.
 */
package com.raltevex.school.teacher.ui.contract.paper_share;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.PaperShareEntity;

import java.util.List;

/**
 * 试卷分享列表协议
 */
public interface SharePaperContract {
    interface MvpView extends BaseView {
        void doSuc(List<PaperShareEntity> dataList);
        void doFail(Throwable throwable);
        void doRefresh();
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getPaperShareList(Pager pager);
        public abstract void joinSharePaper(PaperShareEntity data);
        public abstract void ignoreSharePaper(PaperShareEntity data);
    }
}
