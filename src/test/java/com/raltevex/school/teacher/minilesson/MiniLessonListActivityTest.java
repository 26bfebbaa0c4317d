/*
 * Covers the mini-lesson list, which merges recordings stored on the device with lessons from
 * courseRes/findCourseResListByCondition. It also covers the actions of each row's 更多 popup:
 * delete, sync and edit remark. Local lessons live as rows in MiniLessonDatabase plus video files
 * under the videos path. Each test logs in and clears the database singleton first, so
 * getAppDatabase opens the database again for that test's app files. SERVER_LESSON is the one
 * server row several tests share, and logIn and latestPopup are static and package-visible.
 */
package com.raltevex.school.teacher.minilesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hani.coolcode.utils.SdFileUtil;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.minilesson.data.MiniLessonDatabase;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.raltevex.school.teacher.minilesson.ui.page.EditMiniLessonActivity;
import com.raltevex.school.teacher.minilesson.ui.page.MiniLessonListActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class MiniLessonListActivityTest {
    /**
     * One server lesson with duration 65, remark 旧备注 and a relative resUrl.
     */
    static final String SERVER_LESSON = "POST courseRes/findCourseResListByCondition\t[{\"id\":\"s1\",\"title\":\"勾股定理\","
            + "\"createTime\":\"2024-05-01 08:00:00\",\"duration\":65,\"remark\":\"旧备注\",\"resUrl\":\"files/s1.mp4\"}]";

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        logIn(app);
    }

    /** Logs a teacher in; each test has new app files, so the database is opened anew. */
    static void logIn(Application app) throws Exception {
        AppTestSupport.logIn(null);
        // INSTANCE is private, so setAccessible is needed before setting it; the null target is
        // right for a static field.
        Field db = MiniLessonDatabase.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        db.set(null, null);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /** A lesson recorded on this device: its video file and its row, not yet synced ("1"). */
    private MiniLessonVideoEntity recordLocally() throws Exception {
        // The file is written under the video folder first, so the row inserted below has a file
        // with its name.
        Files.write(new File(SdFileUtil.getVideosPath("video", app), "rec1.mp4").toPath(), new byte[]{1, 2, 3});
        // Duration 125 is shown as 02:05 (2 × 60 + 5); the seventh argument, "1", is the
        // not-synced flag, and 第一章 is the title the list shows.
        MiniLessonVideoEntity local = new MiniLessonVideoEntity("rec1.mp4", "2024-05-03 10:00:00", 125, "人教版数学", "第一章",
                "", "1", "c1", "", "", "", "第一章", "m1", "人教版数学");
        // Inserted through the DAO of the database opened for this test.
        MiniLessonDatabase.getAppDatabase(app).miniLessonDao().insertMiniLessonVideo(local);
        return local;
    }

    /** Opens the list the way the apps tab's 智能笔 tile does. */
    private View openList() throws Exception {
        // Navigation is by route path; startNextActivity then starts the recorded intent.
        ARouter.getInstance().build("/minilesson/MiniLessonListActivity").navigation();
        Activity list = AppTestSupport.startNextActivity();
        assertTrue(list instanceof MiniLessonListActivity);
        return list.getWindow().getDecorView();
    }

    @Test
    public void listsLocalRecordingsWithTheServerLessonsNewestFirst() throws Exception {
        recordLocally();
        // A video file with no database row.
        File orphan = new File(SdFileUtil.getVideosPath("video", app), "orphan.mp4");
        Files.write(orphan.toPath(), new byte[]{1});
        standIn = AppTestSupport.startStandIn(SERVER_LESSON);
        View root = openList();
        // The server answer arrives asynchronously, so the test waits for the server title.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("勾股定理"));

        List<String> texts = TabViews.texts(root);
        // The lower index puts the local lesson above the server lesson.
        assertTrue(texts.indexOf("第一章") < texts.indexOf("勾股定理"));
        // Each row's texts run duration, title, sync status, so a title's neighbours give its
        // duration and status: 125 gives 02:05, and the local row is 未同步.
        assertEquals("02:05", texts.get(texts.indexOf("第一章") - 1));
        assertEquals("未同步", texts.get(texts.indexOf("第一章") + 1));
        assertEquals("已同步", texts.get(texts.indexOf("勾股定理") + 1));
        // a video file without a row is removed
        assertFalse(orphan.exists());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_create_minilesson).getVisibility());

        // play: the local lesson from its file, the server one from its address
        AppTestSupport.click(root.findViewById(R.id.iv_play));
        // findViewById returns the first play button, the one on the top row, which is the local
        // lesson.
        android.content.Intent play = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.raltevex.school.teacher.minilesson.ui.page.MiniLessonPlayerActivity", play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").endsWith("/video/rec1.mp4"));
        assertEquals("第一章", play.getStringExtra("title"));
    }

    @Test
    public void localRecordingsAreListedWhenTheServerListFails() throws Exception {
        recordLocally();
        // The list request is answered with the !500 line, a failure, yet the local row must still
        // be listed.
        standIn = AppTestSupport.startStandIn("POST courseRes/findCourseResListByCondition\t!500 服务器错误");
        View root = openList();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("第一章"));
        assertEquals("未同步", TabViews.texts(root).get(TabViews.texts(root).indexOf("第一章") + 1));
    }

    @Test
    public void deletingAServerLessonAsksTheServerAndDropsIt() throws Exception {
        standIn = AppTestSupport.startStandIn(SERVER_LESSON);
        View root = openList();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("勾股定理"));
        // 更多 on the only row opens a popup window, whose content latestPopup returns.
        TabViews.clickText(root, "更多");
        AppTestSupport.click(latestPopup().findViewById(R.id.tv_delete));
        AppTestSupport.idleUntil(() -> !TabViews.texts(root).contains("勾股定理"));
        // The delete request carries the lesson id s1 in its path.
        assertTrue(standIn.requests().contains("GET courseRes/deleteCourseRes/s1"));
    }

    @Test
    public void syncUploadsTheRecordingThenSavesTheLessonWithItsAddress() throws Exception {
        recordLocally();
        // Sync makes two requests: the upload answers with the file path as a JSON string, and
        // saveCourseRes then saves the lesson.
        standIn = AppTestSupport.startStandIn("POST courseRes/findCourseResListByCondition\t[]",
                "POST doc/ignore/uploadFile\t\"files/rec1.mp4\"",
                "POST courseRes/saveCourseRes\t{\"id\":\"rec1.mp4\"}");
        View root = openList();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("第一章"));
        TabViews.clickText(root, "更多");
        AppTestSupport.click(latestPopup().findViewById(R.id.tv_synchronization));
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST courseRes/saveCourseRes")));
        // After the save, the local row for rec1.mp4 is deleted; blockingGet waits on the query's
        // result.
        AppTestSupport.idleUntil(() -> MiniLessonDatabase.getAppDatabase(app).miniLessonDao()
                .getMiniLesson(Collections.singletonList("rec1.mp4")).blockingGet().isEmpty());
        // The upload request includes a file field.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST doc/ignore/uploadFile") && r.contains("file")));
    }

    @Test
    public void theRemarkOfAServerLessonIsSavedOnTheServer() throws Exception {
        // courseRes/remark answers with a null body.
        standIn = AppTestSupport.startStandIn(SERVER_LESSON, "POST courseRes/remark\tnull");
        View root = openList();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("勾股定理"));
        TabViews.clickText(root, "更多");
        AppTestSupport.click(latestPopup().findViewById(R.id.tv_edit));
        // Edit opens EditMiniLessonActivity for the server lesson, with its remark already filled.
        EditMiniLessonActivity edit = (EditMiniLessonActivity) AppTestSupport.startNextActivity();
        EditText remark = edit.findViewById(R.id.et_remark);
        assertEquals("旧备注", remark.getText().toString());
        remark.setText("课后复习用");
        AppTestSupport.click(edit.findViewById(R.id.bt_confirm));
        // The save is asynchronous, so the test waits for the success toast.
        AppTestSupport.idleUntil(() -> "修改备注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The remark request sends exactly the fields id and remark.
        assertTrue(standIn.requests().contains("POST courseRes/remark [id, remark]"));
    }

    @Test
    public void theRemarkOfALocalLessonIsSavedOnTheDevice() throws Exception {
        MiniLessonVideoEntity local = recordLocally();
        // The remark is set on the entity passed in the intent, not in the database, so only the
        // confirm click stores it.
        local.setRemark("本地备注");
        standIn = AppTestSupport.startStandIn("POST courseRes/findCourseResListByCondition\t[]");
        android.content.Intent intent = new android.content.Intent(app, EditMiniLessonActivity.class).putExtra("object", local);
        EditMiniLessonActivity edit = AppTestSupport.launch(EditMiniLessonActivity.class, intent);
        AppTestSupport.click(edit.findViewById(R.id.bt_confirm));
        // A local lesson's edit screen finishes at once on confirm, with no request to wait for.
        assertTrue(edit.isFinishing());
        assertEquals("本地备注", MiniLessonDatabase.getAppDatabase(app).miniLessonDao()
                .getMiniLesson(Collections.singletonList("rec1.mp4")).blockingGet().get(0).getRemark());
        // No remark request reaches the server for a local lesson.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("courseRes/remark")));
    }

    /**
     * Content of the most recently shown popup, in these tests the row's 更多 menu.
     */
    static View latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
