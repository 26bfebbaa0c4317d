/*
 * Exercises the learning-report screens (role choice, exam lists, grade filter and report pages)
 * with ApiStandIn answering the exam, grade, class and score queries and recording each request.
 * Each test starts its own ApiStandIn, launches a screen and polls the view tree through TabViews
 * until the replies are rendered. It follows navigation through next(). Both filter tests build on
 * pickTheSecondGradeInTheFilter, which opens the school report list, chooses a grade in its filter
 * popup and returns that popup, and then check which fields the submitted exam query carries.
 * Teardown destroys activities and stops the ApiStandIn held in standIn.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.data.UserManager;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class RoleSelectionActivityTest {

    /**
     * Set inside each test or inside pickTheSecondGradeInTheFilter; the assertions read its
     * recorded requests.
     */
    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /**
     * Waits until Robolectric has recorded a started intent, then creates that activity; it is
     * called after each click that navigates.
     */
    private static Activity next() throws Exception {
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    @Test
    public void principalOpensTheReportOfAnExam() throws Exception {
        // The permissions are schoolmaster and office, so the role screen should offer 校长 and not
        // 任课教师.
        UserManager.getInstance().saveTeacherEntity(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"permList\":[{\"identify\":\"schoolmaster\"},{\"identify\":\"office\"}]}", TeacherEntity.class));
        // The class average reply carries avgMarks 70 and gradeAvgMarks 72.5, and the detail page
        // is expected to show the latter.
        standIn = AppTestSupport.startStandIn(
                "POST analysis/findSchoolExam4School\t[{\"id\":\"e1\",\"name\":\"期末考试\",\"type\":1,\"examTime\":\"2026-12-01\","
                        + "\"courses\":[{\"id\":\"c1\",\"alias\":\"英语\"}]}]",
                "GET analysis/findSchoolExamType\t[]",
                "GET analysis/findSchoolGrade\t[{\"id\":\"g1\",\"name\":\"初二\"}]",
                "POST analysis/findAnalyseClassScoreAvg\t[{\"id\":\"a1\",\"classObj\":{\"id\":\"k1\",\"gradeName\":\"初二\",\"number\":\"1\"},"
                        + "\"fullMarks\":100,\"avgMarks\":70,\"gradeAvgMarks\":72.5}]",
                "POST analysis/findAnalyseClassScoreGradeSort\t[]");
        // Pointed after the teacher is saved and before launch, so the role click can route to
        // LearningReportActivity.
        RouterTestSupport.pointRouterAtApp();
        Activity roles = AppTestSupport.launch(RoleSelectionActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoleSelectionActivity.class));
        View root = roles.getWindow().getDecorView();
        // Roles appear only after the saved teacher is read, so the test polls for them.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("校长"));
        assertFalse(TabViews.texts(root).contains("任课教师"));

        TabViews.clickText(root, "校长");
        Activity reports = next();
        assertTrue(String.valueOf(reports), reports instanceof LearningReportActivity);
        View reportsRoot = reports.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(reportsRoot).contains("期末考试"));
        // Waits until the grade lookup has been sent, so the exam click comes after the list's
        // startup requests rather than among them.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("GET analysis/findSchoolGrade")));

        TabViews.clickText(reportsRoot, "期末考试");
        Activity detail = next();
        assertTrue(String.valueOf(detail), detail instanceof ReportDetailActivity);
        View detailRoot = detail.getWindow().getDecorView();
        // "平均分72.5" joins the label with gradeAvgMarks 72.5 from the reply, not with avgMarks 70.
        AppTestSupport.idleUntil(() -> TabViews.texts(detailRoot).contains("平均分72.5"));
        assertTrue(TabViews.texts(detailRoot).contains("期末考试"));
    }

    @Test
    public void subjectTeacherSeesTheClassesAndCoursesOfTheExam() throws Exception {
        // findSchoolExam4Teacher is the only exam query answered here; the class-course map is
        // keyed by class id k3.
        standIn = AppTestSupport.startStandIn(
                "POST analysis/findSchoolExam4Teacher\t[{\"id\":\"e2\",\"name\":\"月考一\",\"type\":1,\"courses\":[]}]",
                "GET analysis/findSchoolExamType\t[]",
                "GET analysis/findTeacherClassCourseByExamId/e2\t{\"k3\":[{\"classId\":\"k3\",\"gradeName\":\"初一\",\"className\":\"3班\","
                        + "\"courseId\":\"c2\",\"courseName\":\"数学\"}]}",
                "POST analysis/findAnalyseClassScoreListByConditionRecentFive\t[]");
        RouterTestSupport.pointRouterAtApp();
        // Launched directly with key "2", skipping the role screen, and the list then loads the
        // teacher's exams.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearningReportActivity.class).putExtra("key", "2");
        View root = AppTestSupport.launch(LearningReportActivity.class, intent).getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("月考一"));

        TabViews.clickText(root, "月考一");
        Activity teacher = next();
        assertTrue(String.valueOf(teacher), teacher instanceof PerformanceReportTeacherActivity);
        View teacherRoot = teacher.getWindow().getDecorView();
        // "初一3班" joins gradeName 初一 and className 3班 from the k3 entry, and 数学 is its courseName.
        AppTestSupport.idleUntil(() -> TabViews.texts(teacherRoot).contains("初一3班") && TabViews.texts(teacherRoot).contains("数学"));
        // The trailing space after the path matches only findAnalyseClassScoreListByCondition and
        // not the RecentFive query that is answered above, because a recorded request puts a space
        // between its path and its body keys.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST analysis/findAnalyseClassScoreListByCondition ")));
    }

    @Test
    public void gradeFilterLoadsItsClassesAndNarrowsTheList() throws Exception {
        View pop = pickTheSecondGradeInTheFilter();
        // Choosing a grade only loads its classes and subjects; no exam query with gradeId goes
        // out before submit.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("findSchoolExam4School") && r.contains("gradeId")));
        // The popup is not laid out by the activity, so it is laid out here before its grid texts
        // are read.
        TabViews.layOut(pop);
        assertTrue(TabViews.texts(pop).contains("初二1班"));

        // Submit sends a second school exam query that carries the chosen grade together with its
        // classes and courses.
        AppTestSupport.click(pop.findViewById(com.raltevex.school.teacher.R.id.submit_re));
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.contains("findSchoolExam4School") && r.contains("gradeId")
                && r.contains("classes") && r.contains("courses")));
    }

    @Test
    public void allGradesSendsNoClassesOfTheGradePickedBefore() throws Exception {
        // Position 0 of the grade grid is the all-grades entry, clicked after 初二 has been chosen
        // so that its classes and courses were loaded first.
        View pop = pickTheSecondGradeInTheFilter();
        ((android.widget.GridView) pop.findViewById(com.raltevex.school.teacher.R.id.grade_grid)).performItemClick(null, 0, 0);

        AppTestSupport.click(pop.findViewById(com.raltevex.school.teacher.R.id.submit_re));
        // One exam query was sent at launch and the second comes from submit, so the test waits
        // for a count of 2.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().filter(r -> r.contains("findSchoolExam4School")).count() == 2);
        // reduce((a, b) -> b) keeps the last matching request, the one that submit sent.
        String sent = standIn.requests().stream().filter(r -> r.contains("findSchoolExam4School")).reduce((a, b) -> b).get();
        // After switching back to all grades, the query must drop the classes and courses that 初二
        // loaded.
        assertFalse(sent, sent.contains("classes") || sent.contains("courses"));
    }

    /** Opens the school's report list, then its filter, and picks 初二 there; returns the filter. */
    private View pickTheSecondGradeInTheFilter() throws Exception {
        // Answers the school exam list and the g1 grade, and also the class and subject lookups
        // that picking g1 triggers.
        standIn = AppTestSupport.startStandIn(
                "POST analysis/findSchoolExam4School\t[{\"id\":\"e1\",\"name\":\"期末考试\",\"type\":1,\"courses\":[]}]",
                "GET analysis/findSchoolExamType\t[]",
                "GET analysis/findSchoolGrade\t[{\"id\":\"g1\",\"name\":\"初二\"}]",
                "GET analysis/findSchoolClassByGrade/g1\t[{\"id\":\"k1\",\"className\":\"初二1班\"}]",
                "GET analysis/findSchoolSubjectByGrade/g1\t[{\"id\":\"c1\",\"alias\":\"物理\"}]");
        // Key "0" opens the list on the school exam query.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearningReportActivity.class).putExtra("key", "0");
        Activity reports = AppTestSupport.launch(LearningReportActivity.class, intent);
        View root = reports.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期末考试"));

        // The screen button opens the filter as a popup window, which Robolectric hands back as
        // its latest one.
        AppTestSupport.click(reports.findViewById(com.raltevex.school.teacher.R.id.screen));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.GridView grades = pop.findViewById(com.raltevex.school.teacher.R.id.grade_grid);
        // One grade is in the reply but the adapter holds two items, because position 0 is the
        // all-grades entry.
        AppTestSupport.idleUntil(() -> grades.getAdapter().getCount() == 2);
        // Position 1 is 初二 (g1), which starts the class and subject lookups for g1.
        grades.performItemClick(null, 1, 1);
        // Both grids become visible only after those lookups reply, so the caller gets a popup
        // that already has classes and subjects.
        AppTestSupport.idleUntil(() -> pop.findViewById(com.raltevex.school.teacher.R.id.clazz_grid).getVisibility() == View.VISIBLE
                && pop.findViewById(com.raltevex.school.teacher.R.id.curriculum_grid).getVisibility() == View.VISIBLE);
        return pop;
    }
}
