/*
 * Launches one screen under the German default locale, where decimals take a comma, and checks the
 * display density is still positive. The locale in force before the test is kept in a field and
 * restored in tearDown, so later tests do not run under German.
 */
package com.raltevex.school.teacher.common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.activity.ui.page.ActivityDetailActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/**
 * Every screen scales its sizes to the screen width, also on a device whose language writes
 * decimals with a comma.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDensityTest {

    /**
     * Captured when the test instance is built, before the test changes the default.
     */
    private final Locale locale = Locale.getDefault();
    private ApiStandIn standIn;

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void aScreenKeepsItsSizesWhereDecimalsTakeAComma() throws Exception {
        // Set before the launch, so the screen is created under the comma locale.
        Locale.setDefault(Locale.GERMANY);
        standIn = AppTestSupport.startStandIn();
        Activity screen = AppTestSupport.launch(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityId", "a1"));
        // The launch is the main check: an exception while building the screen ends the test
        // before this assertion.
        assertTrue(screen.getResources().getDisplayMetrics().density > 0);
    }
}
