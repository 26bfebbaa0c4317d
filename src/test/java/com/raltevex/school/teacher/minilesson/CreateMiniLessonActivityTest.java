/*
 * Checks the mini-lesson flow from the lesson list through the textbook and chapter pickers to the
 * recording screen. The API comes from an ApiStandIn started with route lines made of a method and
 * path, a tab, and a JSON body. setUp logs in the way MiniLessonListActivityTest does. Screens
 * opened for a result get their answer through returnResult, since Robolectric does not pass
 * results between activities by itself. bindServices must run before any screen that binds
 * BluetoothLEService or ScreenRecordService is launched. Further tests cover an unreachable pen, a
 * destroyed recording screen and the create screen's required fields.
 */
package com.raltevex.school.teacher.minilesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hani.coolcode.service.ScreenRecordService;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.minilesson.ui.page.CreateMiniLessonActivity;
import com.raltevex.school.teacher.minilesson.ui.page.MiniLessonListActivity;
import com.raltevex.school.teacher.minilesson.ui.page.RecordingMiniLessonActivity;
import com.raltevex.school.teacher.minilesson.ui.page.SelectChapterActivity;
import com.raltevex.school.teacher.smart_pen.oidbluetooth.BluetoothLEService;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class CreateMiniLessonActivityTest {
    /**
     * A three-level chapter tree whose ids chain through parentId (c1, c11, c111); only the
     * deepest node has leaf "1", and the main test expands it one level per click.
     */
    private static final String CHAPTERS = "POST jySubjectMaterialExtend/findJySubjectMaterialExtendTreeByTextBookId\t["
            + "{\"id\":\"c1\",\"name\":\"第一章\",\"parentId\":\"-1\",\"level\":1,\"leaf\":\"2\",\"materialItem\":["
            + "{\"id\":\"c11\",\"name\":\"1.1正数\",\"parentId\":\"c1\",\"level\":2,\"leaf\":\"2\",\"materialItem\":["
            + "{\"id\":\"c111\",\"name\":\"例题\",\"parentId\":\"c11\",\"level\":3,\"leaf\":\"1\"}]}]}]";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started only by tests that need the API, and stopped in tearDown.
     */
    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        MiniLessonListActivityTest.logIn(app);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        // The server is stopped after the screens are destroyed.
        AppTestSupport.stop(standIn);
    }

    /** Lets the picker return its result to the screen that opened it, as Android would. */
    private static void returnResult(Activity caller, Activity picker) {
        // Takes the caller's pending for-result intent, then answers it with the code and intent
        // the picker set, so the picker must already have set its result.
        Intent opened = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Android binds a screen's services; Robolectric needs to be told which binder each gives. */
    private void bindServices() {
        for (Class<?> service : new Class<?>[]{BluetoothLEService.class, ScreenRecordService.class}) {
            Intent intent = new Intent(app, service);
            // Creates the real service so that its own onBind supplies the binder.
            android.app.Service s = (android.app.Service) Robolectric.buildService(service.asSubclass(android.app.Service.class), intent).create().get();
            // From here on, binding with this intent to this component hands the screen that
            // binder.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service), s.onBind(intent));
        }
    }

    @Test
    public void aLessonIsSetUpFromTextbookAndChapterAndRecordingWaitsForThePen() throws Exception {
        // Three routes: an empty lesson list, one textbook with materialId m1, and the chapter
        // tree.
        standIn = AppTestSupport.startStandIn("POST courseRes/findCourseResListByCondition\t[]",
                "POST jyMaterialExtend/findJyMaterialExtendsByCondition\t[{\"materialId\":\"m1\",\"material\":{\"name\":\"人教版数学七上\"}}]",
                CHAPTERS);
        MiniLessonListActivity list = AppTestSupport.launch(MiniLessonListActivity.class, new Intent(app, MiniLessonListActivity.class));
        // The list loads asynchronously, so wait for its add entry before clicking it.
        AppTestSupport.idleUntil(() -> TabViews.texts(list.getWindow().getDecorView()).contains("添加微课课程"));
        TabViews.clickText(list.getWindow().getDecorView(), "添加微课课程");
        // startNextActivity launches the screen the click asked for and returns it.
        CreateMiniLessonActivity create = (CreateMiniLessonActivity) AppTestSupport.startNextActivity();

        AppTestSupport.click(create.findViewById(R.id.rl_materia));
        Activity materia = AppTestSupport.startNextActivity();
        AppTestSupport.idleUntil(() -> TabViews.texts(materia.getWindow().getDecorView()).contains("人教版数学七上"));
        // The textbook query must carry classesId, subject and gradeSubjectId.
        assertTrue(standIn.requests().contains("POST jyMaterialExtend/findJyMaterialExtendsByCondition [classesId, subject, gradeSubjectId]"));
        TabViews.clickText(materia.getWindow().getDecorView(), "人教版数学七上");
        // Hands the chosen textbook back to the create screen, whose label then shows its name.
        returnResult(create, materia);
        assertEquals("人教版数学七上", ((TextView) create.findViewById(R.id.tv_materia)).getText().toString());

        AppTestSupport.click(create.findViewById(R.id.rl_chapter));
        SelectChapterActivity chapter = (SelectChapterActivity) AppTestSupport.startNextActivity();
        View tree = chapter.getWindow().getDecorView();
        // A level's children appear only after their parent is clicked, so every click waits for
        // the next name.
        AppTestSupport.idleUntil(() -> TabViews.texts(tree).contains("第一章"));
        TabViews.clickText(tree, "第一章");
        AppTestSupport.idleUntil(() -> TabViews.texts(tree).contains("1.1正数"));
        TabViews.clickText(tree, "1.1正数");
        AppTestSupport.idleUntil(() -> TabViews.texts(tree).contains("例题"));
        TabViews.clickText(tree, "例题");
        // Choosing the deepest node sets the chapter screen's result, with each level's id as lv1,
        // lv2 and lv3.
        Intent picked = shadowOf(chapter).getResultIntent();
        assertEquals("c1", picked.getStringExtra("lv1"));
        assertEquals("c11", picked.getStringExtra("lv2"));
        assertEquals("c111", picked.getStringExtra("lv3"));
        returnResult(create, chapter);
        // The label joins the three names without separators: 第一章 + 1.1正数 + 例题.
        assertEquals("第一章1.1正数例题", ((TextView) create.findViewById(R.id.tv_chapter)).getText().toString());

        // Confirm launches the recording screen, which binds the services, so they are registered
        // first.
        bindServices();
        AppTestSupport.click(create.findViewById(R.id.bt_confirm));
        RecordingMiniLessonActivity recording = (RecordingMiniLessonActivity) AppTestSupport.startNextActivity();
        // The recording entity takes the chapter label as its title and m1 from the textbook
        // result.
        assertEquals("第一章1.1正数例题", recording.miniLessonVideoEntity.getTitle());
        assertEquals("m1", recording.miniLessonVideoEntity.getSubjectMateriaId());
        AppTestSupport.click(recording.findViewById(R.id.ll_start_recording));
        // With no pen connected, starting is refused by a toast and the record label still reads
        // 录制.
        assertEquals("请先链接智能笔！！！", ShadowToast.getTextOfLatestToast());
        assertEquals("录制", ((TextView) recording.findViewById(R.id.tv_record)).getText().toString());
    }

    @Test
    public void aPenThatCannotBeReachedLeavesRecordingClosed() throws Exception {
        bindServices();
        Intent intent = new Intent(app, RecordingMiniLessonActivity.class);
        RecordingMiniLessonActivity recording = AppTestSupport.launch(RecordingMiniLessonActivity.class, intent);
        AppTestSupport.click(recording.findViewById(R.id.ll_connect));
        Intent opened = shadowOf(recording).getNextStartedActivityForResult().intent;
        // The connect tile opens the pen list screen for a result.
        assertEquals("com.raltevex.school.teacher.minilesson.ui.page.ConnectSmartPenBluetoothListActivity", opened.getComponent().getClassName());
        // The chosen device comes back as an address string under EXTRA_DEVICE.
        shadowOf(recording).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra(BluetoothDevice.EXTRA_DEVICE, "00:11:22:33:44:55"));
        // Gives the connection attempt 100 ms of looper time, after which the status must still
        // read 未连接.
        AppTestSupport.idleFor(100);
        assertEquals("未连接", ((TextView) recording.findViewById(R.id.tv_connect_status)).getText().toString());
        AppTestSupport.click(recording.findViewById(R.id.ll_start_recording));
        assertEquals("请先链接智能笔！！！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedRecordingScreenIsNotToldOfTheNextOnesRecording() throws Exception {
        bindServices();
        // The first recording screen is launched and destroyed, then services are registered again
        // so the second screen binds to fresh instances.
        AppTestSupport.launch(RecordingMiniLessonActivity.class, new Intent(app, RecordingMiniLessonActivity.class));
        AppTestSupport.destroyActivities();
        bindServices();
        RecordingMiniLessonActivity recording = AppTestSupport.launch(RecordingMiniLessonActivity.class, new Intent(app, RecordingMiniLessonActivity.class));
        // The connected broadcast makes the new screen treat the pen as linked, so starting opens
        // a screen for a result instead of showing the pen toast.
        app.sendBroadcast(new Intent("ACTION_GATT_CONNECTED"));
        AppTestSupport.idleFor(100);
        AppTestSupport.click(recording.findViewById(R.id.ll_start_recording));
        // Toast count taken before the result, so the check below proves exactly one toast
        // follows.
        int shown = ShadowToast.shownToastCount();
        // A grant without a projection ends the recording at once, with no seconds recorded.
        shadowOf(recording).receiveResult(shadowOf(recording).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("录制时间过短", ShadowToast.getTextOfLatestToast());
        // One toast only: the destroyed screen must not also react when the second screen's
        // recording ends.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void aLessonNeedsATextbookAndAChapter() throws Exception {
        // Opened directly, with no textbook chosen yet.
        CreateMiniLessonActivity create = AppTestSupport.launch(CreateMiniLessonActivity.class, new Intent(app, CreateMiniLessonActivity.class));
        AppTestSupport.click(create.findViewById(R.id.rl_chapter));
        // The chapter picker refuses to open before a textbook is chosen.
        assertEquals("请先选择教材！", ShadowToast.getTextOfLatestToast());
        AppTestSupport.click(create.findViewById(R.id.bt_confirm));
        assertEquals("请选择教材！", ShadowToast.getTextOfLatestToast());
        AppTestSupport.click(create.findViewById(R.id.rl_materia));
        // Answers the textbook picker with result code 201 and the id and name extras, which the
        // create screen accepts as a choice.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 201,
                new Intent().putExtra("subjectMateriaId", "m1").putExtra("subjectMateria", "人教版数学七上"));
        AppTestSupport.click(create.findViewById(R.id.bt_confirm));
        // With a textbook but no chapter, confirm now asks for the chapter.
        assertEquals("请选章节！", ShadowToast.getTextOfLatestToast());
    }
}
