/*
 * Robolectric tests of the homework screens: the sent list and its submissions, the drafts tab
 * with delete, the offline and online draft forms, the new-task publish checks, error toasts, and
 * date grouping. Each test starts ApiStandIn with answers keyed by method and path. It then drives
 * a screen by clicks, dialog buttons or raw touch events, and checks texts, toasts and the
 * recorded requests. SENT is the shared answer for the sent list that TaskActivity loads when it
 * opens. openOneDraft sets up the drafts tab for the two delete tests.
 */
package com.raltevex.school.teacher.ui.page.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    /**
     * There is one sent homework, h1. Its gradeName 初一 and classesName 3 are expected to be shown
     * together as 初一(3)班, and its endTime is far in the future.
     */
    private static final String SENT = "POST homework/findHomeworkListByCondition\t[{\"id\":\"h1\",\"type\":1,\"homeworkName\":\"一元二次方程\","
            + "\"gradeName\":\"初一\",\"classesName\":\"3\",\"subjectName\":\"数学\",\"publishTime\":\"2026-12-10 08:00:00\",\"createTime\":\"2026-12-10 08:00:00\","
            + "\"endTime\":\"2099-12-31 20:00:00\",\"shouldNum\":40,\"punctualNum\":30,\"overdueNum\":2}]";

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void sentHomeworkOpensItsSubmissions() throws Exception {
        // The submissions answer has one student with correctRate 90, which the details are
        // expected to show as 90%.
        standIn = AppTestSupport.startStandIn(SENT,
                "POST homeworkStuStatus/findHomeworkStuOnListByCondition\t{\"stuHomeworkOnlineObjViewVo\":[{\"studentId\":\"s1\","
                        + "\"studentName\":\"李雷\",\"completeTime\":\"2026-12-10 09:00:00\",\"correctRate\":90}]}");
        Activity tasks = AppTestSupport.launch(TaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        View root = tasks.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("一元二次方程"));
        assertTrue(TabViews.texts(root).contains("初一(3)班"));
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST homework/findHomeworkListByCondition")));

        // Clicking the title is expected to open TaskDetailsActivity for that homework.
        TabViews.clickText(root, "一元二次方程");
        Activity details = AppTestSupport.startNextActivity();
        assertTrue(details instanceof TaskDetailsActivity);
        View detailRoot = details.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(detailRoot).contains("李雷"));
        assertTrue(TabViews.texts(detailRoot).contains("90%"));
    }

    /** Opens the drafts tab with one unsent homework listed and returns the screen's root. */
    private View openOneDraft() throws Exception {
        standIn = AppTestSupport.startStandIn(SENT,
                "POST homework/findHomeworkList4Not\t[{\"id\":\"h2\",\"type\":2,\"homeworkName\":\"背诵课文\",\"gradeName\":\"初一\","
                        + "\"classesName\":\"3\",\"subjectName\":\"语文\",\"createTime\":\"2026-12-11 08:00:00\"}]");
        Activity tasks = AppTestSupport.launch(TaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        View root = tasks.getWindow().getDecorView();
        AppTestSupport.click(tasks.findViewById(R.id.fl_not_issue_tab));
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("背诵课文"));
        return root;
    }

    @Test
    public void draftsTabListsUnsentHomeworkAndDeletesOne() throws Exception {
        View root = openOneDraft();
        // No delete has been sent yet, so the request checked below comes from the dialog's
        // confirm.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.startsWith("GET homework/deleteHomework")));

        TabViews.clickText(root, "删除");
        TabViews.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.confirm));
        // The drafts list is expected twice: once when the tab opened, and again after the delete
        // of h2.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("GET homework/deleteHomework/h2"))
                && standIn.requests().stream().filter(r -> r.startsWith("POST homework/findHomeworkList4Not")).count() == 2);
    }

    @Test
    public void theDraftsAreAskedForAgainOnlyOnceTheDeleteIsAnswered() throws Exception {
        View root = openOneDraft();
        // Counts the drafts-list POSTs; the count is 1 after opening the tab.
        Supplier<Long> listAsks = () -> standIn.requests().stream().filter(r -> r.startsWith("POST homework/findHomeworkList4Not")).count();

        TabViews.clickText(root, "删除");
        TabViews.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.confirm));
        // The main looper is not run here, so the delete's answer has not been handled yet.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end && listAsks.get() == 1; ) {
            Thread.sleep(10);
        }
        // The delete itself has already gone out, while the reload has not.
        assertTrue(standIn.requests().contains("GET homework/deleteHomework/h2"));
        assertTrue(listAsks.get() == 1);
        // Once the looper runs and the delete's answer is handled, the list is asked for again.
        AppTestSupport.idleUntil(() -> listAsks.get() == 2);
    }

    @Test
    public void anOfflineDraftOpensFilledInAndIsSavedAgain() throws Exception {
        // This draft carries content, subject, class and an end time, so the form can open filled
        // in. The grades answer is empty because the form only needs the request answered.
        standIn = AppTestSupport.startStandIn(SENT,
                "POST homework/findHomeworkList4Not\t[{\"id\":\"h2\",\"type\":2,\"homeworkName\":\"背诵课文\",\"gradeId\":\"g1\","
                        + "\"gradeName\":\"初一\",\"classesId\":\"c3\",\"classesName\":\"3\",\"subjectId\":\"k1\",\"subjectName\":\"语文\","
                        + "\"homeworkContent\":\"背诵第三课\",\"publishStatus\":2,\"endTime\":\"2099-12-31 20:00\",\"createTime\":\"2026-12-11 08:00:00\"}]",
                "POST homework/updateHomework\tnull", "GET homework/findGradeByTeacher\t[]");
        Activity tasks = AppTestSupport.launch(TaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        View root = tasks.getWindow().getDecorView();
        AppTestSupport.click(tasks.findViewById(R.id.fl_not_issue_tab));
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("背诵课文"));

        TabViews.clickText(root, "背诵课文");
        Activity draft = AppTestSupport.startNextActivity();
        assertTrue(draft instanceof IssueOfflineTaskActivity);
        View form = draft.getWindow().getDecorView();
        assertTrue(TabViews.texts(form).contains("背诵第三课"));
        assertTrue(TabViews.texts(form).contains("语文"));

        // tv_task opens a dialog, and the save is sent only after dialog_positive.
        AppTestSupport.click(draft.findViewById(R.id.tv_task));
        AppTestSupport.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive));
        AppTestSupport.idleUntil(draft::isFinishing);
        // The update must carry the draft's id, so the existing homework is saved again.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST homework/updateHomework") && r.contains("id")));
    }

    @Test
    public void theOfflineFormReleasesItsPlayerWhenClosed() throws Exception {
        standIn = AppTestSupport.startStandIn("GET homework/findGradeByTeacher\t[]");
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AppTestSupport.launch(IssueOfflineTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), IssueOfflineTaskActivity.class));
        AppTestSupport.destroyActivities();
        assertTrue(players.size() == 1);
        // Exactly one player is expected, and END is the state MediaPlayer enters after release().
        assertTrue(shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.END);
    }

    @Test
    public void anOnlineDraftIsPublishedWithItsTopics() throws Exception {
        standIn = AppTestSupport.startStandIn("POST homework/updateHomework\tnull");
        ArrayList<TopicObj> topics = new ArrayList<>();
        topics.add(new Gson().fromJson("{\"content\":\"1+1=?\",\"typeId\":\"1\"}", TopicObj.class));
        // The extras describe an existing online draft, h3, with its topics, so the form has
        // everything it needs to publish.
        Activity form = AppTestSupport.launch(IssueOnlineTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), IssueOnlineTaskActivity.class)
                .putExtra("id", "h3").putExtra("title", "口算练习").putExtra("grade_id", "g1").putExtra("grade_name", "初一")
                .putExtra("course_id", "k2").putExtra("course_name", "数学").putExtra("classes_id", "c3").putExtra("class_name", "3")
                .putExtra("duty_end", "2099-12-31 20:00").putExtra("type", "2").putExtra("list", topics));

        AppTestSupport.click(form.findViewById(R.id.tv_issue_task));
        TabViews.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.confirm));
        AppTestSupport.idleUntil(form::isFinishing);
        // The update body must carry the topics under topicArr.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST homework/updateHomework") && r.contains("topicArr")));
    }

    @Test
    public void aNewOnlineTaskAsksForThePublishModeInsteadOfSending() throws Exception {
        // Answers for grade, course and class; the class list answer gives the rows picked below.
        standIn = AppTestSupport.startStandIn("GET homework/findGradeByTeacher\t[{\"gradeId\":\"g1\",\"gradeName\":\"初一\"}]",
                "GET homework/findCourseByTeacherGrade/g1\t[{\"courseId\":\"k2\",\"courseName\":\"数学\"}]",
                "POST homework/findClassesByTeacherCourse\t[{\"classesId\":\"c3\",\"classesName\":\"3\",\"stutotal\":\"40\"}]");
        ArrayList<TopicObj> topics = new ArrayList<>();
        topics.add(new Gson().fromJson("{\"content\":\"1+1=?\",\"typeId\":\"1\"}", TopicObj.class));
        Activity form = AppTestSupport.launch(IssueOnlineTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), IssueOnlineTaskActivity.class)
                .putExtra("list", topics));
        View root = form.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.et_title)).setText("口算练习");

        AppTestSupport.click(form.findViewById(R.id.rl_grade));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming the selector without a choice takes the first grade it offers.
        AppTestSupport.click(grades.getContentView().findViewById(R.id.tv_selector_confirm));
        // The course row is clicked again on each poll until a pop-up other than the grades one
        // opens, since the courses depend on the grade just confirmed.
        AppTestSupport.idleUntil(() -> {
            AppTestSupport.click(form.findViewById(R.id.rl_course));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != grades;
        });
        AppTestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_selector_confirm));
        android.support.v7.widget.RecyclerView classes = form.findViewById(R.id.rv_list);
        // The form is laid out again on each poll so the class rows that arrive get child views to
        // click.
        AppTestSupport.idleUntil(() -> {
            TabViews.layOut(root);
            return classes.getChildCount() > 0;
        });
        AppTestSupport.click(classes.getChildAt(0));
        AppTestSupport.click(form.findViewById(R.id.rl_date));
        // The date picker is confirmed with 确定 without changing the date.
        TabViews.clickText(root, "确定");

        AppTestSupport.click(form.findViewById(R.id.tv_issue_task));
        // With every field set but no publish mode chosen, the toast asks for one and nothing is
        // published.
        assertTrue("请选择发布方式".contentEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(standIn.requests().stream().anyMatch(r -> r.startsWith("POST homework/publishHomework")));
    }

    @Test
    public void theIssueButtonOpensOnlinePublishingWhichAsksForTheSearchMode() throws Exception {
        standIn = AppTestSupport.startStandIn(SENT, "GET publicCondition/findAllPlatform4School\t[]", "GET homework/findCourseByTeacherGrade3\t[]");
        Activity tasks = AppTestSupport.launch(TaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        View button = tasks.findViewById(R.id.fl_issue_task);
        // The issue menu is hidden until the button is tapped.
        assertFalse(tasks.findViewById(R.id.fl_issue_task_btn).isShown());
        long now = android.os.SystemClock.uptimeMillis();
        // The tap is sent as a down event and an up event at (10, 10) inside the button, with the
        // same timestamp.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(tasks.findViewById(R.id.fl_issue_task_btn).isShown());

        AppTestSupport.click(tasks.findViewById(R.id.tv_online_issue));
        Activity issue = AppTestSupport.startNextActivity();
        assertTrue(issue instanceof IssueNewOnlineTaskOneActivity);
        // The next screen is expected to load the platforms; tv_next_step is clicked only after
        // that request.
        AppTestSupport.idleUntil(() -> standIn.requests().contains("GET publicCondition/findAllPlatform4School"));
        AppTestSupport.click(issue.findViewById(R.id.tv_next_step));
        assertTrue("请选择查找方式！".contentEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aHomeworkThatFailsToLoadSaysWhy() throws Exception {
        // The answer carries the message 作业不存在, and the test waits until that text appears in a
        // toast.
        standIn = AppTestSupport.startStandIn("GET homework/findHomeworkById/h9\t!1001 作业不存在");
        AppTestSupport.launch(OfflineExerciseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OfflineExerciseDetailsActivity.class)
                .putExtra("id", "h9"));
        AppTestSupport.idleUntil(() -> "作业不存在".contentEquals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aHomeworksResultsThatFailToLoadStopTheSpinner() throws Exception {
        standIn = AppTestSupport.startStandIn("GET homework/findHomeworkById/h8\t!1001 作业不存在");
        Activity results = AppTestSupport.launch(ExerciseConditionActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExerciseConditionActivity.class)
                .putExtra("id", "h8"));
        AppTestSupport.idleUntil(() -> "作业不存在".contentEquals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // The failed load must also stop the refresh spinner.
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) results.findViewById(R.id.swipe_layout)).isRefreshing());
    }

    @Test
    public void sentHomeworkIsGroupedUnderOneDateHeaderADay() throws Exception {
        // The template fills id, title and publishTime in that order; the other fields stay the
        // same for all three items.
        String task = "{\"id\":\"%s\",\"type\":2,\"homeworkName\":\"%s\",\"gradeName\":\"初一\",\"classesName\":\"3\",\"subjectName\":\"语文\","
                + "\"publishTime\":\"%s\",\"endTime\":\"2099-12-31 20:00:00\",\"shouldNum\":40}";
        // Two items are published on 12-10 and one on 12-09, in descending time order.
        standIn = AppTestSupport.startStandIn("POST homework/findHomeworkListByCondition\t[" + String.format(task, "a", "作业甲", "2026-12-10 09:00:00")
                + "," + String.format(task, "b", "作业乙", "2026-12-10 08:00:00") + "," + String.format(task, "c", "作业丙", "2026-12-09 08:00:00") + "]");
        Activity tasks = AppTestSupport.launch(TaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        View root = tasks.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("作业丙"));
        // 12月10日 must appear once even though two items share that day, so the header is per day,
        // not per item. The day is zero-padded, as 12月09日 shows.
        assertTrue(Collections.frequency(TabViews.texts(root), "12月10日") == 1);
        assertTrue(Collections.frequency(TabViews.texts(root), "12月09日") == 1);
    }
}
