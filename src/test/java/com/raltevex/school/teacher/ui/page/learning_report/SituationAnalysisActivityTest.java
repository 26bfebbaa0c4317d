/*
 * Exercises the situation analysis list for several roles, checking which exam and subject queries
 * each role sends and that a school exam opens its class summary. Each test starts an ApiStandIn
 * with the role's own exam query answered by EXAMS and the exam types by TYPES, launches the list
 * through open() or the role selection screen, and then polls TabViews texts and the recorded
 * requests. Teardown destroys activities and stops the ApiStandIn.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class SituationAnalysisActivityTest {

    /**
     * Begins with a tab so that each test can append it to the path of its role's exam query. The
     * two courses 语文 and 数学 are expected in the list joined as "语文、数学".
     */
    private static final String EXAMS = "\t[{\"id\":\"e1\",\"name\":\"期中考试\",\"type\":1,\"examTime\":\"2026-11-10\","
            + "\"examTypeName\":\"月考\",\"courses\":[{\"id\":\"c1\",\"alias\":\"语文\"},{\"id\":\"c2\",\"alias\":\"数学\"}]}]";

    /**
     * Answers the exam type lookup that every role's list sends alongside its exam query.
     */
    private static final String TYPES = "GET analysis/findSchoolExamType\t[{\"id\":\"t1\",\"name\":\"月考\"}]";

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /**
     * The key selects the role: in these tests "70" leads to the school queries, "74" to the
     * headmaster ones, and "71" to no exam query.
     */
    private Activity open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SituationAnalysisActivity.class).putExtra("key", key);
        return AppTestSupport.launch(SituationAnalysisActivity.class, intent);
    }

    @Test
    public void schoolExamOpensItsClassSummary() throws Exception {
        // The class average carries gradeAvgMarks 85.5 and avgMarks 80; the summary page is
        // expected to show 85.5.
        standIn = AppTestSupport.startStandIn("POST analysis/findSchoolExam4School" + EXAMS, TYPES,
                "GET analysis/findSchoolGrade\t[{\"id\":\"g1\",\"name\":\"初一\"}]",
                "POST analysis/findAnalyseClassScoreAvg\t[{\"id\":\"a1\",\"classObj\":{\"id\":\"k1\",\"gradeName\":\"初一\",\"number\":\"3\"},\"fullMarks\":100,\"avgMarks\":80,\"gradeAvgMarks\":85.5}]",
                "POST analysis/findAnalyseClassScoreGradeSort\t[{\"id\":\"s1\",\"classObj\":{\"id\":\"k1\",\"gradeName\":\"初一\",\"number\":\"3\"},"
                        + "\"maxMarks\":98,\"minMarks\":60,\"avgMarks\":80,\"gradeSort\":1}]");
        Activity list = open("70");
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期中考试"));
        assertTrue(TabViews.texts(root).contains("语文、数学"));
        // Waits until the grade lookup has gone out before clicking, so the click comes after the
        // list's loading.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("GET analysis/findSchoolGrade")));

        // The list was launched directly, so the router is pointed at the app only before the
        // click that routes to the summary.
        RouterTestSupport.pointRouterAtApp();
        TabViews.clickText(root, "期中考试");
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity summary = AppTestSupport.startNextActivity();
        assertTrue(String.valueOf(summary), summary instanceof SituationInfoByAllActivity);
        View summaryRoot = summary.getWindow().getDecorView();
        // "平均分: 85.5" comes from gradeAvgMarks, not from avgMarks 80.
        AppTestSupport.idleUntil(() -> TabViews.texts(summaryRoot).contains("平均分: 85.5"));
    }

    @Test
    public void classHeadSeesTheHeadmasterExamsAndSubjects() throws Exception {
        standIn = AppTestSupport.startStandIn("POST analysis/findSchoolExam4Headmaster" + EXAMS, TYPES,
                "GET analysis/findSubject4Headmaster\t[{\"id\":\"c1\",\"alias\":\"语文\"}]");
        // The headmaster's list answers the headmaster exam and subject queries and must not fall
        // back to the school exam query.
        View root = open("74").getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期中考试"));
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("GET analysis/findSubject4Headmaster")));
        assertFalse(standIn.requests().stream().anyMatch(r -> r.startsWith("POST analysis/findSchoolExam4School")));
    }

    @Test
    public void roleWithoutAnExamQueryAsksNothing() throws Exception {
        standIn = AppTestSupport.startStandIn("POST analysis/findSchoolExam4School" + EXAMS, TYPES,
                "GET analysis/findTeacherClassByTeacher\t[]");
        View root = open("71").getWindow().getDecorView();
        // With no reply to wait for, the test idles a fixed 300 ms and then checks that no exam
        // query of any role was sent.
        AppTestSupport.idleFor(300);
        assertFalse(TabViews.texts(root).contains("期中考试"));
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("findSchoolExam4")));
    }

    @Test
    public void teacherWithSeveralRolesChoosesTheGradeAnalysis() throws Exception {
        standIn = AppTestSupport.startStandIn("POST analysis/findSchoolExam4Grader" + EXAMS, TYPES,
                "GET analysis/findClass4Grader\t[{\"id\":\"k1\",\"enrollYear\":\"2026\",\"className\":\"初一1班\"}]",
                "GET analysis/findSubject4Grader\t[{\"id\":\"c1\",\"alias\":\"语文\"}]");
        RouterTestSupport.pointRouterAtApp();
        // The selection screen gets its roles as an ArrayList of keys under the extra "object";
        // here "70" and "73".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SituationSelectionActivity.class)
                .putExtra("object", new java.util.ArrayList<>(java.util.Arrays.asList("70", "73")));
        View root = AppTestSupport.launch(SituationSelectionActivity.class, intent).getWindow().getDecorView();
        assertTrue(TabViews.texts(root).contains("校长"));

        // Choosing 年级主任 should open the analysis with the grader's exam, class and subject
        // queries.
        TabViews.clickText(root, "年级主任");
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity analysis = AppTestSupport.startNextActivity();
        assertTrue(String.valueOf(analysis), analysis instanceof SituationAnalysisActivity);
        View analysisRoot = analysis.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(analysisRoot).contains("期中考试"));
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("GET analysis/findClass4Grader")));
        // The grader path loads classes through findClass4Grader and never asks for the school
        // grade list.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.startsWith("GET analysis/findSchoolGrade")));
    }
}
