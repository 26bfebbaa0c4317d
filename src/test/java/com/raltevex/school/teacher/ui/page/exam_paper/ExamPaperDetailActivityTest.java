/*
 * One Robolectric test of ExamPaperDetailActivity, launched with the same extras it gets from the
 * block list. Submitting while the only topic has no score shows tv_paper_review_error and sends
 * no update. After 8 is entered for that topic, a second submit sends the update, whose path
 * carries type 3 and topic 17.
 */
package com.raltevex.school.teacher.ui.page.exam_paper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ExamPaperDetailActivityTest {

    /**
     * One answer sheet of typeId 3 with a single item, num 17, worth 10.0; it serves both as the
     * find answer's sheet data and as the "object" extra.
     */
    private static final String SHEET = "{\"typeId\":3,\"img\":\"p1.png\",\"answerSheetItems\":[{\"num\":17,\"score\":10.0}]}";

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void aStudentsBlockIsScoredOnlyWhenEveryTopicHasAScore() throws Exception {
        // The find path ends with course_id c1 and examination_id e1, and the update is answered
        // with JSON null.
        standIn = AppTestSupport.startStandIn("POST reviewTask/look/findSchoolExamStuScoreKong/c1/e1\t{\"id\":\"sp1\",\"answerSheetDatas\":[" + SHEET + "]}",
                "POST reviewTask/update/updateStuScoreSchoolExamKong/3/17\tnull");
        // the extras ReadExamPaperActivity's block button routes with
        Activity detail = AppTestSupport.launch(ExamPaperDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamPaperDetailActivity.class)
                .putExtra("title", "期中考试").putExtra("name", "一、解答题").putExtra("type", 3).putExtra("examination_id", "e1")
                .putExtra("course_id", "c1").putExtra("name1", "数学").putExtra("num", "17")
                .putExtra("object", new Gson().fromJson(SHEET, AnswerSheetData.class)));
        View root = detail.getWindow().getDecorView();
        // Waits for the topic row, which appears once the find answer is handled.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("题号：17"));
        // title and name1 are joined with two spaces, and name1 is bracketed.
        assertTrue(TabViews.texts(root).contains("期中考试  (数学)"));

        AppTestSupport.click(detail.findViewById(R.id.tv_paper_detail_submit));
        // isShown is true only when the error view and all its ancestors are visible.
        assertTrue(detail.findViewById(R.id.tv_paper_review_error).isShown());
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("updateStuScoreSchoolExamKong")));

        // There is one row for the one item; giving its score field 8 means every topic now has a
        // score.
        RecyclerView topics = detail.findViewById(R.id.rv_paper_detail_operation);
        ((EditText) topics.getChildAt(0).findViewById(R.id.et_topic_score)).setText("8");
        AppTestSupport.click(detail.findViewById(R.id.tv_paper_detail_submit));
        // startsWith, because the recorded entry goes on with a bracketed field list this test
        // does not check.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST reviewTask/update/updateStuScoreSchoolExamKong/3/17")));
    }
}
