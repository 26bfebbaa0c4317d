/*
 * One Robolectric test of ReadExamPaperActivity's review-task list with t1 saved as the teacher.
 * The answer holds two exams whose courses carry subjective sheets, each naming one reviewer. The
 * list should keep only t1's sheets, 解答题 and 书面表达. 作图题, 作文, the 语文 course and the whole 月考 exam,
 * none of which holds a t1 sheet, must not show.
 */
package com.raltevex.school.teacher.ui.page.exam_paper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ReadExamPaperActivityTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Saves t1 as the current teacher, whose id is what the reviewer ids are matched against.
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson("{\"id\":\"t1\",\"name\":\"王老师\"}", TeacherEntity.class));
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /**
     * reviewed is pasted into the JSON array as is: "" gives an empty array, and "\"t1\"" gives
     * ["t1"].
     */
    private static String sheet(String title, String reviewer, String reviewed) {
        return "{\"subjective\":true,\"title\":\"" + title + "\",\"typeId\":2,\"answerSheetItems\":[{\"num\":17},{\"num\":18}],"
                + "\"reviewTeachers\":[{\"id\":\"" + reviewer + "\"}],\"reviewedTeacherIds\":[" + reviewed + "]}";
    }

    @Test
    public void listsOnlyTheBlocksThisTeacherMarks() throws Exception {
        // e1 holds c1 (t1's 解答题 and t2's 作图题), c2 (only t2's 作文) and c3 (t1's 书面表达, already in
        // t1's reviewed list). e2 holds only t3's sheet and has no allUpload.
        standIn = AppTestSupport.startStandIn("POST reviewTask/findReviewTasksByCondition\t[{\"id\":\"e1\",\"name\":\"期中考试\","
                + "\"examTypeName\":\"期中\",\"gradeName\":\"初一\",\"courses\":["
                + "{\"id\":\"c1\",\"alias\":\"数学\",\"allUpload\":true,\"answerSheet\":{\"answerSheetDatas\":["
                + sheet("解答题", "t1", "") + "," + sheet("作图题", "t2", "") + "]}},"
                + "{\"id\":\"c2\",\"alias\":\"语文\",\"allUpload\":true,\"answerSheet\":{\"answerSheetDatas\":[" + sheet("作文", "t2", "") + "]}},"
                + "{\"id\":\"c3\",\"alias\":\"英语\",\"allUpload\":true,\"answerSheet\":{\"answerSheetDatas\":[" + sheet("书面表达", "t1", "\"t1\"") + "]}}]},"
                + "{\"id\":\"e2\",\"name\":\"月考\",\"courses\":[{\"id\":\"c4\",\"alias\":\"物理\",\"answerSheet\":{\"answerSheetDatas\":["
                + sheet("实验题", "t3", "") + "]}}]}]");
        Activity list = AppTestSupport.launch(ReadExamPaperActivity.class, new Intent(app, ReadExamPaperActivity.class));
        View root = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期中考试"));

        // The items 17 and 18 show as the range 17-18 after the numbered title.
        assertTrue(TabViews.texts(root).contains("一、解答题 (小题号：17-18)"));
        assertTrue(TabViews.texts(root).contains("开始阅卷"));
        // One t1 sheet has t1 in reviewedTeacherIds and the other has not; both labels are
        // expected.
        assertTrue(TabViews.texts(root).contains("阅卷完成"));
        // Substring checks, so any text that merely contains these titles fails.
        assertFalse(TabViews.texts(root).stream().anyMatch(t -> t.contains("作图题") || t.contains("作文")));
        assertFalse(TabViews.texts(root).stream().anyMatch(t -> t.contains("语文")));
        assertFalse(TabViews.texts(root).contains("月考"));

        // The list request body holds only pager.
        assertTrue(standIn.requests().contains("POST reviewTask/findReviewTasksByCondition [pager]"));
    }
}
