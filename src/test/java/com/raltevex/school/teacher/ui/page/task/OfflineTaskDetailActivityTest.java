/*
 * Walks a teacher through remarking a student's offline homework. The test opens the detail, opens
 * the remark screen, submits empty and then with text, and finally deletes the remark. It serves a
 * status answer that is not yet remarked, and re-answers the same route with a remarked one before
 * submitting, so the detail's reload shows the new note. No token is stored in this class.
 */
package com.raltevex.school.teacher.ui.page.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class OfflineTaskDetailActivityTest {

    /**
     * STATUS is a JSON prefix that stops after "remarkStatus":, so each use appends the status
     * value and the closing brace.
     */
    private static final String STATUS = "POST homeworkStuStatus/findOneHomeworkStudentByCondition\t{\"id\":\"hs1\",\"studentName\":\"李雷\","
            + "\"completeTime\":\"2026-12-12 18:00\",\"homeworkObj\":{\"homeworkContent\":\"背诵第三课\"},\"remarkStatus\":";

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void teacherRemarksAStudentsHomeworkAndDeletesTheRemark() throws Exception {
        // Appending "false}" gives a student not yet remarked. The remark POST and delete GET
        // answer with null bodies.
        standIn = AppTestSupport.startStandIn(STATUS + "false}", "POST homeworkStuStatus/remarkStudentHomework\tnull",
                "GET homeworkStuStatus/delRemarkStudentHomework/hs1\tnull");
        Activity detail = AppTestSupport.launch(OfflineTaskDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OfflineTaskDetailActivity.class).putExtra("id", "h2").putExtra("student_id", "s1"));
        View root = detail.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("李雷"));
        assertTrue(TabViews.texts(root).contains("背诵第三课"));

        AppTestSupport.click(detail.findViewById(R.id.tv_remark));
        // The tap on tv_remark only queues an intent, and startNextActivity brings up the screen
        // that intent names.
        Activity remark = AppTestSupport.startNextActivity();
        assertTrue(remark instanceof RemarkTaskActivity);
        AppTestSupport.click(remark.findViewById(R.id.tv_right));
        // Submitting with an empty opinion shows this toast, and the remark screen stays open.
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());

        // The substring starts one past the tab, at "{", so only the JSON part of STATUS is
        // reused. The answer becomes remarkStatus true with a note and a remark time.
        standIn.answer("POST", "homeworkStuStatus/findOneHomeworkStudentByCondition", STATUS.substring(STATUS.indexOf('\t') + 1)
                + "true,\"remarkNote\":\"背得很熟\",\"remarkTime\":\"2026-12-13 09:00\"}");
        ((EditText) remark.findViewById(R.id.et_opinion)).setText("背得很熟");
        AppTestSupport.click(remark.findViewById(R.id.tv_right));
        // Waits until the remark screen is finishing and the detail shows the note, which proves
        // the detail reloaded.
        AppTestSupport.idleUntil(() -> remark.isFinishing() && TabViews.texts(root).contains("背得很熟"));
        // The remark request must carry remarkNote in its body.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST homeworkStuStatus/remarkStudentHomework") && r.contains("remarkNote")));

        AppTestSupport.click(detail.findViewById(R.id.tv_delete));
        // The delete path uses the status id hs1 from the answer, not the "id" extra h2.
        AppTestSupport.idleUntil(() -> standIn.requests().contains("GET homeworkStuStatus/delRemarkStudentHomework/hs1"));
    }
}
