/*
 * Checks the 班级 chooser of ClassAlbumChooseActivity. The grades and classes fetched from the
 * ApiStandIn appear in a popup, each grade above its classes, and picking one sets the title. One
 * grade, 初一, with classes 3 and 4 goes in, and the popup is expected to show 3 班 and 4 班. Choosing
 * 4 班 and then 确定 gives the title 初一 (4) 班.
 */
package com.raltevex.school.teacher.user.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** The class-card album's 班级 list: grades head their classes, and a class is picked from it. */
@RunWith(RobolectricTestRunner.class)
public class ClassCardAlbumLayoutTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void aClassIsPickedFromTheGradeList() throws Exception {
        standIn = AppTestSupport.startStandIn("POST dmClassPhoto/getGradeAndClasses\t[{\"id\":\"g1\",\"name\":\"初一\","
                + "\"classes\":[{\"id\":\"c3\",\"name\":\"3\"},{\"id\":\"c4\",\"name\":\"4\"}]}]");
        Activity choose = AppTestSupport.launch(ClassAlbumChooseActivity.class, new Intent(app, ClassAlbumChooseActivity.class));
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST dmClassPhoto/getGradeAndClasses")));
        // A recorded request does not mean its answer is applied yet, so the test idles 200 more
        // before opening the popup.
        AppTestSupport.idleFor(200);

        TabViews.clickText(choose.getWindow().getDecorView(), "班级");
        // The popup has its own window, so its content comes from the latest popup window
        // Robolectric tracked for the app.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(TabViews.texts(pop).containsAll(java.util.Arrays.asList("初一", "3 班", "4 班")));
        TabViews.clickText(pop, "4 班");
        TabViews.clickText(pop, "确定");
        // The title joins the grade name 初一 with the class name 4 in brackets.
        assertEquals("初一 (4) 班", ((TextView) choose.findViewById(R.id.tv_title_back)).getText().toString());
    }
}
