package com.raltevex.school.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.common.util.MapUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import server.ApiStandIn;

/**
 * Plumbing the tests share: the platform stand-in, pointing the app at it, and idling the main
 * looper until the answers of Retrofit + RxJava have been delivered.
 */
public final class AppTestSupport {

    /** Activities started through launch or startNextActivity, until destroyActivities. */
    private static final List<ActivityController<?>> activities = new ArrayList<>();

    private AppTestSupport() {
    }

    /** Stores a logged-in teacher with the given posts (JSON array of PostEntity; null for none). */
    public static void logIn(String postsJson) {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":false,\"postList\":" + postsJson + "}",
                TeacherEntity.class));
    }

    /**
     * Starts the platform stand-in on a free port with the given data lines ("METHOD path\tjson",
     * as in a data file) and points the app at it.
     */
    public static ApiStandIn startStandIn(String... lines) throws IOException {
        // Timers an earlier test's screens left running (the main screen's update check) end here.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        com.raltevex.school.teacher.update.UpdateHelper.getInstance().setInRequesting(false);
        Path data = Files.createTempFile("standin", ".txt");
        Files.write(data, Arrays.asList(lines), StandardCharsets.UTF_8);
        ApiStandIn standIn = ApiStandIn.start(data, 0);
        Files.delete(data);
        pointAppAt(standIn.port());
        return standIn;
    }

    /** Points the app at 127.0.0.1:port the way the app switches servers (LoginActivity.version). */
    public static void pointAppAt(int port) {
        Context context = RuntimeEnvironment.getApplication();
        HttpConstant.TEST_URL = "127.0.0.1:" + port;
        ApiClient.getInstance().init(context);
        ApiClient.getInstance().resetBiz();
    }

    public static void stop(ApiStandIn standIn) {
        if (standIn != null) {
            standIn.stop();
        }
    }

    /** Idles the main looper until the condition holds; fails after 10 seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper for the given time of the clock and of the network alike. */
    public static void idleFor(long millis) {
        for (long waited = 0; waited < millis; waited += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates and shows the activity as Android would start it with the intent. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        return controller.get();
    }

    /**
     * Creates and shows the activity that the program started last (by Intent or by route), the
     * way Android would; null if it started none.
     */
    public static Activity startNextActivity() throws ClassNotFoundException {
        Intent intent = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // a runtime permission request (the main screen asks at start) opens no screen of the app
            if (next.getComponent() != null) {
                intent = next;
            }
        }
        if (intent == null) {
            return null;
        }
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Destroys the activities started here, as Android does once they are finished, so that none
     * stays subscribed to the events of the next test.
     */
    public static void destroyActivities() {
        List<ActivityController<?>> started = new ArrayList<>(activities);
        activities.clear();
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (IllegalStateException e) {
                // Robolectric removes the window after onDestroy; an activity another test left
                // on screen can make that fail, and onDestroy has run by then.
            }
        }
        // The location singleton outlives the screens; one that a closed screen started would
        // hand the next test's location to that screen.
        MapUtil.getInstance().onDestroy();
    }

    /**
     * Taps the view and lets the main looper run what the tap posted (ButterKnife's debounced
     * clicks are enabled again only then).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reports the teacher at the school (30.5001, 114.3001) to MapUtil until the app has a
     * receiver for the fence's broadcast.
     */
    public static void locateUntilFenceListens(Intent fenceEvent) throws NoSuchMethodException {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.5001);
        here.setLongitude(114.3001);
        Method reported = MapUtil.class.getDeclaredMethod("onLocationChanged", AMapLocation.class);
        reported.setAccessible(true);
        idleUntil(() -> {
            try {
                reported.invoke(MapUtil.getInstance(), here);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(fenceEvent);
        });
    }

    /**
     * Grants the camera and storage, and lets the camera's file be shared from this test's
     * folders: the support library's FileProvider keeps the folders of the first test that used it.
     */
    public static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
    }
}
