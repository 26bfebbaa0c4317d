/*
 * Covers the class-card album. One test walks from the main screen's apps tab through the class
 * chooser into the album and checks photos are grouped under one header per day. The other opens
 * the album directly and checks that cancelling the camera leaves it open. A user is logged in
 * before each test, and activities and the server are torn down after.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.use.UseFragment;
import com.raltevex.school.teacher.user.ui.page.ClassAlbumActivity;
import com.raltevex.school.teacher.user.ui.page.ClassAlbumChooseActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** The class-card album, from the apps tab: a class's photos grouped by day. */
@RunWith(RobolectricTestRunner.class)
public class ClassAlbumTest {

    /**
     * Set per test; each test starts its own replies.
     */
    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        // Runs before each test so screens that need a user start logged in.
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void albumOfTheFirstClassShowsItsPhotosByDay() throws Exception {
        // Replies: an app tree with the album entry under a parent app, one grade with two
        // classes, and three photos spread over two days.
        standIn = AppTestSupport.startStandIn("POST appPerm/findAppPermListTreeByClass\t[{\"appName\":\"校务\",\"identify\":\"xw\","
                        + "\"children\":[{\"appName\":\"班牌相册\",\"identify\":\"ecc\"}]}]",
                "POST dmClassPhoto/getGradeAndClasses\t[{\"id\":\"g1\",\"name\":\"初一\",\"classes\":[{\"id\":\"c3\",\"name\":\"3\"},{\"id\":\"c4\",\"name\":\"4\"}]}]",
                "POST dmClassPhoto/findDmClassPhotoListByCondition\t[{\"id\":\"p1\",\"imgUrl\":\"/a/1.jpg\",\"imgName\":\"运动会\",\"createTime\":\"2026-12-11 09:00:00\"},"
                        + "{\"id\":\"p2\",\"imgUrl\":\"/a/2.jpg\",\"imgName\":\"升旗\",\"createTime\":\"2026-12-10 08:00:00\"},"
                        + "{\"id\":\"p3\",\"imgUrl\":\"/a/3.jpg\",\"imgName\":\"早读\",\"createTime\":\"2026-12-10 07:30:00\"}]");
        // setup brings the activity to resumed so its tabs exist before showTab.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, UseFragment.class);
        // Waits for the app tree reply to render the album entry.
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("班牌相册"));
        TabViews.clickText(tab, "班牌相册");

        // The activity that the tap started, taken from UserTestSupport.next.
        Activity choose = UserTestSupport.next();
        assertTrue(choose instanceof ClassAlbumChooseActivity);
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST dmClassPhoto/getGradeAndClasses")));
        // Idles 200 ms more after the grade request so its reply is applied before the tap.
        AppTestSupport.idleFor(200);
        // The normal album button opens the first class's album.
        AppTestSupport.click(choose.findViewById(R.id.iv_album_normal));

        Activity album = UserTestSupport.next();
        assertTrue(album instanceof ClassAlbumActivity);
        View root = album.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("2026-12-10"));
        // Two photos share one day and one sits on the other, yet each date is shown once, so
        // same-day photos share a single header.
        assertEquals(1, Collections.frequency(TabViews.texts(root), "2026-12-10"));
        assertEquals(1, Collections.frequency(TabViews.texts(root), "2026-12-11"));
        // The photo request must send both classId and imgType.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST dmClassPhoto/findDmClassPhotoListByCondition")
                && r.contains("classId") && r.contains("imgType")));
    }

    @Test
    public void backingOutOfTheCameraKeepsTheAlbumOpen() throws Exception {
        // An empty photo list, so the album opens with nothing to show.
        standIn = AppTestSupport.startStandIn("POST dmClassPhoto/findDmClassPhotoListByCondition\t[]");
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.allowCamera();
        Activity album = AppTestSupport.launch(ClassAlbumActivity.class, new Intent(app, ClassAlbumActivity.class)
                .putExtra("type", 1).putExtra("title", "初一3班").putExtra("grade_id", "g1").putExtra("classes_id", "c3"));
        // The upload button opens the popup; choosing the camera starts capture for result.
        AppTestSupport.click(album.findViewById(R.id.fl_upload_img));
        TabViews.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), "拍照");
        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;

        // RESULT_CANCELED with null data must not finish the album.
        shadowOf(album).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertFalse(album.isFinishing());
    }
}
