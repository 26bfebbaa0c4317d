/*
 * Robolectric tests that reach repairs the way a teacher does. MainActivity's apps tab shows the
 * 报修 tile from the TILE answer, and clicking it records an intent that started() finds and
 * AppTestSupport.launch opens. The list then fills from the LIST answer. Robolectric only records
 * started intents, so each navigation step launches the next activity by hand. openManualBill
 * builds on openRepairs, and pick drives the bill form's pop-up rows. Every test must serve TILE
 * and LIST, or the waits for the tile and the list row have nothing to wait for.
 */
package com.raltevex.school.teacher.ui.page.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.use.UseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** Repairs, from the apps tab's 报修 tile: the list, a repair's detail, a new repair's photos and preview. */
@RunWith(RobolectricTestRunner.class)
public class RepairsLayoutTest {

    /**
     * The apps-permission answer: one group with a single child tile whose identify is repairMng.
     * Its appName 报修 is the text openRepairs waits for and clicks.
     */
    private static final String TILE = "POST appPerm/findAppPermListTreeByClass\t[{\"appName\":\"校务\",\"identify\":\"xw\","
            + "\"children\":[{\"appName\":\"报修\",\"identify\":\"repairMng\"}]}]";
    /**
     * One repair, r1, with status 3. Its assetName is the row text openRepairs waits for, its
     * repairNo appears as 报修号:BX001, and its id ends the detail test's GET paths.
     */
    private static final String LIST = "POST repairNew/findRepairNewsByCondition\t[{\"id\":\"r1\",\"assetName\":\"投影仪\",\"status\":\"3\","
            + "\"repairNo\":\"BX001\",\"createTime\":\"2026-12-10 08:00:00\",\"expectedTime\":\"2026-12-12\"}]";

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"tel\":\"13800000000\",\"schoolId\":\"s1\",\"registerIm\":false}", TeacherEntity.class));
        // Done in setUp, before openRepairs builds MainActivity, so the tile click is already
        // routed through the app.
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    private Activity openRepairs() throws Exception {
        // setup() takes the activity through create, start and resume, so its tabs exist before
        // showTab picks UseFragment's.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, UseFragment.class);
        // The tile list arrives from the network, so the click waits until 报修 is among the tab's
        // texts.
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("报修"));
        TabViews.clickText(tab, "报修");
        // The tile only records an intent. started() finds the one aimed at RepairsActivity, and
        // launch creates the activity with it.
        Intent next = started(RepairsActivity.class);
        Activity repairs = AppTestSupport.launch(RepairsActivity.class, next);
        View root = repairs.getWindow().getDecorView();
        // Returns only after the LIST row is shown, so callers can click rows or menus straight
        // away.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("投影仪"));
        return repairs;
    }

    /**
     * Reaches the manual bill: the title bar's right button opens a pop-up menu, its tv_manual
     * item starts RepairsBillActivity, and that recorded intent is launched.
     */
    private Activity openManualBill() throws Exception {
        Activity repairs = openRepairs();
        AppTestSupport.click(repairs.findViewById(R.id.tv_right));
        // getLatestPopupWindow gives the pop-up most recently shown, so it must be read right
        // after the click that opened the menu.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        AppTestSupport.click(menu.getContentView().findViewById(R.id.tv_manual));
        return AppTestSupport.launch(RepairsBillActivity.class, started(RepairsBillActivity.class));
    }

    /** Opens the pop-up list of the form's row, again until its items have come, and picks one. */
    private void pick(Activity bill, int row, String item) {
        // One-element array, so the lambda can hand the pop-up's content view back to the click
        // below.
        View[] pop = new View[1];
        // Each try clicks the row again and reads the newest pop-up. A pop-up opened before its
        // items arrived is replaced by one opened after, for example the room list of building b1,
        // which loads only once 教学楼 is picked.
        AppTestSupport.idleUntil(() -> {
            AppTestSupport.click(bill.findViewById(row));
            pop[0] = shadowOf(app).getLatestPopupWindow().getContentView();
            return TabViews.texts(pop[0]).contains(item);
        });
        TabViews.clickText(pop[0], item);
    }

    /** The next started intent for the activity, skipping the app's other intents (services, views). */
    private Intent started(Class<? extends Activity> type) {
        // One-element array, so the lambda can hand the matching intent out.
        Intent[] found = new Intent[1];
        AppTestSupport.idleUntil(() -> {
            // Recorded intents for other components, or with no component, are taken off the queue
            // and dropped. The loop stops at the first match or when the queue is empty, and
            // idleUntil repeats it until a match turns up.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theTileListsMyRepairs() throws Exception {
        standIn = AppTestSupport.startStandIn(TILE, LIST);
        View root = openRepairs().getWindow().getDecorView();
        assertTrue(TabViews.texts(root).contains("我的报修"));
        assertTrue(TabViews.texts(root).contains("报修号:BX001"));
    }

    @Test
    public void aFinishedRepairWithoutRemarksStillShowsItsDetail() throws Exception {
        // The detail has status 3, processType 1, a staff name and empty processRemark and
        // scrapRemark, and the files answer is an empty list. The screen must still show 维修成功 and
        // the handling time while leaving out the 处理说明 row.
        standIn = AppTestSupport.startStandIn(TILE, LIST,
                "GET repairNew/look/lookRepairNewById/r1\t{\"id\":\"r1\",\"assetName\":\"投影仪\",\"status\":\"3\",\"repairNo\":\"BX001\","
                        + "\"repairPriority\":\"1\",\"processType\":\"1\",\"disposeStaffName\":\"李师傅\",\"processRemark\":\"\",\"scrapRemark\":\"\","
                        + "\"staffTime\":\"2026-12-11 10:00:00\"}", "GET repairNew/update/selectRepairFilesById/r1\t[]");
        Activity repairs = openRepairs();
        TabViews.clickText(repairs.getWindow().getDecorView(), "投影仪");
        Activity detail = AppTestSupport.launch(RepairsDetailsActivity.class, started(RepairsDetailsActivity.class));
        View root = detail.getWindow().getDecorView();
        // Waiting for the staff name means the detail answer has been bound before the other texts
        // are checked.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("李师傅"));
        assertTrue(TabViews.texts(root).contains("维修成功"));
        assertTrue(TabViews.texts(root).contains("BX001"));
        assertTrue(TabViews.texts(root).contains("处理时间"));
        assertFalse(TabViews.texts(root).contains("处理说明"));
    }

    @Test
    public void aManualRepairOffersCameraAndAlbumForItsPhotos() throws Exception {
        standIn = AppTestSupport.startStandIn(TILE, LIST);
        Activity bill = openManualBill();

        RecyclerView photos = bill.findViewById(R.id.rv);
        // Forces a layout pass so the RecyclerView creates its view holders. Without it,
        // findViewHolderForAdapterPosition(0) returns null and the click throws.
        TabViews.layOut(bill.getWindow().getDecorView());
        AppTestSupport.click(photos.findViewHolderForAdapterPosition(0).itemView);
        // The camera/album selector is a pop-up, read as the latest one right after the click.
        View selector = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(TabViews.texts(selector).contains("拍照"));
        assertTrue(TabViews.texts(selector).contains("去相册选择"));
    }

    @Test
    public void aSubmittedManualRepairShowsItsPreview() throws Exception {
        // Buildings come from a POST, and the rooms of building b1 from a GET whose path ends with
        // that id. So the room pop-up can fill only after 教学楼, id b1, has been picked.
        standIn = AppTestSupport.startStandIn(TILE, LIST,
                "POST repairNew/update/selectBuildingNameAllList\t[{\"id\":\"b1\",\"name\":\"教学楼\"}]",
                "GET repairNew/update/selectBuildingRoomNameAllList/b1\t[{\"id\":\"p1\",\"name\":\"101教室\",\"typeId\":\"y1\"}]");
        Activity bill = openManualBill();
        ((EditText) bill.findViewById(R.id.et_asset_name)).setText("黑板");
        ((EditText) bill.findViewById(R.id.et_content)).setText("掉漆");
        // Order matters: the building first, since the place row refuses without one, then the
        // place, then the priority 普通.
        pick(bill, R.id.rl_building_name, "教学楼");
        pick(bill, R.id.rl_save_building, "101教室");
        pick(bill, R.id.rl_condition, "普通");
        AppTestSupport.click(bill.findViewById(R.id.tv_submit));
        // The bill finishes on submit, and the activity it started next is the preview.
        AppTestSupport.idleUntil(bill::isFinishing);

        View preview = AppTestSupport.startNextActivity().getWindow().getDecorView();
        assertTrue(TabViews.texts(preview).contains("黑板"));
        // The preview shows the asset name typed above and the new repair's status 待派单.
        assertTrue(TabViews.texts(preview).contains("待派单"));
    }
}
