/*
 * Shows a paged list of learning reports, filtered through a bottom popup that has five selectable
 * grids: time span, grade, class, exam type and course. The identity value, read from the "key"
 * extra, decides several things: which filter lists the presenter loads in initView, which grids a
 * reset clears and which detail screen a tapped report opens. Presenter callbacks fill each grid
 * and put a "全部" (all) item with an empty id at index 0, then select it. getData collects the
 * selected ids and the search text for the presenter's query. Submitting the popup or returning
 * from search calls refresh, which queries again.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.data.entity.ExamTypeEntity;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;
import com.raltevex.school.teacher.data.entity.ReportClassEntity;
import com.raltevex.school.teacher.ui.adapter.ReportAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.ReportContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.ReportPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/app/SituationAnalysisActivity")
public class SituationAnalysisActivity extends BaseListActivity<LearningReportEntity, ReportContract.Presenter, ReportContract.MvpView> implements ReportContract.MvpView {

    @BindView(R.id.iv_right)
    ImageView ivRight;

    private PopupWindow popupWindow = null;
    private View contentView;
    private View mTvGradeTitle;
    private View mLlClazzTitle;
    private View mLlCourseTitle;
    /**
     * Fixed-size list of time-span choices; initView marks the first one selected, so by default
     * getData sends time id "4".
     */
    private List<ItemEntity> timeList = Arrays.asList(new ItemEntity("4", "本学年"), new ItemEntity("3", "本学期"), new ItemEntity("2", "近一月"), new ItemEntity("1", "近一周"));
    /**
     * Holds the text returned by SearchActivity; it starts empty so that getData can trim it
     * before any search has happened.
     */
    private String searchResult = "";

    /**
     * Compared with "70", "73", "74" and "75" throughout, and passed unchanged to the presenter;
     * other values take the else branches.
     */
    @Autowired(name = "key")
    String identity;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_situation_analysis;
    }

    @Override
    public String getTitleName() {
        return getString(R.string.learning_report);
    }

    @Override
    protected View getEmptyView() {
        return new EmptyView(this, R.mipmap.learning_empty, R.string.no_learning_report);
    }

    @Override
    protected ReportContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ReportAdapter(null);
    }

    /**
     * Sends the tapped report's name, id, type and course list (as Gson JSON) to a detail route.
     * identity picks the route: "70" or "73" opens SituationInfoByAllActivity, "74" opens ByClass
     * and "75" opens ByTeacher. Any other identity navigates nowhere.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        Gson gson = new Gson();
        LearningReportEntity entity = (LearningReportEntity) adapter.getData().get(position);
        adapter.notifyItemChanged(position);
        String json;
        List<CourseEntity> courses;
        switch (identity) {
            case "70":
            case "73":
                courses = entity.getCourses();
                json = gson.toJson(courses);
                ARouter.getInstance()
                        .build("/app/SituationInfoByAllActivity")
                        .withString("title", entity.getName())
                        .withString("key", identity)
                        .withString("id", entity.getId())
                        .withString("json", json)
                        .withInt("type", entity.getType())
                        .navigation();
                break;
            case "74":
                courses = entity.getCourses();
                json = gson.toJson(courses);
                ARouter.getInstance()
                        .build("/app/SituationInfoByClassActivity")
                        .withString("title", entity.getName())
                        .withString("key", identity)
                        .withString("id", entity.getId())
                        .withString("json", json)
                        .withInt("type", entity.getType())
                        .navigation();
                break;
            case "75":
                json = gson.toJson(entity.getCourses());
                ARouter.getInstance()
                        .build("/app/SituationInfoByTeacherActivity")
                        .withString("title", entity.getName())
                        .withString("key", identity)
                        .withString("id", entity.getId())
                        .withString("json", json)
                        .withInt("type", entity.getType())
                        .navigation();
                break;
        }
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Inflates the filter popup once and wires up all five grids. Reset, submit and the grid
     * callbacks below all use the views and adapters created here.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ivRight.setImageResource(R.mipmap.icon_blue_search);
        ivRight.setVisibility(View.VISIBLE);

        contentView = LayoutInflater.from(this).inflate(R.layout.pop_report, null);
        mTimeGrid = contentView.findViewById(R.id.time_grid);
        mGradeGrid = contentView.findViewById(R.id.grade_grid);
        mClazzGrid = contentView.findViewById(R.id.clazz_grid);
        mTypeGrid = contentView.findViewById(R.id.type_grid);
        mCourseGrid = contentView.findViewById(R.id.curriculum_grid);

        mTvGradeTitle = contentView.findViewById(R.id.tv_grade_title);
        mLlClazzTitle = contentView.findViewById(R.id.ll_clazz_title);
        mLlCourseTitle = contentView.findViewById(R.id.ll_course_title);


        mRlReset = contentView.findViewById(R.id.reset_re);
        mRlSubmit = contentView.findViewById(R.id.submit_re);

        // Set before the adapter is built so that the first bind already shows the default time
        // span as selected.
        timeList.get(0).setSelect(true);
        mTimeAdapter = new SelectorItemAdapter(timeList);
        mGradeAdapter = new SelectorItemAdapter(null);
        mClazzAdapter = new SelectorItemAdapter(null);
        mTypeAdapter = new SelectorItemAdapter(null);
        mCourseAdapter = new SelectorItemAdapter(null);


        // Each grid lays out its items three per row.
        mTimeGrid.setLayoutManager(new GridLayoutManager(this, 3));
        mGradeGrid.setLayoutManager(new GridLayoutManager(this, 3));
        mClazzGrid.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeGrid.setLayoutManager(new GridLayoutManager(this, 3));
        mCourseGrid.setLayoutManager(new GridLayoutManager(this, 3));

        mTimeGrid.setAdapter(mTimeAdapter);
        mGradeGrid.setAdapter(mGradeAdapter);
        mClazzGrid.setAdapter(mClazzAdapter);
        mTypeGrid.setAdapter(mTypeAdapter);
        mCourseGrid.setAdapter(mCourseAdapter);

        // Single-choice grids go back to item 0. For the course grid, gridResetFrom skips the
        // reset when nothing is selected or the grid has no data. With identity "70", the class
        // and course grids are hidden because they only make sense after a grade is picked.
        mRlReset.setOnClickListener(v -> {
            singleGridResetFrom(mTimeAdapter);
            singleGridResetFrom(mTypeAdapter);
            if ("74".equals(identity)) {
                gridResetFrom(mCourseAdapter);
            } else if ("73".equals(identity)) {
                singleGridResetFrom(mClazzAdapter);
                gridResetFrom(mCourseAdapter);
            } else if ("70".equals(identity)) {
                singleGridResetFrom(mGradeAdapter);
                singleGridResetFrom(mClazzAdapter);
                clazzGridGone();
                gridResetFrom(mCourseAdapter);
                courseGridGone();
            } else {
                singleGridResetFrom(mClazzAdapter);
                gridResetFrom(mCourseAdapter);
                courseGridGone();
            }
        });
        // popupWindow is assigned by screen(), which shows the popup that holds this button;
        // refresh re-runs getData with the current selections.
        mRlSubmit.setOnClickListener(v -> {
            refresh();
            popupWindow.dismiss();
        });

        mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTimeAdapter.clearSelection(position);
            mTimeAdapter.notifyDataSetChanged();
        });
        // Position 0 is the "全部" grade. Picking it clears the dependent class and course grids and
        // hides them. Picking any other grade asks for that grade's classes and subjects, and
        // their callbacks refill and re-show those grids.
        mGradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mGradeAdapter.clearSelection(position);
            mGradeAdapter.notifyDataSetChanged();

            if (position == 0) {
                singleGridResetFrom(mClazzAdapter);
                clazzGridGone();
                gridResetFrom(mCourseAdapter);
                courseGridGone();
            } else {
                ItemEntity itemEntity = mGradeAdapter.getItem(position);
                mvpPresenter.findSchoolClassByGrade(this, itemEntity.getId());
                mvpPresenter.findSchoolSubjectByGrade(this, itemEntity.getId());
            }
        });
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTypeAdapter.clearSelection(position);
            mTypeAdapter.notifyDataSetChanged();
        });
        // Single choice. Only for identity "75" does the chosen class drive the course list;
        // position 0 clears and hides the courses.
        mClazzAdapter.setOnItemClickListener((adapter, view, position) -> {
            mClazzAdapter.clearSelection(position);
            if ("75".equals(identity)) {
                if (position == 0) {
                    gridResetFrom(mCourseAdapter);
                    courseGridGone();
                } else {
                    // item id is "classId|enrollYear"
                    mvpPresenter.findTeacherCourseByClassId(mClazzAdapter.getItem(position).getId().split("\\|")[0]);
                }
            }
            mClazzAdapter.notifyDataSetChanged();
        });
        // Multi-choice: position 0 selects only "全部", while any other position toggles itself and
        // deselects "全部". Example: tapping items 2 and then 3 makes getSelected return their two
        // ids; tapping 0 afterwards leaves only the empty id.
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                mCourseAdapter.clearSelection(0);
            } else {
                mCourseAdapter.addSelection(position);
            }
            mCourseAdapter.notifyDataSetChanged();
        });

        // Exam types load for every identity; the lists that follow depend on identity.
        mvpPresenter.findSchoolExamType(this);

        if ("74".equals(identity)) {
            mvpPresenter.findSubject4Headmaster(this);
        } else if ("73".equals(identity)) {
            mvpPresenter.findClass4Grader(this);
            mvpPresenter.findSubject4Grader(this);
        } else if ("70".equals(identity)) {
            mvpPresenter.findSchoolGrade(this);
        } else {
            mvpPresenter.findTeacherClassByTeacher();
        }
    }

    /**
     * Single-choice grids give their first selected id, or null if the adapter is missing or
     * nothing is selected. Class and course give the whole selected list. Selecting "全部" sends its
     * empty id "", not null. Example: with the defaults and nothing else loaded, timeYear is "4"
     * and grade is null.
     */
    @Override
    public void getData() {
        String timeYear = mTimeAdapter == null ? null :
                CommonUtils.isEmpty(mTimeAdapter.getSelected()) ? null : mTimeAdapter.getSelected().get(0);

        String grade = mGradeAdapter == null ? null :
                CommonUtils.isEmpty(mGradeAdapter.getSelected()) ? null : mGradeAdapter.getSelected().get(0);

        List<String> classIds = mClazzAdapter == null ? null : mClazzAdapter.getSelected();

        String type = mTypeAdapter == null ? null :
                CommonUtils.isEmpty(mTypeAdapter.getSelected()) ? null : mTypeAdapter.getSelected().get(0);

        List<String> courseIds = mCourseAdapter == null ? null : mCourseAdapter.getSelected();
        mvpPresenter.getReportContract(this, getPager(), searchResult.trim(), identity, timeYear, grade, classIds, type, courseIds);
    }


    /**
     * Assigned in initView from the popup layout.
     */
    RecyclerView mTimeGrid, mGradeGrid, mClazzGrid, mTypeGrid, mCourseGrid;

    private SelectorItemAdapter mTimeAdapter;
    private SelectorItemAdapter mGradeAdapter;
    private SelectorItemAdapter mClazzAdapter;
    private SelectorItemAdapter mTypeAdapter;
    private SelectorItemAdapter mCourseAdapter;


    TextView mRlReset, mRlSubmit;

    /**
     * Selects only item 0 (the default or "全部"), whatever was selected before.
     */
    private void singleGridResetFrom(SelectorItemAdapter adapter) {
        adapter.clearSelection(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the grid untouched when it has no selection or no items; otherwise it selects only
     * item 0.
     */
    private void gridResetFrom(SelectorItemAdapter adapter) {
        if (CommonUtils.isEmpty(adapter.getSelected()) || CommonUtils.isEmpty(adapter.getData())) return;
        adapter.clearSelection(0);
        adapter.notifyDataSetChanged();
    }

    private void clazzGridGone() {
        mLlClazzTitle.setVisibility(View.GONE);
        mClazzGrid.setVisibility(View.GONE);
    }

    private void courseGridGone() {
        mLlCourseTitle.setVisibility(View.GONE);
        mCourseGrid.setVisibility(View.GONE);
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
    public void doSuc(List<LearningReportEntity> list) {
        doSucNew(list);
    }

    @Override
    public void doFail(Throwable t) {
        defOnError(t);
    }

    /**
     * Inserts the "全部" grade at index 0 of the received list, so that list must be modifiable. The
     * grade grid and its title are shown if they were hidden, and the first item is selected.
     */
    @Override
    public void doSucGradeData(List<GradeData> entities) {
        GradeData gradeData = new GradeData();
        gradeData.setId("");
        gradeData.setName("全部");
        entities.add(0, gradeData);
        if (View.GONE == mGradeGrid.getVisibility()) {
            mTvGradeTitle.setVisibility(View.VISIBLE);
            mGradeGrid.setVisibility(View.VISIBLE);
        }
        List<ItemEntity> gradeItems = new ArrayList<>();
        for (GradeData gradeDatum : entities) {
            gradeItems.add(new ItemEntity(gradeDatum.getId(), gradeDatum.getName()));
        }
        mGradeAdapter.setNewData(gradeItems);
        mGradeAdapter.clearSelection(0);
    }

    /**
     * A class item's id joins the class id and enroll year as "id|enrollYear" and shows the class
     * name; for example id "A" with year "B" becomes "A|B". The added "全部" entry is recognised by
     * its enroll year text and keeps its empty id. These joined ids are what getData sends as
     * classIds.
     */
    @Override
    public void doScuReportClass(List<ReportClassEntity> entities) {
        ReportClassEntity reportClassEntity = new ReportClassEntity();
        reportClassEntity.setId("");
        reportClassEntity.setEnrollYear("全部");
        entities.add(0, reportClassEntity);
        if (View.GONE == mClazzGrid.getVisibility()) {
            mLlClazzTitle.setVisibility(View.VISIBLE);
            mClazzGrid.setVisibility(View.VISIBLE);
        }
        List<ItemEntity> clazzItems = new ArrayList<>();
        for (ReportClassEntity classDatum : entities) {
            if (classDatum.getEnrollYear().equals("全部")) {
                clazzItems.add(new ItemEntity(classDatum.getId(), classDatum.getEnrollYear()));
            } else {
                clazzItems.add(new ItemEntity(classDatum.getId() + "|" + classDatum.getEnrollYear(), classDatum.getClassName()));
            }
        }
        mClazzAdapter.setNewData(clazzItems);
        mClazzAdapter.clearSelection(0);
    }

    /**
     * Same pattern as the other lists, but this one never changes the visibility of the type grid.
     */
    @Override
    public void doScuExamType(List<ExamTypeEntity> entities) {
        ExamTypeEntity examTypeEntity = new ExamTypeEntity();
        examTypeEntity.setId("");
        examTypeEntity.setName("全部");
        entities.add(0, examTypeEntity);
        List<ItemEntity> typeItems = new ArrayList<>();
        for (ExamTypeEntity examTypeDatum : entities) {
            typeItems.add(new ItemEntity(examTypeDatum.getId(), examTypeDatum.getName()));
        }
        mTypeAdapter.setNewData(typeItems);
        mTypeAdapter.clearSelection(0);
    }

    /**
     * Course aliases are trimmed for display; the grid is shown if hidden and "全部" is selected.
     */
    @Override
    public void doSucCourse(List<CourseEntity> entities) {
        CourseEntity courseEntity = new CourseEntity();
        courseEntity.setId("");
        courseEntity.setAlias("全部");
        entities.add(0, courseEntity);
        if (View.GONE == mCourseGrid.getVisibility()) {
            mLlCourseTitle.setVisibility(View.VISIBLE);
            mCourseGrid.setVisibility(View.VISIBLE);
        }
        List<ItemEntity> courseItems = new ArrayList<>();
        for (CourseEntity courseDatum : entities) {
            courseItems.add(new ItemEntity(courseDatum.getId(), courseDatum.getAlias().trim()));
        }
        mCourseAdapter.setNewData(courseItems);
        mCourseAdapter.clearSelection(0);
    }

    @OnClick(R.id.iv_right)
    public void search() {
        // onActivityResult does not check this request code, so any RESULT_OK result is treated as
        // a search result.
        startActivityForResult(SearchActivity.getNewIntent(this, "learning_history"), 10011);
    }

    @OnClick(R.id.screen)
    public void screen(View v) {
        // Shows the same contentView on every tap, so selections persist between openings;
        // popupWindow is replaced each time.
        popupWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, this, -1, -2, 0, 0);
    }

    @Override
    protected ReportContract.Presenter createPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        // On success the "name" extra becomes the search text and the list reloads.
        if (j == RESULT_OK) {
            searchResult = intent.getStringExtra("name");
            refresh();
        }
    }

    /**
     * Selection state lives in each ItemEntity's select flag rather than in the adapter;
     * getSelected reads it back.
     */
    public class SelectorItemAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {
        public SelectorItemAdapter(@Nullable List<ItemEntity> data) {
            super(R.layout.item_pop_combination_selector, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemEntity item) {
            //绑定数据
            helper.setText(R.id.tv_selector_name, item.getName());
            // The text view's selected state reflects the item's flag, so the layout can style
            // chosen items.
            helper.getView(R.id.tv_selector_name).setSelected(item.isSelect());
        }

        /**
         * Despite its name, this performs a single select: it clears every flag and then sets the
         * flag at position, if an item is there. Example: clearSelection(2) on four items leaves
         * only item 2 selected.
         */
        public void clearSelection(int position) {
            for (ItemEntity item : getData()) {
                item.setSelect(false);
            }
            if (getItem(position) != null) getItem(position).setSelect(true);
            notifyDataSetChanged();
        }

        /**
         * Multi-select toggle: it always deselects item 0 ("全部") and then flips the flag at
         * position.
         */
        public void addSelection(int position) {
            if (getItem(0) != null) getItem(0).setSelect(false);
            if (getItem(position) != null) getItem(position).setSelect(!getItem(position).isSelect());
            notifyDataSetChanged();
        }

        /**
         * Returns the ids of all selected items in list order, or an empty list when none are
         * selected.
         */
        public List<String> getSelected() {
            List<String> items = new ArrayList<>();
            for (ItemEntity item : getData()) {
                if (item.isSelect()) items.add(item.getId());
            }
            return items;
        }
    }
}
