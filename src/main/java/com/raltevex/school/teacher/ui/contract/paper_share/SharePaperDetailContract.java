/*
 * Declares the MVP contract for one shared paper's details: getSharePaperDetailList takes an
 * activity id string, and the view receives a PaperShareDetailData or a Throwable.
 */
package com.raltevex.school.teacher.ui.contract.paper_share;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.data.entity.PaperShareDetailData;

public interface SharePaperDetailContract {
    interface MvpView extends BaseView {
        void doSuc(PaperShareDetailData data);
        void doFail(Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getSharePaperDetailList(String activityId);
    }
}
