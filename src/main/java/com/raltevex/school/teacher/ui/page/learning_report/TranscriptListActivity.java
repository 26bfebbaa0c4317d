/*
 * Shows a paged, sortable list of student total scores for one exam, class and subject. The ids,
 * title and a key arrive through ARouter injection. getData sends the ids to the presenter
 * together with a Pager built from two sort flags. The sort header clicks change those flags and
 * refresh the list. Tapping a row opens TranscriptActivity for that student, and the floating
 * button routes to the situation-analysis page and closes this screen.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.widget.FloatLayout;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.ui.adapter.ReportDetailItemAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.SchoolReportContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.SchoolReportPresenter;

import java.util.List;

/**
 * Other screens open this activity by this route path.
 */
@Route(path = "/app/TranscriptListActivity")
public class TranscriptListActivity extends BaseListActivity<TotalScoreEntity, SchoolReportContract.Presenter, SchoolReportContract.MvpView>
        implements SchoolReportContract.MvpView {

    @Autowired(name = "classes_id")
    String mClassId;
    @BindView(R.id.iv_sort_seat)
    ImageView mIvSortSeat;
    @BindView(R.id.iv_sort_rank)
    ImageView mIvSortRank;
    @BindView(R.id.fl_back_to_list)
    FloatLayout mFlBackToList;
    @Autowired(name = "subject_id")
    String mSubjectId;
    @Autowired(name = "examination_id")
    String mExaminationId;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "key")
    String identity;

    /**
     * Chooses the sort field: seat number when true, class ranking when false.
     */
    private boolean isSeatSort = true;
    /**
     * Chooses the direction sent to the server. true maps to "asc" and false to "desc", and each
     * new field selection resets it to true.
     */
    private boolean isDownSort = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mFlBackToList.setOnClickView(v -> {
            ARouter.getInstance().build("/app/SituationAnalysisActivity")
                    .withString("key",identity).navigation();
            finish();
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transcript_list;
    }

    @Override
    protected SchoolReportContract.Presenter createPresenter() {
        return new SchoolReportPresenter();
    }

    @Override
    protected SchoolReportContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doSuc(List<TotalScoreEntity> data) {
        doSucNew(data);
    }

    @OnClick({R.id.tv_sort_seat, R.id.tv_sort_rank, R.id.iv_sort_seat, R.id.iv_sort_rank})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sort_rank:
            case R.id.iv_sort_rank:
                if (!isSeatSort) {
                    // 排序
                    if (isDownSort) {
                        mIvSortRank.setImageResource(R.mipmap.icon_sorting_up);
                    } else {
                        mIvSortRank.setImageResource(R.mipmap.icon_sorting_down);
                    }
                    isDownSort = !isDownSort;
                } else {
                    isSeatSort = false;
                    isDownSort = true;
                    mIvSortRank.setImageResource(R.mipmap.icon_sorting_down);
                    mIvSortSeat.setImageResource(R.mipmap.icon_un_sorting);
                }
                // The new flags take effect through getPagerBySort the next time getData runs.
                refresh();
                break;
            case R.id.tv_sort_seat:
            case R.id.iv_sort_seat:
                if (isSeatSort) {
                    // 排序
                    if (isDownSort) {
                        mIvSortSeat.setImageResource(R.mipmap.icon_sorting_up);
                    } else {
                        mIvSortSeat.setImageResource(R.mipmap.icon_sorting_down);
                    }
                    isDownSort = !isDownSort;
                } else {
                    isSeatSort = true;
                    isDownSort = true;
                    mIvSortSeat.setImageResource(R.mipmap.icon_sorting_down);
                    mIvSortRank.setImageResource(R.mipmap.icon_un_sorting);
                }
                refresh();
                break;
        }
    }

    @Override
    public void doFail(Throwable ex) {
        doError(ex);
    }

    @Override
    public String getTitleName() {
        // The incoming title is followed by a fixed suffix, and a null title shows as "null".
        return title + "学生成绩单";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts without data; rows come from doSuc.
        return new ReportDetailItemAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's student supplies the id and name, while the subject and exam ids are this
        // screen's own.
        TotalScoreEntity entity = (TotalScoreEntity) adapter.getItem(position);
        Intent intent = new Intent(TranscriptListActivity.this, TranscriptActivity.class);
        intent.putExtra("subject_id", mSubjectId);
        intent.putExtra("student_id", entity.getStudent().getId());
        intent.putExtra("examination_id", mExaminationId);
        intent.putExtra("student_name", entity.getStudent().getName());
        startActivity(intent);
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {
        // Every request uses the class, subject and exam from injection plus the current sort.
        mvpPresenter.getSchoolReportContract(mExaminationId, mClassId, mSubjectId, getPagerBySort());
    }

    private Pager getPagerBySort() {
        // Page size is fixed at 10. For example, with seat sort active and the direction flag
        // true, the result is Pager(page, 10, "student.seatNumber", "asc").
        return new Pager(getPageIndex(), 10, isSeatSort ? "student.seatNumber" : "classRanking", isDownSort ? "asc"
                : "desc");
    }
}
