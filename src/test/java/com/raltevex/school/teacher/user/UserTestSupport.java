package com.raltevex.school.teacher.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

import org.robolectric.RuntimeEnvironment;

/** Login and routes for the tests of the user module and the notice screens. */
final class UserTestSupport {

    private UserTestSupport() {
    }

    /** Stores a logged-in teacher and gives ARouter the current test's application. */
    static void logIn() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":false}", TeacherEntity.class));
        RouterTestSupport.pointRouterAtApp();
    }

    /** The screen the program starts next; routes are followed on ARouter's thread. */
    static Activity next() throws Exception {
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }
}
