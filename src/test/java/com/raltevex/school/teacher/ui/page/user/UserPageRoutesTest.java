/*
 * Checks that ARouter paths under /app open the personal info and handbook screens. It also checks
 * that personal info opens for a teacher with no nationality. A teacher is saved through
 * UserManager before any screen opens, so the info screen has a name to show. The navigate helper
 * turns a route into the activity it queued. tearDown destroys every launched activity so the
 * tests do not share screens.
 */
package com.raltevex.school.teacher.ui.page.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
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

/** The /app routes of the personal page and the operation handbook open their screens. */
@RunWith(RobolectricTestRunner.class)
public class UserPageRoutesTest {

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
    }

    /**
     * Navigation only queues the start, so the helper waits until Robolectric has a started Intent
     * and then lets startNextActivity build that activity.
     */
    private static Activity navigate(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        AppTestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    @Test
    public void personalInfoAndHandbookRoutesNavigate() throws Exception {
        // Nationality "1" is present here and absent in the second test.
        UserManager.getInstance().saveTeacherEntity(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"nationality\":\"1\"}", TeacherEntity.class));
        // The router is pointed at the app before any build(path) call, so the navigate calls
        // below can resolve their paths.
        RouterTestSupport.pointRouterAtApp();

        Activity info = navigate("/app/PersonalInfoActivity");
        // String.valueOf(info) is the failure message, so a wrong or null activity shows up by
        // name in the report.
        assertTrue(String.valueOf(info), info instanceof PersonalInfoActivity);
        assertTrue(TabViews.texts(info.getWindow().getDecorView()).contains("王老师"));
        assertTrue(navigate("/app/OperationHandbookActivity") instanceof OperationHandbookActivity);
    }

    @Test
    public void personalInfoOpensForATeacherWithoutNationality() throws Exception {
        // With no nationality key, Gson leaves that field at its default, and the screen must
        // still open and show the teacher's name.
        UserManager.getInstance().saveTeacherEntity(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\"}", TeacherEntity.class));

        // This test launches the activity directly, so no router setup is needed.
        Activity info = AppTestSupport.launch(PersonalInfoActivity.class, null);
        assertTrue(TabViews.texts(info.getWindow().getDecorView()).contains("王老师"));
    }
}
