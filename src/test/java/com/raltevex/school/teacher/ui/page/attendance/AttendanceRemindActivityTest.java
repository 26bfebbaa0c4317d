/*
 * Logs in, gives AppTestSupport.startStandIn an answer of two teachers for the not-clocked-in
 * query, and opens AttendanceRemindActivity through ARouter with an issue_time extra. It checks
 * that both names and the title text show and that the query was sent.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.texts;
import static com.raltevex.school.teacher.attendance.AttendanceTestSupport.waitForText;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.attendance.AttendanceTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class AttendanceRemindActivityTest {

    private ApiStandIn standIn;

    @Before
    public void logIn() {
        AppTestSupport.logIn("[]");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void reminderListsTheTeachersNotClockedAtThePushedTime() throws Exception {
        // The second teacher has no userImgUrl, so the list must render an entry without an image.
        standIn = AppTestSupport.startStandIn("POST kqWorkerDaily/find/findWorkerManageNotInManStatistic\t["
                + "{\"userName\":\"赵老师\",\"userImgUrl\":\"z.png\"},{\"userName\":\"钱老师\"}]");
        ARouter.getInstance().build("/app/AttendanceRemindActivity").withString("issue_time", "2026-12-14 08:30").navigation();
        Activity remind = AttendanceTestSupport.nextActivity();
        // Waits for the first name only: the second name comes from the same answer, so plain
        // checks suffice afterwards.
        waitForText(remind, "赵老师");
        assertTrue(texts(remind).contains("钱老师"));
        assertTrue(texts(remind).contains("考勤提醒"));
        // Exact match on the recorded entry, so the bracketed list must be [manageSendTime] alone;
        // a request with any other field would fail.
        assertTrue(standIn.requests().contains("POST kqWorkerDaily/find/findWorkerManageNotInManStatistic [manageSendTime]"));
    }
}
