/*
 * Logs a teacher in by storing a token and a teacher entity. It then opens the dormitory
 * application screen with a class id and picks the start date twice through the date dialog's 确定
 * button. The first pick must fill the empty start field. The second pick, confirmed without a
 * change, must leave the same text.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** A dormitory stay application, as the applications list's 申请 button opens it: picking its dates. */
@RunWith(RobolectricTestRunner.class)
public class DormitoryApplySubmitLayoutTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() {
        // Token and teacher entity are stored before each test, so the screen starts with a
        // logged-in teacher.
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        // Gson builds the teacher from JSON, with registerIm set to false.
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"registerIm\":false}", TeacherEntity.class));
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void theStartDateIsPickedAndPickedAgain() throws Exception {
        standIn = AppTestSupport.startStandIn();
        Activity apply = AppTestSupport.launch(DormitoryApplySubmitActivity.class,
                new Intent(app, DormitoryApplySubmitActivity.class).putExtra("classes_id", "c1"));
        View root = apply.getWindow().getDecorView();
        TextView start = apply.findViewById(R.id.tv_start_time);
        // No start date is preset when the screen opens.
        assertTrue(start.getText().toString().isEmpty());

        // Clicking the start-time row opens the picker; 确定 is then found by its text anywhere
        // under the decor view.
        AppTestSupport.click(apply.findViewById(R.id.ll_start_time));
        TabViews.clickText(root, "确定");
        String picked = start.getText().toString();
        assertFalse(picked.isEmpty());

        AppTestSupport.click(apply.findViewById(R.id.ll_start_time));
        TabViews.clickText(root, "确定");
        // Confirming the reopened picker without a change must give back exactly the text of the
        // first pick.
        assertTrue(start.getText().toString().equals(picked));
    }
}
