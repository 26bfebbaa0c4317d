/*
 * Shows a paged list of learning reports whose filters and detail screens depend on the routed key
 * ("0" to "3"). A centred popup holds the time range, grade, class, exam type and course filters.
 * initView wires the popup grids and asks the presenter for the option lists that the key needs.
 * The presenter callbacks showGrades, showClasses, showExamTypes and showCourses fill the adapters
 * and reveal sections that are hidden. getData reads the selected ids from the five adapters and
 * the searched name and passes them to loadReports, whose results go to doSucNew; tapping a report
 * routes to a screen chosen by the same key.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.helper.PopupHelper;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;
import com.raltevex.school.teacher.data.entity.ReportTimeEntity;
import com.raltevex.school.teacher.ui.adapter.FilterAdapter;
import com.raltevex.school.teacher.ui.adapter.ReportAdapter;
import com.raltevex.school.teacher.ui.contract.report.LearningReportContract;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.ui.presenter.report.LearningReportPresenter;
import com.raltevex.school.teacher.ui.widget.MyGridView;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unchecked")
@Route(path = "/app/LearningReportActivity")
public class LearningReportActivity extends BaseListActivity implements LearningReportContract.View {

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.screen)
    TextView screen;

    /**
     * Set by ARouter from the "key" extra. "0" enables the grade filter with classes and courses
     * per grade, "1" the teaching classes and courses, and "3" the course filter; for "2" initView
     * loads no extra option lists.
     */
    @Autowired(name = "key")
    String key;

    /**
     * Inflated once in initView and reused by every screen() call, so selections carry over
     * between openings of the popup.
     */
    private View popupView;

    PopupWindow popupWindow = null;

    /**
     * Time ranges (this school year, this term, past month, past week) with ids "4" down to "1".
     * Position 0, this school year, is selected at start and again after reset.
     */
    private List<ReportTimeEntity> timeEntities = Arrays.asList(new ReportTimeEntity[]{new ReportTimeEntity("4", "本学年"), new ReportTimeEntity("3", "本学期"),
            new ReportTimeEntity("2", "近一月"), new ReportTimeEntity("1", "近一周")});

    FilterAdapter timeAdapter;
    FilterAdapter gradeAdapter;
    FilterAdapter classAdapter;
    FilterAdapter examTypeAdapter;
    FilterAdapter courseAdapter;

    MyGridView timeGrid;
    MyGridView gradeGrid;
    MyGridView classGrid;
    MyGridView typeGrid;
    MyGridView courseGrid;
    private View gradeTitle;
    private View gradeLine;
    private View classTitle;
    private View classLine;
    private View courseTitle;
    private View courseLine;
    RelativeLayout resetButton;
    RelativeLayout submitButton;
    /**
     * Search term returned by SearchActivity; it starts empty and is trimmed before each request.
     */
    private String selectedName = "";

    /**
     * Builds a new presenter on every call.
     */
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected BaseView getMvpView() {
        return getView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ivRight.setImageResource(R.mipmap.ic_search_white);
        ivRight.setVisibility(View.VISIBLE);

        // Inflated with a null parent because a PopupWindow hosts it, not this activity's layout.
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_learning_report, null);

        timeGrid = popupView.findViewById(R.id.time_grid);
        gradeGrid = popupView.findViewById(R.id.grade_grid);
        classGrid = popupView.findViewById(R.id.clazz_grid);
        typeGrid = popupView.findViewById(R.id.type_grid);
        courseGrid = popupView.findViewById(R.id.curriculum_grid);
        gradeTitle = popupView.findViewById(R.id.tv_grade_title);
        gradeLine = popupView.findViewById(R.id.view_line_grade);
        classTitle = popupView.findViewById(R.id.ll_clazz_title);
        classLine = popupView.findViewById(R.id.view_line_clazz);
        courseTitle = popupView.findViewById(R.id.ll_course_title);
        courseLine = popupView.findViewById(R.id.view_line_course);
        resetButton = popupView.findViewById(R.id.reset_re);
        submitButton = popupView.findViewById(R.id.submit_re);

        // The time, grade and exam type adapters, built with 0, are driven here as single choice
        // through setSelectedPosition. The class and course adapters, built with 1, are multi
        // choice through selectAll and toggleSelection. Only time starts with data; presenter
        // callbacks fill the rest.
        timeAdapter = new FilterAdapter(timeEntities, this, 0);
        gradeAdapter = new FilterAdapter(null, this, 0);
        classAdapter = new FilterAdapter(null, this, 1);
        examTypeAdapter = new FilterAdapter(null, this, 0);
        courseAdapter = new FilterAdapter(null, this, 1);

        timeGrid.setAdapter(timeAdapter);
        gradeGrid.setAdapter(gradeAdapter);
        classGrid.setAdapter(classAdapter);
        typeGrid.setAdapter(examTypeAdapter);
        courseGrid.setAdapter(courseAdapter);

        timeAdapter.setSelectedPosition(0);

        // Reset puts time and exam type back to their first entry, then restores the key's own
        // defaults: all courses (and all classes for "1"), or for "0" the first grade with the
        // class and course sections emptied and hidden. The list is not reloaded until submit.
        resetButton.setOnClickListener(view -> {
            resetSelection(timeAdapter);
            resetSelection(examTypeAdapter);
            if ("3".equals(key)) {
                selectAllOnLoad(courseAdapter);
            } else if ("1".equals(key)) {
                selectAllOnLoad(classAdapter);
                selectAllOnLoad(courseAdapter);
            } else if ("0".equals(key)) {
                resetSelection(gradeAdapter);
                clearFilter(classAdapter);
                hideClassFilters();
                clearFilter(courseAdapter);
                hideCourseFilters();
            }
        });

        // Submit reloads the list through refresh() and closes the popup.
        submitButton.setOnClickListener(view -> {
            refresh();
            popupWindow.dismiss();
        });

        timeGrid.setOnItemClickListener((parent, view, position, id) -> {
            timeAdapter.setSelectedPosition(position);
            timeAdapter.notifyDataSetChanged();
        });

        // Position 0 is the 全部 entry that showGrades inserts, and choosing it drops the class and
        // course sections. Any other grade asks the presenter for that grade's classes and
        // courses, which arrive through showClasses and showCourses.
        gradeGrid.setOnItemClickListener((parent, view, position, id) -> {
            gradeAdapter.setSelectedPosition(position);
            gradeAdapter.notifyDataSetChanged();
            if (position == 0) {
                clearFilter(classAdapter);
                hideClassFilters();
                clearFilter(courseAdapter);
                hideCourseFilters();
            } else {
                GradeData gradeData = (GradeData) gradeAdapter.getData().get(position);
                ((LearningReportContract.Presenter) mvpPresenter).loadClassesByGrade(this, gradeData.getId());
                ((LearningReportContract.Presenter) mvpPresenter).loadCoursesByGrade(this, gradeData.getId());
            }
        });

        typeGrid.setOnItemClickListener((parent, view, position, id) -> {
            examTypeAdapter.setSelectedPosition(position);
            examTypeAdapter.notifyDataSetChanged();
        });

        // Position 0 is 全部 and selects every class; other rows toggle one at a time, so several
        // classes can be chosen together.
        classGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                classAdapter.selectAll();
            } else {
                classAdapter.toggleSelection(position);
            }
            classAdapter.notifyDataSetChanged();
        });

        // Same rule as the class grid: all at position 0, toggle elsewhere.
        courseGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                courseAdapter.selectAll();
            } else {
                courseAdapter.toggleSelection(position);
            }
            courseAdapter.notifyDataSetChanged();
        });

        ((LearningReportContract.Presenter) mvpPresenter).loadExamTypes(this);

        // Exam types load for every key; the other option lists depend on key, and an unknown or
        // null key loads none of them.
        if ("3".equals(key)) {
            ((LearningReportContract.Presenter) mvpPresenter).loadCourses(this);
        } else if ("1".equals(key)) {
            ((LearningReportContract.Presenter) mvpPresenter).loadTeachingClasses(this);
            ((LearningReportContract.Presenter) mvpPresenter).loadTeachingCourses(this);
        } else if ("0".equals(key)) {
            ((LearningReportContract.Presenter) mvpPresenter).loadGrades(this);
        }
    }

    @Override
    public String getTitleName() {
        return getString(R.string.learning_report);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_learning_report;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ReportAdapter(null);
    }

    /**
     * Routes by key. "0" and "1" open ReportDetailActivity and "3" opens ReportDetailItemActivity,
     * each with the report's courses as a Gson JSON string in "json". "2" opens
     * PerformanceReportTeacherActivity with only title, key and id.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        LearningReportEntity entity = (LearningReportEntity) adapter.getData().get(position);
        adapter.notifyItemChanged(position);
        switch (key) {
            case "0":
            case "1":
                List<CourseEntity> courses = entity.getCourses();
                Gson gson = new Gson();
                String json = gson.toJson(courses);
                ARouter.getInstance().build("/app/ReportDetailActivity").withString("title", entity.getName()).withString("key", key).withString("id", entity.getId()).withString("json", json).navigation();
                break;
            case "2":
                ARouter.getInstance().build("/app/PerformanceReportTeacherActivity").withString("title", entity.getName()).withString("key", key).withString("id", entity.getId()).navigation();
                break;
            case "3":
                List<CourseEntity> courseList = entity.getCourses();
                Gson g = new Gson();
                String j = g.toJson(courseList);
                ARouter.getInstance().build("/app/ReportDetailItemActivity").withString("title", entity.getName()).withString("key", key).withString("id", entity.getId()).withString("json", j).navigation();
                break;
        }
    }

    /**
     * Collects the current selection of each filter as a list of ids and passes the lists to
     * loadReports, together with the base list's page index and the trimmed search name. Results
     * come back through showReports or showError.
     */
    @Override
    public void getData() {
        // The null checks matter if getData runs before initView has created the adapters; then
        // every filter is sent as null.
        List<String> topicTimeIds = timeAdapter != null ? timeAdapter.getSelectedIds() : null;
        // The ids of the selected GradeData entries are sent as the enrollYears argument.
        List<String> enrollYears = gradeAdapter != null ? gradeAdapter.getSelectedIds() : null;
        List<String> classIds = classAdapter != null ? classAdapter.getSelectedIds() : null;
        List<String> examTypeIds = examTypeAdapter != null ? examTypeAdapter.getSelectedIds() : null;
        List<String> courseIds = courseAdapter != null ? courseAdapter.getSelectedIds() : null;

        ((LearningReportContract.Presenter) mvpPresenter).loadReports(this, getPageIndex(), selectedName.trim(), key, topicTimeIds, enrollYears, classIds, examTypeIds, courseIds);
    }

    /**
     * Moves a single-choice filter back to its first entry: 全部 for grade and exam type, this
     * school year for time.
     */
    private void resetSelection(FilterAdapter adapter) {
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
    }

    // Empties a filter back to its initial state, so none of its ids are sent
    private void clearFilter(FilterAdapter adapter) {
        adapter.setData(null);
        adapter.notifyDataSetChanged();
    }

    // Selects every item only when the adapter already has data and a selection
    private void selectAllOnLoad(FilterAdapter adapter) {
        // Both checks must pass, so a filter that has data but nothing selected stays unselected
        // after reset.
        if (!CollectionUtils.isEmpty(adapter.getSelectedIds()) && !CollectionUtils.isEmpty(adapter.getData())) {
            adapter.selectAll();
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Hides the class title, divider and grid together; showClasses makes them visible again.
     */
    final void hideClassFilters() {
        classTitle.setVisibility(View.GONE);
        classLine.setVisibility(View.GONE);
        classGrid.setVisibility(View.GONE);
    }

    final void hideCourseFilters() {
        courseTitle.setVisibility(View.GONE);
        courseLine.setVisibility(View.GONE);
        courseGrid.setVisibility(View.GONE);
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
    public void showReports(List<LearningReportEntity> data) {
        doSucNew(data);
    }

    @Override
    public void showError(Throwable throwable) {
        defOnError(throwable);
    }

    /**
     * The list must be mutable, because the 全部 entry is inserted at index 0. That index is what
     * the grade click handler treats as all grades.
     */
    @Override
    public void showGrades(List<GradeData> grades) {
        // insert the 全部 option
        GradeData gd = new GradeData();
        gd.setId("");
        gd.setName("全部");
        grades.add(0, gd);

        // Visibility is changed only when the section is hidden, so repeated callbacks leave it as
        // it is.
        if (View.GONE == gradeGrid.getVisibility()) {
            gradeTitle.setVisibility(View.VISIBLE);
            gradeLine.setVisibility(View.VISIBLE);
            gradeGrid.setVisibility(View.VISIBLE);
        }

        gradeAdapter.setData(grades);
        // The 全部 grade starts selected, so for "0" the class and course filters stay empty until a
        // grade is picked.
        gradeAdapter.setSelectedPosition(0);
    }

    @Override
    public void showClasses(List<ReportClassEntity> classes) {
        // insert the 全部 option
        ReportClassEntity reportClassEntity = new ReportClassEntity();
        reportClassEntity.setId("");
        reportClassEntity.setEnrollYear("全部");
        classes.add(0, reportClassEntity);

        // Brings back the section that hideClassFilters hid after an earlier choice of 全部 or a
        // reset.
        if (View.GONE == classGrid.getVisibility()) {
            classTitle.setVisibility(View.VISIBLE);
            classLine.setVisibility(View.VISIBLE);
            classGrid.setVisibility(View.VISIBLE);
        }
        classAdapter.setData(classes);
        // Every class starts selected, so each new class load defaults to all classes.
        classAdapter.selectAll();
    }

    @Override
    public void showExamTypes(List<ExamTypeEntity> examTypes) {
        // insert the 全部 option
        ExamTypeEntity examTypeEntity = new ExamTypeEntity();
        examTypeEntity.setId("");
        examTypeEntity.setName("全部");
        examTypes.add(0, examTypeEntity);

        // Exam type defaults to the 全部 entry at position 0.
        examTypeAdapter.setData(examTypes);
        examTypeAdapter.setSelectedPosition(0);
    }

    @Override
    public void showCourses(List<CourseEntity> courses) {
        CourseEntity entity = new CourseEntity();
        entity.setId("");
        entity.setAlias("全部");
        courses.add(0, entity);

        if (View.GONE == courseGrid.getVisibility()) {
            courseTitle.setVisibility(View.VISIBLE);
            courseLine.setVisibility(View.VISIBLE);
            courseGrid.setVisibility(View.VISIBLE);
        }

        courseAdapter.setData(courses);
        // As with classes, every course starts selected.
        courseAdapter.selectAll();
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.iv_right})
    public void search() {
        // onActivityResult does not check this request code, so any RESULT_OK result that comes
        // back there is read as a search.
        startActivityForResult(SearchActivity.getNewIntent(this, "learning_history"), 10011);
    }

    @OnClick({R.id.screen})
    public void screen() {
        // Shows the shared popupView centred at 331 x 555 dp converted to pixels; the returned
        // window is kept so submit can dismiss it.
        popupWindow = PopUtils.showPopwindow(popupView, Gravity.CENTER, this, PopupHelper.dp2px(this, 331.0F), PopupHelper.dp2px(this, 555.0F));
    }

    protected LearningReportContract.Presenter createPresenter() {
        return new LearningReportPresenter();
    }

    protected LearningReportContract.View getView() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The returned "name" becomes the search term that getData sends, and refresh()
            // reloads the list with it and the current filters.
            selectedName = data.getStringExtra("name");
            refresh();
        }
    }

    @Override
    protected View getEmptyView() {
        return new EmptyView(this, R.mipmap.learning_empty, R.string.no_learning_report);
    }
}
