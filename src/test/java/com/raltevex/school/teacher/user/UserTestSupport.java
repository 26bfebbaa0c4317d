package com.raltevex.school.teacher.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;

import org.robolectric.RuntimeEnvironment;

/** Login and routes for the tests of the user module and the notice screens. */
final class UserTestSupport {

    private UserTestSupport() {
    }

    /** Stores a logged-in teacher and gives ARouter the current test's application. */
    static void logIn() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.logIn(null);
        RouterTestSupport.pointRouterAtApp();
    }

    /** The screen the program starts next; routes are followed on ARouter's thread. */
    static Activity next() throws Exception {
        // This is polled because a routed start arrives after the call that caused it. A peek
        // leaves the intent in place for startNextActivity.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }
}
