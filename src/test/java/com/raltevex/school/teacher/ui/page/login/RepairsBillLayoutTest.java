/*
 * Robolectric test of the hand-filled repair bill. It stores a teacher of school s1 and opens
 * RepairsBillActivity with REPAIRS_TYPE 1, as the repairs list's manual entry does. It then taps
 * the place row while no building has been chosen and expects a toast asking for the building
 * name.
 */
package com.raltevex.school.teacher.ui.page.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.data.local.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/** A repair bill typed in by hand: a place is picked only once its building is. */
@RunWith(RobolectricTestRunner.class)
public class RepairsBillLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"tel\":\"13800000000\",\"schoolId\":\"s1\",\"registerIm\":false}", TeacherEntity.class));
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void thePlaceAsksForTheBuildingFirst() throws Exception {
        // No specs are given, so no building list can load. The assertion depends only on the
        // form's own check on the place row.
        standIn = AppTestSupport.startStandIn();
        // as the repairs list's 手动填写 opens it
        Activity bill = AppTestSupport.launch(RepairsBillActivity.class,
                new Intent(app, RepairsBillActivity.class).putExtra(Constant.REPAIRS_TYPE, 1));
        AppTestSupport.click(bill.findViewById(R.id.rl_save_building));
        // ShadowToast reports only the most recent toast, so any toast shown after this click
        // would replace the expected text.
        assertEquals("请选择楼栋名称", ShadowToast.getTextOfLatestToast());
    }
}
