/*
 * Covers two flows. One is questionnaires: the apps tile, the teacher's survey list, and a
 * per-question breakdown in percentages. The other is student evaluation: the class list, a dialog
 * choosing a student not yet evaluated, star rating and submit, then a reload of the class list.
 * Tests either start from MainActivity's apps tab or launch a screen directly with an Intent.
 * UserTestSupport.next takes each activity a tap queued.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.use.UseFragment;
import com.raltevex.school.teacher.user.ui.page.DetailsConditionActivity;
import com.raltevex.school.teacher.user.ui.page.ProceedEvaluateActivity;
import com.raltevex.school.teacher.user.ui.page.StudentEvaluateActivity;
import com.raltevex.school.teacher.user.ui.page.TeacherEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/** Questionnaires sent to the teacher, and the teacher's evaluations of students. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * One class for evaluation e1. submitNum 1 against classPeoNum 2 is expected to show as "1/2",
     * and the evaluation title "期末评语" is the row the tests tap.
     */
    private static final String SEND_OBJECTS = "POST stuEvaluate/findStuEvaluateSendObjectListByEvaluateId\t[{\"id\":\"so1\",\"evaluateId\":\"e1\","
            + "\"classId\":\"c1\",\"gradeName\":\"初一\",\"classNumber\":\"3\",\"createTime\":\"2026-12-01 08:00:00\",\"endTime\":\"2099-12-31 20:00:00\","
            + "\"submitNum\":1,\"classPeoNum\":2,\"stuEvaluate\":{\"id\":\"e1\",\"title\":\"期末评语\",\"endTime\":\"2099-12-31 20:00:00\"}}]";

    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void questionnaireTileShowsTheResultsOfEachQuestion() throws Exception {
        // This test registers three answers: the permission tree with the questionnaire tile, the
        // teacher's survey list, and the per-question counts.
        standIn = AppTestSupport.startStandIn("POST appPerm/findAppPermListTreeByClass\t[{\"appName\":\"校务\",\"identify\":\"xw\","
                        + "\"children\":[{\"appName\":\"问卷测评\",\"identify\":\"qusSurvey\"}]}]",
                "POST qusSurvey/findSendObjectQusSurveyListByTeacherId\t[{\"id\":\"q1\",\"surveyTitle\":\"教学质量问卷\",\"introduction\":\"本学期\","
                        + "\"createTime\":\"2026-12-01 08:00:00\",\"qusSurveyTeacherSendClass\":{\"topAvg\":85}}]",
                "POST qusSurvey/ignore/getQuestionTypeCountList\t[{\"qusTypeId\":\"1\",\"qusContent\":\"讲课清楚吗\",\"submitPeoNum\":4,\"options\":["
                        + "{\"optionContent\":\"清楚\",\"optionScore\":5,\"optionNum\":3},{\"optionContent\":\"一般\",\"optionScore\":3,\"optionNum\":1}]}]");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, UseFragment.class);
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("问卷测评"));
        TabViews.clickText(tab, "问卷测评");

        Activity list = UserTestSupport.next();
        assertTrue(list instanceof TeacherEvaluateActivity);
        View listRoot = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(listRoot).contains("教学质量问卷"));
        // topAvg 85 under qusSurveyTeacherSendClass is the score the list shows as "85".
        assertTrue(TabViews.texts(listRoot).contains("85"));

        TabViews.clickText(listRoot, "教学质量问卷");
        Activity details = UserTestSupport.next();
        assertTrue(details instanceof DetailsConditionActivity);
        View detailRoot = details.getWindow().getDecorView();
        // Questions are numbered from 1, so the first question shows as "1.讲课清楚吗".
        AppTestSupport.idleUntil(() -> TabViews.texts(detailRoot).contains("1.讲课清楚吗"));
        // With 4 submitted and option counts 3 and 1, the question shows 3/4 as 75% and 1/4 as
        // 25%.
        assertTrue(TabViews.texts(detailRoot).contains("75%"));
        assertTrue(TabViews.texts(detailRoot).contains("25%"));
        // The counts request must carry a surveyId field.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST qusSurvey/ignore/getQuestionTypeCountList") && r.contains("surveyId")));
    }

    @Test
    public void questionWithNoAnswersShowsZeroPercent() throws Exception {
        // submitPeoNum and optionNum are both 0, and the screen must still open and show "0%" for
        // the option.
        standIn = AppTestSupport.startStandIn("POST qusSurvey/ignore/getQuestionTypeCountList\t[{\"qusTypeId\":\"3\",\"qusContent\":\"建议\","
                + "\"submitPeoNum\":0,\"options\":[{\"optionContent\":\"无\",\"optionScore\":0,\"optionNum\":0}]}]");
        // The survey is chosen by the "id" extra, here q1.
        Activity details = AppTestSupport.launch(DetailsConditionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsConditionActivity.class).putExtra("id", "q1"));
        View root = details.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("1.建议"));
        assertTrue(TabViews.texts(root).contains("0%"));
    }

    @Test
    public void studentIsEvaluatedWithStarsAndTheListReloads() throws Exception {
        // The content list has one evaluated student with starNum 4 and one student not yet
        // evaluated. Only the second student is expected in the choice dialog.
        standIn = AppTestSupport.startStandIn(SEND_OBJECTS,
                "POST stuEvaluate/findStuEvaluateContentListByCondition\t{\"submitNum\":1,\"notSubmitNum\":1,"
                        + "\"alreadyEvaluatedList\":[{\"id\":\"r1\",\"studentId\":\"s1\",\"studentName\":\"李雷\",\"starNum\":4}],"
                        + "\"notEvaluatedList\":[{\"id\":\"r2\",\"studentId\":\"s2\",\"studentName\":\"韩梅梅\"}]}",
                "POST stuEvaluate/updateStuEvaluateContent\tnull");
        Activity list = AppTestSupport.launch(StudentEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentEvaluateActivity.class));
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期末评语"));
        assertTrue(TabViews.texts(root).contains("1/2"));

        TabViews.clickText(root, "期末评语");
        // Tapping the class row opens an AlertDialog that lists the students still to evaluate.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TabViews.texts(choose.getWindow().getDecorView()).contains("韩梅梅"));
        // Position 0 is the first list entry, which is the only student still to evaluate.
        choose.getListView().performItemClick(null, 0, 0);

        Activity evaluate = UserTestSupport.next();
        assertTrue(evaluate instanceof ProceedEvaluateActivity);
        assertTrue(TabViews.texts(evaluate.getWindow().getDecorView()).contains("韩梅梅"));
        View submit = evaluate.findViewById(R.id.tv_submit);
        // Submit stays disabled until a star is chosen.
        assertFalse(submit.isEnabled());
        // Tapping the iv_3 star enables submit.
        AppTestSupport.click(evaluate.findViewById(R.id.iv_3));
        assertTrue(submit.isEnabled());
        AppTestSupport.click(submit);

        // The screen finishes after the submit, and only then is the request checked for
        // sendObjectId and starNum.
        AppTestSupport.idleUntil(evaluate::isFinishing);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST stuEvaluate/updateStuEvaluateContent")
                && r.contains("sendObjectId") && r.contains("starNum")));
        // The first send-object list request came at launch, so a count of 2 shows that the class
        // list reloaded after the evaluation.
        AppTestSupport.idleUntil(() -> standIn.requests().stream()
                .filter(r -> r.startsWith("POST stuEvaluate/findStuEvaluateSendObjectListByEvaluateId")).count() == 2);
    }

    @Test
    public void classWithEveryoneEvaluatedSaysSo() throws Exception {
        // With notSubmitNum 0 and an empty notEvaluatedList, tapping the row gives the toast
        // "该班学生均已评价" instead of a dialog.
        standIn = AppTestSupport.startStandIn(SEND_OBJECTS,
                "POST stuEvaluate/findStuEvaluateContentListByCondition\t{\"submitNum\":2,\"notSubmitNum\":0,\"notEvaluatedList\":[]}");
        Activity list = AppTestSupport.launch(StudentEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentEvaluateActivity.class));
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期末评语"));

        TabViews.clickText(root, "期末评语");
        AppTestSupport.idleUntil(() -> "该班学生均已评价".equals(ShadowToast.getTextOfLatestToast()));
    }
}
