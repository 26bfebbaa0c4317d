/*
 * Exercises the security alarm screen in two ways. The first test answers one alarm, submits a
 * reason through the row's popup, and waits for the update request and a reload of the list. The
 * second opens the settings screen by route and toggles the voice switch. It checks both the
 * switch's selected state and the "warning_voice" flag stored by PreferencesHelper. tearDown
 * destroys the activities and stops the test's ApiStandIn.
 */
package com.raltevex.school.teacher.ui.page.warning;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.data.UserManager;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class SecurityWarningActivityTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void alarmIsAnsweredAndTheListReloads() throws Exception {
        // A teacher with a schoolId is saved before the screen launches.
        UserManager.getInstance().saveTeacherEntity(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\"}", TeacherEntity.class));
        // The alarm's groupName "陌生人" is expected on screen as "类型:陌生人", so the list adds the type
        // label in front of the name.
        standIn = AppTestSupport.startStandIn("POST kqOriginalData/findYcVerifaceAlarmsByCondition\t[{\"groupName\":\"陌生人\","
                + "\"capturedTime\":\"2026-12-14 08:00\",\"userType\":\"1\",\"description\":\"\"}]");
        Activity screen = AppTestSupport.launch(SecurityWarningActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecurityWarningActivity.class));
        View root = screen.getWindow().getDecorView();
        // The list request is answered asynchronously, so the test waits for the row before
        // tapping its "处理" button.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("类型:陌生人"));

        TabViews.clickText(root, "处理");
        // "处理" opens a PopupWindow, which is read back through the application shadow as the
        // latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_disagree_reason)).setText("已核实，是家长");
        // Submitting should send updateYcVerifaceAlarm and then reload the list. The first list
        // request came at launch, so a count of 2 shows that the reload happened.
        AppTestSupport.click(pop.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST kqOriginalData/update/updateYcVerifaceAlarm"))
                && standIn.requests().stream().filter(r -> r.startsWith("POST kqOriginalData/findYcVerifaceAlarmsByCondition")).count() == 2);
        // The update body must carry a resolveStatus field.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("updateYcVerifaceAlarm") && r.contains("resolveStatus")));
    }

    @Test
    public void settingsSwitchTheAlarmVoice() throws Exception {
        // An empty alarm list is enough here, since only the settings screen is under test.
        standIn = AppTestSupport.startStandIn("POST kqOriginalData/findYcVerifaceAlarmsByCondition\t[]");
        RouterTestSupport.pointRouterAtApp();
        Activity screen = AppTestSupport.launch(SecurityWarningActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecurityWarningActivity.class));
        AppTestSupport.click(screen.findViewById(R.id.tv_right));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity settings = AppTestSupport.startNextActivity();
        assertTrue(String.valueOf(settings), settings instanceof WarningSettingActivity);
        View voice = settings.findViewById(R.id.iv_switch_voice);
        // The voice switch starts out selected.
        assertTrue(voice.isSelected());

        // The stored flag runs opposite to the switch. Deselecting stores true and selecting again
        // stores false, and each click is checked against PreferencesHelper.
        AppTestSupport.click(voice);
        assertFalse(voice.isSelected());
        assertTrue(PreferencesHelper.getInstance().getBoolean(settings, "warning_voice"));
        AppTestSupport.click(voice);
        assertFalse(PreferencesHelper.getInstance().getBoolean(settings, "warning_voice"));
    }
}
