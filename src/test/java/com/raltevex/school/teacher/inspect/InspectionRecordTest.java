/*
 * Follows inspection records from the two lists that open them, notices about a class and the
 * records the teacher made, into the record screen. It checks when that screen offers an appeal.
 * RECORD is the record body the tests share, with miaStatus filled in by String.format. The static
 * next and waitForText helpers are also used by InspectActivityTest. next waits for a started
 * activity and starts it, and waitForText waits until the window shows a given text.
 */
package com.raltevex.school.teacher.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.inspect.ui.page.activity.AppealActivity;
import com.raltevex.school.teacher.inspect.ui.page.activity.InspectionRecordActivity;
import com.raltevex.school.teacher.inspect.ui.page.activity.MyInspectActivity;
import com.raltevex.school.teacher.inspect.ui.page.fragment.MyInspectFragment;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class InspectionRecordTest {

    /**
     * miaStatus is the %s placeholder, filled with null or with the quoted string "0";
     * mesOperateRecords is an empty list.
     */
    private static final String RECORD = "{\"id\":\"r1\",\"objectName\":\"初一(3)班\",\"institutionName\":\"教室卫生\","
            + "\"institutionScore\":-2,\"happenDate\":\"2026-12-10 08:00\",\"info\":\"地面有纸屑\",\"miaStatus\":%s,"
            + "\"mesOperateRecords\":[]}";

    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /**
     * Package-private and static so InspectActivityTest can use it too.
     */
    static Activity next() throws Exception {
        // peekNextStartedActivity does not take the intent off the queue, so it is still there for
        // startNextActivity.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    /**
     * Waits on every text under the window's decor view, not on a single view.
     */
    static void waitForText(Activity activity, String text) {
        AppTestSupport.idleUntil(() -> TabViews.texts(activity.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void noticeAboutMyClassCanBeAppealed() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "POST mesInspectRecord/findMirAndClassId\t[{\"id\":\"r1\",\"objectName\":\"初一(3)班\",\"institutionName\":\"教室卫生\","
                        + "\"institutionScore\":-2,\"happenDate\":\"2026-12-10 08:00\"}]",
                "GET mesInspectRecord/findReference/r1\t" + String.format(RECORD, "null"));
        ARouter.getInstance().build("/inspect/MyNoticeActivity").navigation();
        Activity notices = next();
        // A notice row joins objectName and institutionName with a hyphen.
        waitForText(notices, "初一(3)班-教室卫生");

        TabViews.clickText(notices.getWindow().getDecorView(), "初一(3)班-教室卫生");
        Activity record = next();
        assertTrue(record instanceof InspectionRecordActivity);
        waitForText(record, "地面有纸屑");
        // The record screen writes institutionName, two spaces, the score and 分: 教室卫生 and -2 give
        // 教室卫生  -2分.
        assertTrue(TabViews.texts(record.getWindow().getDecorView()).contains("教室卫生  -2分"));

        AppTestSupport.click(record.findViewById(R.id.tv_appeal));
        // The appeal screen is started for a result and carries the record id r1.
        Intent appeal = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(AppealActivity.class.getName(), appeal.getComponent().getClassName());
        assertEquals("r1", appeal.getStringExtra("id"));

        // Robolectric only records the started intent, so the appeal screen is launched from it
        // separately.
        Activity appealScreen = AppTestSupport.launch(AppealActivity.class, appeal);
        ((EditText) appealScreen.findViewById(R.id.content_et)).setText("当时正在打扫");
        AppTestSupport.click(appealScreen.findViewById(R.id.commit));
        // Submitting the appeal posts to mesInstitutionAudit/saveState with recordId and finishes
        // the screen.
        AppTestSupport.idleUntil(appealScreen::isFinishing);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST mesInstitutionAudit/saveState") && r.contains("recordId")));

        // Handing the appeal's result back to the record screen makes it load the record again, so
        // findReference/r1 is requested a second time.
        shadowOf(record).receiveResult(appeal, shadowOf(appealScreen).getResultCode(), shadowOf(appealScreen).getResultIntent());
        AppTestSupport.idleUntil(() -> standIn.requests().stream().filter(r -> r.startsWith("GET mesInspectRecord/findReference/r1")).count() == 2);
    }

    @Test
    public void appealedNoticeOffersNoSecondAppeal() throws Exception {
        // With miaStatus "0" the record screen is opened straight from an intent with id and type
        // extras.
        standIn = AppTestSupport.startStandIn("GET mesInspectRecord/findReference/r1\t" + String.format(RECORD, "\"0\""));
        Activity record = AppTestSupport.launch(InspectionRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InspectionRecordActivity.class).putExtra("id", "r1").putExtra("type", "1"));
        waitForText(record, "地面有纸屑");
        // The record already has miaStatus "0", so no appeal button is offered.
        assertEquals(View.GONE, record.findViewById(R.id.tv_appeal).getVisibility());
    }

    @Test
    public void myRecordsOpenTheRecordIMade() throws Exception {
        // The record body is RECORD with its object name replaced by 李雷; the inspection screen
        // also requests categories and classes, which get empty lists.
        standIn = AppTestSupport.startStandIn(
                "POST mesInspectRecord/findMesInspectRecordListByCondition\t[{\"id\":\"r1\",\"objectName\":\"李雷\",\"institutionName\":\"迟到\","
                        + "\"institutionScore\":-1,\"happenDate\":\"2026-12-10 07:50\",\"createTime\":\"2026-12-10 07:55\"}]",
                "GET mesInspectRecord/update/findMesInspectRecordById/r1\t" + String.format(RECORD, "null").replace("初一(3)班", "李雷"),
                "GET mesInspectRecord/findMesInstitutionOlList\t[]", "GET jwClasses/findAllClassAndGrade\t[]");
        ARouter.getInstance().build("/inspect/InspectActivity").withString("type", "1").navigation();
        Activity inspect = next();
        // 我的记录 on the inspection screen opens the records this teacher made.
        TabViews.clickText(inspect.getWindow().getDecorView(), "我的记录");
        Activity mine = next();
        assertTrue(mine instanceof MyInspectActivity);
        waitForText(mine, "李雷-迟到");

        // 学生 and 班级 ask alike and get the same row: tap it on 学生, the tab shown, once its own answer is in
        View students = ((FragmentActivity) mine).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyInspectFragment && f.getArguments().getInt("type") == 0).findFirst().get().getView();
        AppTestSupport.idleUntil(() -> TabViews.texts(students).contains("李雷-迟到"));
        TabViews.clickText(students, "李雷-迟到");
        Activity record = next();
        assertTrue(record instanceof InspectionRecordActivity);
        // A record reached from this list labels its object as a student, 学生：李雷.
        waitForText(record, "学生：李雷");
        // Opened from the teacher's own records, the appeal button is hidden even though miaStatus
        // is null.
        assertEquals(View.GONE, record.findViewById(R.id.tv_appeal).getVisibility());
    }
}
