/*
 * Opens the transcript list for one class, subject and exam, checks that the student rows and the
 * heading are rendered, and then checks that its floating button finishes the page and starts
 * SituationAnalysisActivity. Before the test a token is stored and the router is pointed at the
 * app, and afterwards activities are destroyed and the ApiStandIn is stopped. The button is driven
 * by raw touch events rather than by a click.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** The transcript list a class report opens, and its floating button back to the analysis. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptListLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void theTranscriptListsStudentsAndItsFloatingButtonGoesBack() throws Exception {
        // One student marked missing, so the row shows only the numbered name.
        standIn = AppTestSupport.startStandIn("POST analysis/findSubjectScoreList4Student\t[{\"student\":{\"id\":\"s1\",\"name\":\"张三\"},\"missing\":true}]");
        // The title extra feeds the heading, and the exam, subject and class ids feed the score
        // query.
        Intent intent = new Intent(app, TranscriptListActivity.class).putExtra("key", "k1").putExtra("title", "期中考试")
                .putExtra("examination_id", "e1").putExtra("subject_id", "sub1").putExtra("classes_id", "c1");
        Activity transcript = AppTestSupport.launch(TranscriptListActivity.class, intent);
        View root = transcript.getWindow().getDecorView();
        // Rows are numbered with two digits, so the first student shows as "01. 张三".
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("01. 张三"));
        // The heading joins the title extra 期中考试 with 学生成绩单.
        assertTrue(TabViews.texts(root).contains("期中考试学生成绩单"));

        View back = transcript.findViewById(R.id.fl_back_to_list);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, so that the button's touch handling is
        // exercised rather than a plain click.
        back.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        back.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        AppTestSupport.idleUntil(transcript::isFinishing);
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that was only peeked at above, and its target
        // must be the analysis page.
        assertEquals(SituationAnalysisActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
