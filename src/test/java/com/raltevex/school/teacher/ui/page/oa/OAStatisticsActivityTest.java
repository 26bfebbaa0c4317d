/*
 * Robolectric tests for OAStatisticsActivity. The screen lists the school's process types from
 * findSchoolProcessForSelect, chooses the first one, and asks findStatsDetail for that type's
 * applications in the current month. Only a token is stored here, with no teacher entity. The
 * findStatsDetail answers carry a third tab-separated part, data2=..., holding the rows the screen
 * lists.
 */
package com.raltevex.school.teacher.ui.page.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class OAStatisticsActivityTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // A token only: these screens are exercised without a saved teacher.
        PreferencesHelper.getInstance().setToken(app, "tok-1");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void theFirstProcessTypeIsChosenAndItsApplicationsOfTheMonthListed() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "GET schoolProcess/select/findSchoolProcessForSelect\t[{\"id\":\"sp1\",\"type\":\"请假申请\"},{\"id\":\"sp2\",\"type\":\"用车申请\"}]",
                "POST schoolProcess/findStatsDetail\t{}\tdata2=[{\"id\":\"d1\",\"initiator\":\"钱老师\",\"formData\":{},\"processForms\":[]}]");
        Activity statistics = AppTestSupport.launch(OAStatisticsActivity.class, new Intent(app, OAStatisticsActivity.class));
        View root = statistics.getWindow().getDecorView();

        // Waiting for the detail request also gives the type list time to be bound before its
        // names are checked.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST schoolProcess/findStatsDetail")));
        assertTrue(TabViews.texts(root).contains("请假申请"));
        assertTrue(TabViews.texts(root).contains("用车申请"));
        // Only the chosen type is asked for, with its process id and the month's range.
        assertEquals(1, standIn.requests().stream().filter(r -> r.startsWith("POST schoolProcess/findStatsDetail")
                && r.contains("schoolProcessId") && r.contains("rangeTime")).count());
    }

    @Test
    public void anApplicationWithoutClassHoursIsListedWithAnEmptyValue() throws Exception {
        // classHour is an empty array while its form entry has a local list of choices, so the row
        // has a label but no chosen names.
        standIn = AppTestSupport.startStandIn(
                "GET schoolProcess/select/findSchoolProcessForSelect\t[{\"id\":\"sp1\",\"type\":\"20181027163655009\"}]",
                "POST schoolProcess/findStatsDetail\t{}\tdata2=[{\"id\":\"d1\",\"initiator\":\"钱老师\",\"formData\":{\"classHour\":[]},"
                        + "\"processForms\":[{\"name\":\"classHour\",\"label\":\"使用节次\",\"localDatasource\":[{\"id\":\"h1\",\"name\":\"第一节\"}]}]}]");
        Activity statistics = AppTestSupport.launch(OAStatisticsActivity.class, new Intent(app, OAStatisticsActivity.class));
        View root = statistics.getWindow().getDecorView();

        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("钱老师"));
        // The label is followed by a colon and a space and then nothing, so an empty selection
        // still keeps its line in the row.
        assertTrue(TabViews.texts(root).contains("使用节次: "));
    }
}
