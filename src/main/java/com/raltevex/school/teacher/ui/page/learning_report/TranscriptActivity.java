/*
 * Shows one student's transcript for a subject. initView reads the student, subject and exam ids
 * and the student name from the launching intent, hides both content sections, then makes two
 * presenter requests. Results come back separately through doKnowledgeList and doRankingData, in
 * either order. Each callback shows its own section, or hides it and shows the empty view once
 * both sections are gone. Knowledge points are laid out by a wrapping layout manager whose
 * measured line count later sizes the container. Ranking entries become parallel score and date
 * lists drawn by the graph view.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.TranscriptGraphView;
import com.raltevex.school.teacher.data.entity.KnowledgeBean;
import com.raltevex.school.teacher.data.entity.TranscriptRankEntity;
import com.raltevex.school.teacher.ui.adapter.ReportKnowledgeAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.TranscriptContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.TranscriptPresenter;
import com.raltevex.school.teacher.common.widget.AutoLineFeedLayoutManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.photovideo.takevideo.utils.LogUtils;

public class TranscriptActivity extends MvpActivity<TranscriptContract.Presenter, TranscriptContract.MvpView> implements TranscriptContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.ll_transcript_knowledge)
    View mViewKnowledge;
    @BindView(R.id.rv_knowledge_point)
    RecyclerView mRvKnowledgeView;
    @BindView(R.id.ll_transcript_line)
    View mViewLine;
    @BindView(R.id.gv_transcript_detail)
    TranscriptGraphView mScvTranscriptDetail;
    @BindView(R.id.empty_layout)
    View mEmptyView;
    /**
     * Filled once from intent extras in initView and not changed afterwards.
     */
    private String mStudentId;
    private String mSubjectId;
    private String mExaminationId;
    private String mStudentName;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transcript;
    }


    @Override
    protected TranscriptContract.Presenter createPresenter() {
        return new TranscriptPresenter();
    }

    @Override
    protected TranscriptContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mStudentId = getIntent().getStringExtra("student_id");
        mSubjectId = getIntent().getStringExtra("subject_id");
        mExaminationId=getIntent().getStringExtra("examination_id");
        mStudentName=getIntent().getStringExtra("student_name");
        // If the "student_name" extra is absent, string concatenation yields the text "null"
        // followed by the suffix.
        mTvTitle.setText(mStudentName + "的成绩单");
        // Both sections start hidden so the empty-view check in each callback treats a section
        // that has not loaded yet as absent. For example, if the knowledge list arrives empty
        // first, the empty view appears; a non-empty ranking arriving later hides it again.
        gone(mViewKnowledge, mViewLine);
        // The two requests run independently; neither waits for the other.
        mvpPresenter.findWeakKnowledgeList(mStudentId, mSubjectId,mExaminationId);
        mvpPresenter.findFiveRankingByStudent(mStudentId, mSubjectId);
    }

    @Override
    public void doFail(Throwable ex) {
        // Errors from either request take the same default handling, and the section visibility is
        // left as it is.
        defOnError(ex);
    }

    @Override
    public void doKnowledgeList(List<KnowledgeBean> data) {
        if (CommonUtils.isEmpty(data)) {
            gone(mViewKnowledge);
            // Only shows the empty view when the other section is also GONE, which includes the
            // case where the other result has not arrived yet.
            if (mViewLine.getVisibility() == View.GONE && mViewKnowledge.getVisibility() == View.GONE) {
                visible(mEmptyView);
            }
        } else {
            gone(mEmptyView);
            visible(mViewKnowledge);
            // A new layout manager and adapter are created on every non-empty result, replacing
            // any earlier ones.
            mRvKnowledgeView.setLayoutManager(new AutoLineFeedLayoutManager());
            ReportKnowledgeAdapter adapter = new ReportKnowledgeAdapter(data);
            mRvKnowledgeView.setAdapter(adapter);
            // Resize the container once the layout manager has measured its lines
            new Handler().postDelayed(() -> {
                // The 200 ms delay lets the layout manager run a layout pass before its line count
                // and row height are read. The casts assume the manager set above is still
                // installed and the container's parent is a LinearLayout.
                int line = ((AutoLineFeedLayoutManager) mRvKnowledgeView.getLayoutManager()).getLine();
                int viewHeight = ((AutoLineFeedLayoutManager) mRvKnowledgeView.getLayoutManager()).getViewHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewKnowledge.getLayoutParams();
                layoutParams.height = (line + 1) * viewHeight;
                mViewKnowledge.setLayoutParams(layoutParams);
            }, 200);
        }
    }

    @Override
    public void doRankingData(List<TranscriptRankEntity> data) {
        if (CommonUtils.isEmpty(data)) {
            gone(mViewLine);
            if (mViewLine.getVisibility() == View.GONE && mViewKnowledge.getVisibility() == View.GONE) {
                visible(mEmptyView);
            }
        } else {
            gone(mEmptyView);
            // showLoading and hideLoading are empty in this class, so this pair has no visible
            // effect.
            showLoading();
            ArrayList<Double> s = new ArrayList<>();
            ArrayList<String> sa = new ArrayList<>();
            // Scores and date labels are built in the order the entities arrive, which is the
            // order the graph plots them.
            for (int i = 0; i < data.size(); i++) {
                TranscriptRankEntity entity = data.get(i);
                String mTime = null;
                try {
                    // The parse pattern is chosen from the exam time string itself, and the date
                    // is then re-formatted to a month-day label such as "03-15".
                    mTime = DateTimeUtils.formatData(DateTimeUtils.parse(entity.getExamination().examTime, DateTimeUtils.getFormatByTime(entity.getExamination().examTime)), "MM-dd");
                    sa.add(mTime);
                } catch (ParseException e) {
                    // When the date cannot be parsed, no label is added but the score below is
                    // still added, so the two lists then differ in length.
                    e.printStackTrace();
                }
                s.add(Double.valueOf(entity.getScore()));
                LogUtils.e("Score ====> " + entity.getScore());
            }
            // The graph receives the scores and labels as parallel lists. The section is made
            // visible only after the data has been handed over.
            mScvTranscriptDetail.updateData(s, sa);
            visible(mViewLine);
            hideLoading();
        }
    }



}
