package com.raltevex.school.teacher.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.home.CampusNoticeActivity;
import com.raltevex.school.teacher.ui.page.home.NoticePlacardDetailActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.robolectric.RuntimeEnvironment;

/** Login and routes for the tests of the user module and the notice screens. */
final class UserTestSupport {

    private UserTestSupport() {
    }

    /**
     * Stores a logged-in teacher; gives ARouter the current test's application (it keeps the
     * first one of the JVM) and, while the /app table is not in the build, the /app routes of
     * the notice screens as that table registers them.
     */
    static void logIn() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":false}", TeacherEntity.class));
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$app");
        } catch (ClassNotFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> {
                atlas.put("/app/CampusNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, CampusNoticeActivity.class, "/app/campusnoticeactivity", "app", null, -1, Integer.MIN_VALUE));
                atlas.put("/app/NoticePlacardDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticePlacardDetailActivity.class, "/app/noticeplacarddetailactivity", "app", new HashMap<String, Integer>() {{put("id1", 8); put("id", 8); put("page", 0); put("type", 8); }}, -1, Integer.MIN_VALUE));
            });
        }
    }

    /** The screen the program starts next; routes are followed on ARouter's thread. */
    static Activity next() throws Exception {
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }
}
