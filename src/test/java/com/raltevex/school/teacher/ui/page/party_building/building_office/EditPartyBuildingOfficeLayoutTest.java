/*
 * Launches the party document editor with no extras and an ApiStandIn that serves no routes. It
 * checks that the "提交" button shows but is disabled on an empty form, and that the recipients list
 * is laid out with a positive height.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** Drafting a party document, as the party office's floating 发收文 button opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditPartyBuildingOfficeLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void anEmptyFormCannotBeSubmittedAndTheRecipientsCanBeAdded() throws Exception {
        // No routes are given, so the form is judged with no server data.
        standIn = AppTestSupport.startStandIn();
        Activity edit = AppTestSupport.launch(EditPartyBuildingOfficeActivity.class, new Intent(app, EditPartyBuildingOfficeActivity.class));
        View root = edit.getWindow().getDecorView();
        assertTrue(TabViews.texts(root).contains("提交"));
        // An untouched form leaves submit disabled.
        assertFalse(edit.findViewById(R.id.tv_submit).isEnabled());
        // A positive height shows the recipients list was measured and laid out on screen, not
        // collapsed to zero.
        assertTrue(edit.findViewById(R.id.rv_office_senders).getHeight() > 0);
    }
}
