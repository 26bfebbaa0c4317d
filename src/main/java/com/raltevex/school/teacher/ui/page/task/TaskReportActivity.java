/*
 * Shows one student's report on one homework: name, submit time, time used, correct count,
 * accuracy and a five-column answer sheet. initView reads the student, homework and time extras
 * set by startTaskReportActivity, fills the header, and asks the presenter for the answers. doSuc
 * counts the correct answers, computes and formats the accuracy, picks a background colour band,
 * and fills the sheet. A sheet tap routes to an analysis screen for that answer.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.AssignmentSubmitView;
import com.raltevex.school.teacher.data.entity.TaskReportEntity;
import com.raltevex.school.teacher.ui.adapter.TaskReportAdapter;
import com.raltevex.school.teacher.ui.contract.task.TaskReportContract;
import com.raltevex.school.teacher.ui.presenter.task.TaskReportPresenter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class TaskReportActivity extends MvpActivity<TaskReportContract.Presenter, TaskReportContract.MvpView> implements TaskReportContract.MvpView {

    @BindView(R.id.ll_report_bg)
    View mReportBg;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_student_name)
    TextView mTvStudentName;
    @BindView(R.id.asv_correct_rate)
    AssignmentSubmitView mAscCorrectRate;
    @BindView(R.id.tv_accuracy)
    TextView mTvAccuracy;
    @BindView(R.id.tv_number)
    TextView mTvRate;
    @BindView(R.id.tv_submit_time)
    TextView mTvSubmitTime;
    @BindView(R.id.tv_use_time)
    TextView mTvUseTime;
    @BindView(R.id.rv_sheet_content)
    RecyclerView mRvSheetContent;
    private TaskReportAdapter mTaskReportAdapter;

    @Override
    protected TaskReportContract.Presenter createPresenter() {
        return new TaskReportPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.task_report));

        // The answer sheet is laid out in a grid five cells wide.
        mRvSheetContent.setLayoutManager(new GridLayoutManager(this, 5));
        Intent intent = getIntent();
        String studentName = intent.getStringExtra("student_name");
        String studentId = intent.getStringExtra("student_id");
        String homeworkId = intent.getStringExtra("id");
        // The extra keys read here must match those written in startTaskReportActivity.
        String completeTime = intent.getStringExtra("complete_time");//提交时间
        String createTime = intent.getStringExtra("create_time");

        mTvStudentName.setText(studentName);
        mTvSubmitTime.setText("提交: " + DateTimeUtils.setTaskTime(completeTime));

        // The time used is computed by DateTimeUtils from the completion and creation times,
        // passed in that order.
        String useTime = DateTimeUtils.getInterval(completeTime, createTime);
        mTvUseTime.setText("用时: " + useTime);

        // The report loads asynchronously and arrives in doSuc or doFail.
        mvpPresenter.getTaskReportData(homeworkId, studentId);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_task_report;
    }

    @Override
    protected TaskReportContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void doSuc(List<TaskReportEntity> list) {
        // count is the number of answers, and correct counts only those whose getCorrect() is 1.
        int count  = list.size();

        int correct = 0;
        for (TaskReportEntity task:list) {
           if(task.getCorrect() == 1){
               correct++;
           }
        }

        // The count is shown as a fraction, for example 7 correct of 10 gives "7/10".
        mTvRate.setText(correct+"/"+count);
        // With no correct answers the progress view is hidden; accuracy and colour are still set
        // below if count is non-zero.
        if (correct <= 0) {
            gone(mAscCorrectRate);
        }
        // An empty list is skipped here because BigDecimal.divide by zero throws
        // ArithmeticException.
        if(count!=0){
            BigDecimal b1 = new BigDecimal(correct);
            BigDecimal b2 = new BigDecimal(count);
            // The ratio is rounded half up to two decimals, for example 2 of 3 gives 0.67.
            double rate = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();//准确率

            // The percent formatter shows at least one fraction digit, so 0.67 is displayed as
            // 67.0% in typical locales.
            NumberFormat nt = NumberFormat.getPercentInstance();
            nt.setMinimumFractionDigits(1);
            mTvAccuracy.setText(nt.format(rate));
            mAscCorrectRate.setProgress(count, correct, 0);

            // rate is a fraction, thresholds are percentages
            int rateInt = (int) Math.round(rate * 100);
            // For example, 9 of 10 gives 0.90 and 90, which is green. 2 of 3 gives 67, which is
            // orange, and 1 of 2 gives 50, which is red.
            if (rateInt >= 90) {
                mReportBg.setBackgroundResource(R.mipmap.bg_report_green);
            } else if (rateInt >= 80) {
                mReportBg.setBackgroundResource(R.mipmap.bg_report_blue);
            } else if (rateInt >= 60) {
                mReportBg.setBackgroundResource(R.mipmap.bg_report_orange);
            } else {
                mReportBg.setBackgroundResource(R.mipmap.bg_report_red);
            }

        }

        // A new adapter is built on every result, replacing any earlier one.
        mTaskReportAdapter = new TaskReportAdapter(list);
        mRvSheetContent.setAdapter(mTaskReportAdapter);

        mTaskReportAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The lambda indexes the same list the adapter was built from, so each position maps
            // to its answer.
            TaskReportEntity data = list.get(position);
            if (data != null) {
                // The analysis screen gets the answer's topic object, its correct flag and the
                // student's answer.
                ARouter.getInstance().build("/app/TaskAnalysisActivity")
                        .withString("title",getString(R.string.task_analysis))
                        .withSerializable("object", data.getTopicsObj())
                        .withInt("correct", data.getCorrect())
                        .withString("answer", data.getAnswer())
                        .navigation();
            }


        });
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * This launches the report. The extra keys set here are the ones initView reads.
     */
    public static void startTaskReportActivity(Context context, String studentName, String studentId, String id, String completeTime, String createTime) {
        Intent intent = new Intent(context, TaskReportActivity.class);
        intent.putExtra("student_name", studentName);//学生姓名
        intent.putExtra("student_id", studentId);
        intent.putExtra("id", id);//作业id
        intent.putExtra("complete_time", completeTime);//提交时间
        intent.putExtra("create_time", createTime);//发布时间
        context.startActivity(intent);
    }

}
