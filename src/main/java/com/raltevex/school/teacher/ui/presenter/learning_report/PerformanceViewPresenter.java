/*
 * Loads the question list for one paper id and hands it to the view's doPaperList as a raw List.
 * Loading is hidden first on both success and failure.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceViewContract;

import java.util.List;

public class PerformanceViewPresenter extends PerformanceViewContract.Presenter {
    @Override
    public void findListQuestionListKong(String paperId) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findListQuestionListKong(paperId), ext -> {
            mvpView.hideLoading();
            mvpView.doPaperList((List)ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
