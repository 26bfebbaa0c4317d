/*
 * Shows a paged list of students' total scores for one examination and subject, ten rows per page,
 * sorted by seat number or by class ranking in either direction. The two sort flags feed
 * buildPager, and getData passes the result to the presenter's getTotalScores. Results come back
 * through showTotalScores into doSucNew of the list base class, and failures come back through
 * showError into doError. Tapping a sort header changes the flags and the header icons, then calls
 * refresh.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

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
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.ui.adapter.ReportDetailItemAdapter;
import com.raltevex.school.teacher.ui.contract.report.schoolreport.SchoolReportPresenter;
import com.raltevex.school.teacher.ui.contract.report.schoolreport.SchoolReportView;
import com.raltevex.school.teacher.ui.presenter.report.SchoolReportPresenterImpl;

import java.util.List;

@Route(path = "/app/SchoolReportActivity")
public class SchoolReportActivity extends BaseListActivity implements SchoolReportView {

    @BindView(R.id.iv_sort_seat)
    ImageView mIvSortSeat;
    @BindView(R.id.iv_sort_rank)
    ImageView mIvSortRank;

    @Autowired(name = "key")
    String reportKey;
    @Autowired(name = "title")
    String reportTitle;
    @Autowired(name = "examination_id")
    String examinationId;
    @Autowired(name = "subject_id")
    String subjectId;

    // true: sort by seat number, false: sort by class ranking
    private boolean sortBySeat = true;
    /**
     * Together with sortBySeat this sets the Pager order: true becomes "asc" and false becomes
     * "desc". Both flags start true, so the first load is by seat, ascending.
     */
    private boolean sortAscending = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_school_report;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSchoolReportPresenter();
    }

    @Override
    protected BaseView getMvpView() {
        return createSchoolReportView();
    }

    /**
     * createPresenter and getMvpView go through these hooks so a subclass can replace either one.
     * getData casts mvpPresenter to SchoolReportPresenter, so a replacement presenter must still
     * implement it.
     */
    protected SchoolReportPresenter createSchoolReportPresenter() {
        return new SchoolReportPresenterImpl();
    }

    protected SchoolReportView createSchoolReportView() {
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

    @OnClick({R.id.iv_back, R.id.tv_sort_seat, R.id.tv_sort_rank, R.id.back_ll})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.back_ll:
                // Opens the learning report route with the same report key, then finishes so this
                // screen is not left beneath it.
                ARouter.getInstance().build("/app/LearningReportActivity")
                        .withString("key", reportKey).navigation();
                finish();
                break;
            // Tapping the active seat header flips the direction, and the icon is chosen from the
            // value before the flip. From ascending it shows sorting_up_icon and the next load is
            // desc. From descending it shows sorting_down_icon and the next load is asc.
            case R.id.tv_sort_seat:
                if (sortBySeat) {
                    if (sortAscending) {
                        mIvSortSeat.setImageResource(R.mipmap.sorting_up_icon);
                    } else {
                        mIvSortSeat.setImageResource(R.mipmap.sorting_down_icon);
                    }
                    sortAscending = !sortAscending;
                } else {
                    sortBySeat = true;
                    sortAscending = true;
                    mIvSortSeat.setImageResource(R.mipmap.sorting_down_icon);
                    mIvSortRank.setImageResource(R.mipmap.sorting_icon);
                }
                // Runs after the flags and icons change, so a reload that goes through getData
                // builds its Pager from the new sort.
                refresh();
                break;
            // Mirror of the seat case for class ranking, with the roles of the two icons swapped.
            case R.id.tv_sort_rank:
                if (!sortBySeat) {
                    if (sortAscending) {
                        mIvSortRank.setImageResource(R.mipmap.sorting_up_icon);
                    } else {
                        mIvSortRank.setImageResource(R.mipmap.sorting_down_icon);
                    }
                    sortAscending = !sortAscending;
                } else {
                    sortBySeat = false;
                    sortAscending = true;
                    mIvSortRank.setImageResource(R.mipmap.sorting_down_icon);
                    mIvSortSeat.setImageResource(R.mipmap.sorting_icon);
                }
                refresh();
                break;
        }
    }

    @Override
    public void showTotalScores(List<TotalScoreEntity> totalScoreEntities) {
        doSucNew(totalScoreEntities);
    }

    @Override
    public String getTitleName() {
        // Appends a fixed suffix to the title extra. When that extra was absent, string
        // concatenation puts the text "null" in front of the suffix.
        return reportTitle + "学生成绩单";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no rows; showTotalScores fills it through doSucNew.
        return new ReportDetailItemAdapter(null);
    }

    /**
     * The cast holds because createPresenter returns a SchoolReportPresenterImpl. The page index
     * comes from the base class through buildPager.
     */
    @Override
    public void getData() {
        ((SchoolReportPresenter) mvpPresenter).getTotalScores(examinationId, subjectId, buildPager());
    }

    /**
     * Example: with page index p, one tap on the seat header gives Pager(p, 10,
     * "student.seatNumber", "desc"). Switching to rank then gives Pager(p, 10, "classRanking",
     * "asc").
     */
    private Pager buildPager() {
        return new Pager(getPageIndex(), 10, sortBySeat ? "student.seatNumber" : "classRanking",
                sortAscending ? "asc" : "desc");
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showError(Throwable e) {
        doError(e);
    }
}
