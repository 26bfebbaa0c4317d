/*
 * Shows a report's score results for one class and one course, starting with the first class and
 * its first course from loadClassCourses. Choosing another pair takes two steps in one bottom
 * popup. The shared adapter first lists classes, and tapping a class swaps the adapter's data to
 * that class's courses. Tapping a course updates the header and either creates the
 * PerformanceReportFragment or asks it to reload. classId and courseId hold the current pair and
 * are passed to the fragment.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.helper.PopupHelper;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.data.entity.ClassCourseEntity;
import com.raltevex.school.teacher.data.entity.CourseEntity;
import com.raltevex.school.teacher.ui.adapter.PwPerformanceReportTeacherAdapter;
import com.raltevex.school.teacher.ui.contract.report.PerformanceReportContract;
import com.raltevex.school.teacher.ui.presenter.report.PerformanceReportTeacherPresenter;

import java.util.List;

@SuppressWarnings("unchecked")
@Route(path = "/app/PerformanceReportTeacherActivity")
public class PerformanceReportTeacherActivity extends MvpActivity implements PerformanceReportContract.View {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.class_name)
    TextView class_name;

    @BindView(R.id.subject)
    TextView subject;

    /**
     * title, reportKey and reportId come from the route extras and are passed on unchanged in the
     * fragment's bundle.
     */
    @Autowired(name = "title")
    String title;

    @Autowired(name = "key")
    String reportKey;

    @Autowired(name = "id")
    String reportId;

    View popupView;
    PopupWindow popupWindow;

    RecyclerView classRecycler;
    TextView classLabel;
    TextView courseLabel;

    PwPerformanceReportTeacherAdapter classCourseAdapter;
    /**
     * Full class list from the presenter. Each popup opening restarts from it, and the class step
     * indexes it by adapter position.
     */
    List<ClassCourseEntity> classCourses;
    PerformanceReportFragment reportFragment;

    /**
     * Current selection: classId changes as soon as a class row is tapped, courseId only when a
     * course row is tapped.
     */
    String classId;
    String courseId;

    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected BaseView getMvpView() {
        return getView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header reads the route title followed by 成绩报告 (score report).
        tvTitleName.setText(title+"成绩报告");

        popupView = LayoutInflater.from(this).inflate(R.layout.pop_performanc, null);
        classLabel = popupView.findViewById(R.id.pop_tv1);
        courseLabel = popupView.findViewById(R.id.pop_tv2);
        classRecycler = popupView.findViewById(R.id.pop_rv);
        // setupRecycler must run before the popup can open, because onViewClick uses the adapter
        // it creates.
        setupRecycler();

        ((PerformanceReportContract.Presenter) mvpPresenter).loadClassCourses(this, reportId);
    }

    @OnClick({R.id.iv_back, R.id.layout_top})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_top:
                // With no classes loaded, a tap on the top bar does nothing.
                if (CollectionUtils.isEmpty(classCourses)) return;
                // Restarts the picker at the class step whatever step was shown last, with a gray
                // 班级 (class) prompt and the course label hidden.
                classCourseAdapter.setNewData(classCourses);
                classLabel.setText("班级");
                classLabel.setTextColor(getResources().getColor(R.color.text_gray_light));
                courseLabel.setVisibility(View.INVISIBLE);

                // Shown at the bottom at 331 x 167 dp; the window is kept so the course tap can
                // dismiss it.
                popupWindow = PopUtils.showPopwindow(popupView, Gravity.BOTTOM, this, PopupHelper.dp2px(this, 331.0F),
                        PopupHelper.dp2px(this, 167.0F));
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_performance_report_teacher;
    }

    protected PerformanceReportContract.Presenter createPresenter() {
        return new PerformanceReportTeacherPresenter();
    }

    protected PerformanceReportContract.View getView() {
        return this;
    }

    @Override
    public void showError(Throwable e) {
        defOnError(e);
    }

    /**
     * Stores the list before the empty check, so onViewClick sees the same state. It defaults to
     * the first class and, if that class has courses, its first course, then places the fragment
     * for that pair.
     */
    @Override
    public void showClassCourses(List<ClassCourseEntity> classCourses) {
        this.classCourses = classCourses;
        if (CollectionUtils.isEmpty(classCourses)) return;

        ClassCourseEntity cc = classCourses.get(0);
        classId = cc.getClassId();
        class_name.setText(cc.getGradeName() + cc.getClassName());

        if (CollectionUtils.isEmpty(cc.getCourseList())) return;
        CourseEntity courseEntity = cc.getCourseList().get(0);
        courseId = courseEntity.getId();
        subject.setText(courseEntity.getAlias());

        reportFragment = new PerformanceReportFragment();
        reportFragment.setArguments(PerformanceReportFragment.getBundle(title, reportKey, reportId, classId, courseId));
        // commitAllowingStateLoss lets the replace go ahead even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, reportFragment).commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    private void setupRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        classRecycler.setLayoutManager(manager);
        classCourseAdapter = new PwPerformanceReportTeacherAdapter(null);
        classRecycler.setAdapter(classCourseAdapter);
        classCourseAdapter.notifyDataSetChanged();

        // Rows are ClassCourseEntity in the class step and CourseEntity in the course step, so the
        // item's type tells which step was tapped.
        classCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getData().get(position);
            if (item instanceof ClassCourseEntity) {
                ClassCourseEntity classCourseEntity = (ClassCourseEntity) item;
                adapter.notifyItemChanged(position);
                classCourseAdapter.setSelectPosition(position);
                courseLabel.setVisibility(View.VISIBLE);
                courseLabel.setText("科目");
                // position indexes classCourses directly; this holds because onViewClick has just
                // set the adapter's data to that same list.
                adapter.setNewData(classCourses.get(position).getCourseList());

                // The chosen class name is kept in classLabel so the course step can copy it into
                // the header.
                classLabel.setText(classCourseEntity.getGradeName() + classCourseEntity.getClassName());
                classLabel.setTextColor(getResources().getColor(R.color.text_black));
                classId = classCourses.get(position).getClassId();
            } else if (item instanceof CourseEntity) {
                CourseEntity courseEntity = (CourseEntity) item;
                adapter.notifyItemChanged(position);
                classCourseAdapter.setSelectPosition(position);
                // The header takes the class from classLabel, which the class step of this popup
                // session set.
                class_name.setText(classLabel.getText().toString());
                subject.setText(courseEntity.getAlias());
                popupWindow.dismiss();
                courseId = courseEntity.getId();
                // reportFragment exists only if the first class had at least one course; otherwise
                // it is created here for the chosen class and course.
                if (reportFragment == null) {
                    reportFragment = new PerformanceReportFragment();
                    reportFragment.setArguments(PerformanceReportFragment.getBundle(title, reportKey, reportId, classId, courseId));
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, reportFragment).commitAllowingStateLoss();
                } else {
                    reportFragment.reload(classId, courseId);
                }
            }
        });
    }
}
