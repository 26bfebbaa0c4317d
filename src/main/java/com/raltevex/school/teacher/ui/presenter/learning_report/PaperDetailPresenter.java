/*
 * Loads one exam paper by examination and subject and passes the response data to the view as it
 * is. Loading is hidden on success and on failure, always before the view is told the outcome.
 */
package com.raltevex.school.teacher.ui.presenter.learning_report;

import com.raltevex.school.teacher.biz.ReportBiz;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.ui.contract.learning_report.PaperDetailContract;

public class PaperDetailPresenter extends PaperDetailContract.Presenter {
    @Override
    public void findPaperDetail(String examinationId, String subjectId) {
        mvpView.showLoading();
        startTask(ReportBiz.getInstance().findOnePaper(examinationId,subjectId), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc(ext.data);
        },e->{
            mvpView.hideLoading();
            mvpView.doFail(e);
        });
    }
}
