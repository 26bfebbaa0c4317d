/*
 * Checks the first launch: with nothing stored, the guide shows its start button. Clicking the
 * button starts LoginActivity, finishes the guide and sets is_first_start, the flag that lets
 * GuidePageActivityTest's returning user skip the button.
 */
package com.raltevex.school.teacher.ui.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first launch: the guide, and from its start button the login screen (by the route
 * /app/LoginActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class GuidePageToLoginTest {

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
    }

    @Test
    public void firstLaunchShowsGuideThenLogin() throws Exception {
        // Shares GuidePageActivityTest.launch, which also checks that the launcher entry targets
        // the guide.
        Activity guide = GuidePageActivityTest.launch();
        View start = guide.findViewById(R.id.tv_start);
        assertEquals(View.VISIBLE, start.getVisibility());

        AppTestSupport.click(start);

        assertTrue(AppTestSupport.startNextActivity() instanceof LoginActivity);
        assertTrue(guide.isFinishing());
        // The flag is set when the button is clicked, so the next launch counts as a returning
        // one.
        assertTrue(PreferencesHelper.getInstance().getBoolean(guide, "is_first_start"));
    }
}
