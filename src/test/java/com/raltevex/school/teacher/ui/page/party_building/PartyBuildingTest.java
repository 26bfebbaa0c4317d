/*
 * Robolectric tests of the party-building screens: the hub, the document centre, study resource
 * details, an activity's sign-in code, leave for an activity, and the learning platform's lists,
 * search paging and task reloads. logIn stores a token before each test. Each test then starts
 * ApiStandIn with answers keyed by method and path, launches a screen, and waits until given texts
 * appear or given requests are recorded. The last test drives the activity lifecycle by hand
 * through an ActivityController, so it can pause, stop and restart the screen between answers.
 * tearDown destroys the launched activities and then stops the server.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.data.entity.ActivityDetailEntity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.party_building.building_office.PartyBuildingOfficeActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class PartyBuildingTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // The token is stored in preferences before any screen is launched, so it is in place for
        // every test's first request.
        PreferencesHelper.getInstance().setToken(app, "tok-1");
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void hubShowsOnlyThePermittedEntries() throws Exception {
        // The hub needs no answers here; its entries come only from the "list" extra.
        standIn = AppTestSupport.startStandIn();
        // The hub reads its permitted entries from this integer list, and the assertions expect
        // one entry to be left out.
        Intent intent = new Intent(app, PartyBuildingActivity.class).putIntegerArrayListExtra("list", new ArrayList<>(Arrays.asList(16, 18, 19)));
        View root = AppTestSupport.launch(PartyBuildingActivity.class, intent).getWindow().getDecorView();
        assertTrue(TabViews.texts(root).contains("学习平台"));
        assertTrue(TabViews.texts(root).contains("党建办公"));
        assertFalse(TabViews.texts(root).contains("活动信息"));
    }

    @Test
    public void partyDocumentsOfTheDocumentCentreAreListed() throws Exception {
        // The first answer is the document red-dot flag and the second is one party document,
        // whose subject the list is expected to show.
        standIn = AppTestSupport.startStandIn("GET xwDjDocManagement/ignore/getDocRedDotNew\t{\"doc\":true}",
                "POST xwDjDoc/findDocsByCondition\t[{\"id\":\"x1\",\"subject\":\"主题党日安排\",\"documentNumber\":\"党〔2026〕3号\",\"type\":1}]");
        Intent intent = new Intent(app, PartyBuildingOfficeActivity.class).putIntegerArrayListExtra("list", new ArrayList<>(Arrays.asList(19)));
        View root = AppTestSupport.launch(PartyBuildingOfficeActivity.class, intent).getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("主题党日安排"));
    }

    @Test
    public void aStudyResourceShowsItsTitleAndAStudyTaskIsMarkedAsViewed() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "GET xwDjStudyResource/look/lookXwDjStudyResourceById/r1\t{\"id\":\"r1\",\"title\":\"党章学习\",\"type\":\"视频\",\"publishTime\":\"2026-12-01\"}",
                "GET xwDjMyStudyTeacher/look/lookXwDjMyStudyTeacherById/m1\t{}",
                "GET xwDjMyStudyTeacher/update/findXwDjMyStudyTeacherById/m1\t{\"id\":\"m1\",\"title\":\"理论学习任务\",\"type\":\"文章\"}");
        // Opened from the "全部" page, the details are expected to come from the study-resource path
        // alone, with no request to the my-study paths.
        Intent all = new Intent(app, PlatformDetailsActivity.class).putExtra("id", "r1").putExtra("page", "全部");
        View root = AppTestSupport.launch(PlatformDetailsActivity.class, all).getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("党章学习"));
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("xwDjMyStudyTeacher")));

        // Opened from "我的任务", the same screen is expected to send the look request for m1, which
        // marks the task as viewed, besides loading it.
        Intent mine = new Intent(app, PlatformDetailsActivity.class).putExtra("id", "m1").putExtra("page", "我的任务");
        View task = AppTestSupport.launch(PlatformDetailsActivity.class, mine).getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(task).contains("理论学习任务"));
        assertTrue(standIn.requests().contains("GET xwDjMyStudyTeacher/look/lookXwDjMyStudyTeacherById/m1"));
    }

    @Test
    public void theSignInCodeOfAnActivityIsAskedForByItsId() throws Exception {
        // The answer is a JSON string holding the image address; the test checks only the request
        // and the title, not the image.
        standIn = AppTestSupport.startStandIn("GET xwDjActivityUser/look/findXwDjActivityUserSignInQRCode/act1\t\"http://127.0.0.1:9/qr.png\"");
        // The entity is built from JSON, as the app would receive it, and is passed whole under
        // the "entity" extra.
        ActivityDetailEntity entity = new Gson().fromJson("{\"id\":\"act1\",\"activityTitle\":\"志愿服务\"}", ActivityDetailEntity.class);
        Activity qr = AppTestSupport.launch(QRCodeActivity.class, new Intent(app, QRCodeActivity.class).putExtra("entity", entity));
        AppTestSupport.idleUntil(() -> standIn.requests().contains("GET xwDjActivityUser/look/findXwDjActivityUserSignInQRCode/act1"));
        assertTrue(TabViews.texts(qr.getWindow().getDecorView()).contains("志愿服务"));
    }

    @Test
    public void leaveForAnActivityIsAskedAfterConfirming() throws Exception {
        standIn = AppTestSupport.startStandIn("POST xwDjActivityUser/update/askForLeave\tnull");
        // The answer body is null, so only the request and the screen closing matter.
        Activity leave = AppTestSupport.launch(PartyBuildingLeaveActivity.class, new Intent(app, PartyBuildingLeaveActivity.class).putExtra("id", "act1"));
        ((EditText) leave.findViewById(R.id.et_content)).setText("出差");
        AppTestSupport.click(leave.findViewById(R.id.tv_submit));

        // Nothing is sent before the confirm dialog is answered.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TabViews.texts(confirm.getWindow().getDecorView()).contains("提交后不可更改，确定提交？"));
        // Nothing has been sent at this point because the dialog is still open; the request goes
        // out only after tv_confirm.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("askForLeave")));
        AppTestSupport.click(confirm.findViewById(R.id.tv_confirm));
        AppTestSupport.idleUntil(leave::isFinishing);
        // The body is expected to carry the typed reason under vacateReason.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST xwDjActivityUser/update/askForLeave") && r.contains("vacateReason")));
    }

    @Test
    public void theLearningPlatformListsItsCategoriesAndAllStudyResources() throws Exception {
        // One category answer and one resource answer; the screen is expected to show both the
        // category name and the resource title.
        standIn = AppTestSupport.startStandIn("POST djClassify/selectClassifyListByType\t[{\"id\":\"c1\",\"classifyName\":\"党史\"}]",
                "POST xwDjStudyResource/findXwDjStudyResourcesByCondition\t[{\"id\":\"r1\",\"title\":\"党章学习\",\"type\":\"视频\",\"publishTime\":\"2026-12-01 08:00:00\"}]");
        View root = AppTestSupport.launch(LearningPlatformActivity.class, new Intent(app, LearningPlatformActivity.class)).getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("党章学习"));
        assertTrue(TabViews.texts(root).contains("党史"));
    }

    @Test
    public void theNextPageOfASearchIsAskedForWithTheKeyword() throws Exception {
        // This builds ten items, r0 to r9: i 0 opens the array with "[" and each later item is
        // preceded by ",". The closing "]" is appended where the answer is written below.
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "[" : ",").append("{\"id\":\"r").append(i).append("\",\"title\":\"党章学习").append(i).append("\"}");
        }
        standIn = AppTestSupport.startStandIn("POST djClassify/selectClassifyListByType\t[]",
                "POST xwDjStudyResource/findXwDjStudyResourcesByCondition\t" + page + "]\ttotalCount=20");
        LearningPlatformActivity platform = AppTestSupport.launch(LearningPlatformActivity.class, new Intent(app, LearningPlatformActivity.class));
        // The wait covers both the first resource request and the view lookup, so the swipe layout
        // is read only once it exists.
        AppTestSupport.idleUntil(() -> resourceAsks().size() == 1 && platform.findViewById(R.id.swipe_layout) != null);
        android.support.v4.widget.SwipeRefreshLayout swipe = platform.findViewById(R.id.swipe_layout);
        AppTestSupport.idleUntil(() -> !swipe.isRefreshing());

        // This feeds the screen a RESULT_OK result carrying the keyword 党章 under "name", as a
        // returning search would, which starts a second resource request.
        platform.onActivityResult(10013, Activity.RESULT_OK, new Intent().putExtra("name", "党章"));
        AppTestSupport.idleUntil(() -> !swipe.isRefreshing());
        // resourceAsks keeps the order the requests were recorded in: 0 is the first load, 1 is
        // the search and 2 is the next page.
        assertTrue(resourceAsks().get(1).contains("title"));

        // Scrolled to its end, the list asks for page 2.
        android.support.v7.widget.RecyclerView list = platform.findViewById(R.id.rv_list);
        // Forty scrolls of 50 px move 2,000 px in all, enough to pass the end of ten rows and
        // trigger the next-page load.
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 50);
        }
        AppTestSupport.idleUntil(() -> resourceAsks().size() == 3);
        // The page-2 request must still carry the search keyword, under title.
        assertTrue(resourceAsks().get(2).contains("title"));
    }

    @Test
    public void myTasksAreLoadedAgainOnReturnFromAStudiedOneAndOnceOnReturnFromASearch() throws Exception {
        // This test logs in with its own argument in place of the plain token from logIn.
        AppTestSupport.logIn("[]");
        String task = "[{\"id\":\"m1\",\"studyTitle\":\"理论学习任务\",\"receiveTime\":\"2026-12-01 08:00:00\"}]\ttotalCount=1";
        standIn = AppTestSupport.startStandIn("POST djClassify/selectClassifyListByType\t[]", "POST xwDjStudyResource/findXwDjStudyResourcesByCondition\t[]",
                "POST xwDjMyStudyTeacher/findXwDjMyStudyTeachersByCondition\t" + task);
        // The controller is driven by hand so that pause, stop and restart can be placed between
        // changes to the answers.
        org.robolectric.android.controller.ActivityController<LearningPlatformActivity> controller =
                org.robolectric.Robolectric.buildActivity(LearningPlatformActivity.class, new Intent(app, LearningPlatformActivity.class)).setup();
        try {
            View root = controller.get().getWindow().getDecorView();
            AppTestSupport.click(controller.get().findViewById(R.id.fl_task_tab));
            AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("理论学习任务"));

            // The task is opened and studied; back on the list it is no longer among the tasks.
            TabViews.clickText(root, "理论学习任务");
            // Pausing and stopping models leaving for the task; the answer is then emptied, so a
            // reload on return shows no task.
            controller.pause().stop();
            standIn.answer("POST", "xwDjMyStudyTeacher/findXwDjMyStudyTeachersByCondition", "[]");
            controller.restart().start().resume();
            // The task vanishes only if returning to the screen reloads the list.
            AppTestSupport.idleUntil(() -> !TabViews.texts(root).contains("理论学习任务"));

            // Back from the search screen the found task is listed once.
            standIn.answer("POST", "xwDjMyStudyTeacher/findXwDjMyStudyTeachersByCondition", task);
            AppTestSupport.click(controller.get().findViewById(R.id.tv_office_screen));
            controller.pause().stop();
            controller.restart().start();
            // The result is delivered before resume, in the order Android uses when a started
            // screen returns.
            controller.get().onActivityResult(10013, Activity.RESULT_OK, new Intent().putExtra("name", "理论"));
            controller.resume();
            AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("理论学习任务"));
            // A second, late load would add a duplicate row, so the test idles a further second
            // before counting.
            AppTestSupport.idleFor(1000);
            // Exactly one row is allowed, even though both the return and the search could each
            // reload the list.
            assertEquals(1, java.util.Collections.frequency(TabViews.texts(root), "理论学习任务"));
        } finally {
            // The hand-driven controller is destroyed here even when an assertion above fails.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Returns the resource-list POSTs in the order they were recorded, so callers can count them
     * and index them.
     */
    private java.util.List<String> resourceAsks() {
        return standIn.requests().stream().filter(r -> r.startsWith("POST xwDjStudyResource/findXwDjStudyResourcesByCondition"))
                .collect(java.util.stream.Collectors.toList());
    }
}
