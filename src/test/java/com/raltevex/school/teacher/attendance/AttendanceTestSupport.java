package com.raltevex.school.teacher.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceClockActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceRemindActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceClockStatisticsActivity;
import com.raltevex.school.teacher.ui.page.attendance.AttendanceStatisticsActivity;
import com.raltevex.school.teacher.ui.page.attendance.LeaveStatisticsDetailsActivity;
import com.raltevex.school.teacher.ui.page.attendance.MonthStatisticsDetailsActivity;
import com.raltevex.school.teacher.ui.page.attendance.StatisticsNumberActivity;
import com.raltevex.school.teacher.ui.page.attendance.StatisticsPeopleNumberActivity;
import com.raltevex.school.teacher.ui.page.attendance.StatisticsNumberDetailsActivity;
import com.raltevex.school.teacher.ui.page.attendance.TodayStatisticsPeopleNumberActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Log-in and screen reading shared by the attendance tests. */
public final class AttendanceTestSupport {

    private AttendanceTestSupport() {
    }

    /**
     * Registers the /app routes these tests follow as the app group table registers them, while
     * that table is not part of the build; with the table in the build, it is used as it is.
     */
    public static void routesReady() {
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$app");
            return;
        } catch (ClassNotFoundException e) {
            // registered below
        }
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/app/AttendanceActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceActivity.class, "/app/attendanceactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/AttendanceRemindActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceRemindActivity.class, "/app/attendanceremindactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/AttendanceClockActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceClockActivity.class, "/app/attendanceclockactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/AttendanceClockStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceClockStatisticsActivity.class, "/app/attendanceclockstatisticsactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/AttendanceStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceStatisticsActivity.class, "/app/attendancestatisticsactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/TodayStatisticsPeopleNumberActivity", RouteMeta.build(RouteType.ACTIVITY, TodayStatisticsPeopleNumberActivity.class, "/app/todaystatisticspeoplenumberactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/StatisticsNumberActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsNumberActivity.class, "/app/statisticsnumberactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/StatisticsNumberDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsNumberDetailsActivity.class, "/app/statisticsnumberdetailsactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/StatisticsPeopleNumberActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsPeopleNumberActivity.class, "/app/statisticspeoplenumberactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/MonthStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MonthStatisticsDetailsActivity.class, "/app/monthstatisticsdetailsactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/LeaveStatisticsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveStatisticsDetailsActivity.class, "/app/leavestatisticsdetailsactivity", "app", null, -1, Integer.MIN_VALUE));
        });
    }

    /** Stores a logged-in teacher with the given posts (JSON array of PostEntity). */
    public static void logIn(String postsJson) {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":false,\"postList\":" + postsJson + "}",
                TeacherEntity.class));
    }

    public static List<String> texts(Activity activity) {
        return TabViews.texts(root(activity));
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits for the activity the program starts next (routes start theirs off the main thread) and shows it. */
    public static Activity nextActivity() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    /** Idles until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            AppTestSupport.idleUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(activity), e);
        }
    }
}
