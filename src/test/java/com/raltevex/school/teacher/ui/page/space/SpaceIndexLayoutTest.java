/*
 * Tests my space and a post's detail. Setup stores a token, saves a teacher built from JSON as the
 * current user, and points the router at the app. The first test waits for the journal request,
 * taps the floating 发布 button with raw touch events, and checks that PublishCommentActivity is
 * requested. The second launches SpaceDetailActivity straight from a CommentEntity and checks how
 * createTime is shown.
 */
package com.raltevex.school.teacher.ui.page.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** My space (the 我的空间 tile): its floating 发布 button opens the post editor. */
@RunWith(RobolectricTestRunner.class)
public class SpaceIndexLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        // The teacher is parsed with Gson from a JSON string and saved through UserManager before
        // any screen starts.
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"sex\":\"4\",\"registerIm\":false}", TeacherEntity.class));
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void thePublishButtonOpensThePostEditor() throws Exception {
        standIn = AppTestSupport.startStandIn("POST journal/findJournalsForMyIndex\t[]");
        Activity space = AppTestSupport.launch(SpaceIndexActivity.class, new Intent(app, SpaceIndexActivity.class));
        View root = space.getWindow().getDecorView();
        // The journal list is empty, so the test waits for the request itself, not for any row.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST journal/findJournalsForMyIndex")));
        assertTrue(TabViews.texts(root).contains("发布"));

        View publish = space.findViewById(R.id.fl_publish);
        // A positive height is needed for the touch at (10, 10) to fall inside the view.
        assertTrue(publish.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later, both at (10, 10), go through the view's touch
        // handling the way a tap would.
        publish.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        publish.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PublishCommentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPostShowsTheTimeOfDayItWasMade() throws Exception {
        // The post is built in memory with Gson, so this test uses no ApiStandIn.
        CommentEntity post = new Gson().fromJson("{\"id\":\"p1\",\"text\":\"春游\",\"createTime\":\"2026-12-01 08:30:00\"}", CommentEntity.class);
        Activity detail = AppTestSupport.launch(SpaceDetailActivity.class, SpaceDetailActivity.getNewIntent(app, post, 0));
        // The createTime ends " 08:30:00" and the shown text ends "\n08:30": the date in 年月日 form,
        // then a line break and the time without seconds.
        assertTrue(TabViews.texts(detail.getWindow().getDecorView()).contains("2026年12月01日\n08:30"));
    }
}
