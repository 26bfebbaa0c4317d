/*
 * Tests the office screen, which picks its tabs from the permission codes in the "list" extra and
 * loads received and sent documents, and also tests the read-statistics screen. Each test starts
 * its own ApiStandIn with canned routes: a method and path, a tab, then the JSON body. tearDown
 * stops whichever one was assigned. OfficeActivity launches are always served the two red-dot
 * routes. Assertions read the visible texts through TabViews and the recorded request lines
 * through standIn.requests().
 */
package com.raltevex.school.teacher.ui.page.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class OfficeActivityTest {

    /**
     * In the document red-dot answer only docLeader is true.
     */
    private static final String DOTS = "GET docManagement/ingore/getDocRedDotNew\t{\"doc\":false,\"docLeader\":true,\"docManagement\":false}";
    /**
     * In the writing red-dot answer every flag is false.
     */
    private static final String WRITING_DOTS = "GET writingManagement/ingore/getWritingRedDotNew\t{\"writing\":false,\"writingLeader\":false,\"writingManagement\":false}";

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /** The intent the apps tab sends for the "docMgr" tile (UseFragment.doDocPermList). */
    private Intent officeIntent(Integer... codes) {
        // The varargs codes are copied into an ArrayList. With no codes the extra is an empty
        // list, which differs from leaving the extra out as the no-permission test does.
        return new Intent(app, OfficeActivity.class).putIntegerArrayListExtra("list", new ArrayList<>(Arrays.asList(codes)));
    }

    @Test
    public void receivedDocumentsAreListedByPermissionAndFiltered() throws Exception {
        // Each list route answers with one row, so the received tab can show "关于期末考试的通知" and the
        // sent tab "校运会方案".
        standIn = AppTestSupport.startStandIn(DOTS, WRITING_DOTS,
                "POST doc/findDocsByCondition\t[{\"id\":\"d1\",\"subject\":\"关于期末考试的通知\",\"documentNumber\":\"教〔2026〕1号\",\"type\":1}]",
                "POST writing/findWritingsByCondition\t[{\"id\":\"w1\",\"subject\":\"校运会方案\",\"documentNumber\":\"校〔2026〕2号\",\"type\":1}]");
        Activity office = AppTestSupport.launch(OfficeActivity.class, officeIntent(10, 4, 5, 11, 7));
        View root = office.getWindow().getDecorView();

        // The subject appears only after the document list answer is applied, so the test waits
        // for it before checking the tabs.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("关于期末考试的通知"));
        assertTrue(TabViews.texts(root).contains("收文"));
        assertTrue(TabViews.texts(root).contains("我批阅的"));
        // With codes 10, 4, 5, 11 and 7, "我批阅的" is offered and "我接收的" is not.
        assertFalse(TabViews.texts(root).contains("我接收的"));

        // Filtering the list sends the document type the filter stands for.
        TabViews.clickText(root, "全部");
        // Clicking "全部" opens a popup window. Its options live in that window's content view, not
        // in the activity's decor view.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        TabViews.clickText(pop, "待批阅");
        // Passes once any document list request carries documentType, meaning the list was
        // reloaded with the chosen filter.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST doc/findDocsByCondition") && r.contains("documentType")));
        assertEquals("待批阅", ((android.widget.TextView) office.findViewById(R.id.tv_office_screen)).getText().toString());

        // Switching to "发文" loads the writings list, and its one row's subject must appear.
        TabViews.clickText(root, "发文");
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("校运会方案"));
    }

    @Test
    public void withoutPermissionsTheOfficeSaysSo() throws Exception {
        standIn = AppTestSupport.startStandIn(DOTS, WRITING_DOTS);
        // No "list" extra at all.
        Activity office = AppTestSupport.launch(OfficeActivity.class, new Intent(app, OfficeActivity.class));
        View root = office.getWindow().getDecorView();
        // No idling happens before these checks, so the "暂无权限" text and the missing "发文" tab must
        // hold right after launch.
        assertTrue(TabViews.texts(root).contains("暂无权限"));
        assertFalse(TabViews.texts(root).contains("发文"));
    }

    @Test
    public void readStatisticsListWhoHasNotReadADocument() throws Exception {
        // Only the read-list route is served, so any request the screen sends to the writings
        // endpoints would be recorded but go unanswered.
        standIn = AppTestSupport.startStandIn("POST docManagement/ignore/findDocManagementReadList\t[{\"id\":\"r1\",\"docObjectName\":\"孙老师\"}]");
        // The read and unread counts (3 and 1) come in as extras alongside the document id and
        // page type 5.
        Intent intent = new Intent(app, OfficeReadActivity.class).putExtra("id", "d1").putExtra("type", 5).putExtra("read", 3).putExtra("unread", 1);
        Activity read = AppTestSupport.launch(OfficeReadActivity.class, intent);
        View root = read.getWindow().getDecorView();

        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("孙老师"));
        // "3" is the read count from the extras, not from the server answer.
        assertTrue(TabViews.texts(root).contains("3"));
        // A document's read list never asks for the writings' one.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("writingManagement")));
    }
}
