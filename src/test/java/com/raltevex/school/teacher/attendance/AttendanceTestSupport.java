package com.raltevex.school.teacher.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Log-in and screen reading shared by the attendance tests. */
public final class AttendanceTestSupport {

    private AttendanceTestSupport() {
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
        // Routes start their activity off the main thread, so the started intent only shows up
        // after some idling; starting the next activity any earlier would find nothing.
        AppTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    /** Idles until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            AppTestSupport.idleUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            // Keeps the timeout as the cause and adds what the screen did show, so a failure tells
            // the missing text from a screen that never loaded.
            throw new AssertionError("no " + text + " in " + texts(activity), e);
        }
    }
}
