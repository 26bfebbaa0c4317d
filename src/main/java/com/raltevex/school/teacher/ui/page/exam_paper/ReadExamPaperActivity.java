/*
 * Lists the exams this teacher reviews, using the paged list base class. getData asks the
 * presenter for the current page, doSuc hands the rows to doSucNew, and hideLoading ends the swipe
 * refresh. Tapping a row does nothing; only the adapter's per-block callback navigates, passing
 * the block's fields as route extras.
 */
package com.raltevex.school.teacher.ui.page.exam_paper;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.data.entity.ReviewPaperEntity;
import com.raltevex.school.teacher.ui.adapter.ReadExamPaperAdapter;
import com.raltevex.school.teacher.ui.contract.exam_paper.ExamPaperContract;
import com.raltevex.school.teacher.ui.presenter.exam_paper.ExamPaperPresenter;

import java.util.List;

/**
 * 阅卷: the exams whose answer-sheet blocks this teacher reviews; a block's button opens the
 * marking of that block (ExamPaperDetailActivity).
 */
@Route(path = "/app/ReadExamPaperActivity")
public class ReadExamPaperActivity extends BaseListActivity<ReviewPaperEntity, ExamPaperContract.Presenter, ExamPaperContract.MvpView>
        implements ExamPaperContract.MvpView {

    @Override
    public String getTitleName() {
        return "阅卷";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data; rows arrive through doSuc and doSucNew.
        ReadExamPaperAdapter adapter = new ReadExamPaperAdapter(null, this, getLayoutInflater());
        // Each callback argument becomes a route extra under a fixed key. The detail screen must
        // read the same keys, for example the exam name under "title" and the block title under
        // "name".
        adapter.setCallBack((examName, title, typeId, examId, courseId, courseAlisa, answerSheetData, sigleNum) ->
                ARouter.getInstance().build("/app/ExamPaperDetailActivity")
                        .withString("title", examName)
                        .withString("name", title)
                        .withInt("type", typeId)
                        .withString("examination_id", examId)
                        .withString("course_id", courseId)
                        .withString("name1", courseAlisa)
                        .withSerializable("object", answerSheetData)
                        .withString("num", sigleNum)
                        .navigation());
        return adapter;
    }

    /**
     * Left empty, so tapping a row does nothing and only the block button in the adapter opens
     * marking.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void getData() {
        // Passes the base class's pager, so each call fetches the page it currently points at.
        mvpPresenter.findReviewTasks(this, getPager());
    }

    @Override
    protected ExamPaperContract.Presenter createPresenter() {
        return new ExamPaperPresenter();
    }

    @Override
    public void doSuc(List<ReviewPaperEntity> entity) {
        doSucNew(entity);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the refresh spinner and enables pull-to-refresh again, on success or failure
        // alike.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
    }
}
