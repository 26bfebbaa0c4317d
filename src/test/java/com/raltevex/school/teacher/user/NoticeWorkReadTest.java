package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.home.NoticeWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** A tapped work message is marked read and the unread list is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class NoticeWorkReadTest {

    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void tappedMessageIsMarkedRead() throws Exception {
        standIn = AppTestSupport.startStandIn("POST pushDetail/findPushDetailList4Work\t[{\"id\":\"p1\",\"type\":19,\"sendDate\":\"2026-12-10 08:00:00\","
                + "\"content\":{\"title\":\"教研会议\",\"content\":\"周三下午开会\"}}]");
        Activity work = AppTestSupport.launch(NoticeWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeWorkActivity.class).putExtra("type", 1));
        View root = work.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("周三下午开会"));

        TabViews.clickText(root, "周三下午开会");
        AppTestSupport.idleUntil(() -> standIn.requests().stream().filter(r -> r.startsWith("POST pushDetail/findPushDetailList4Work")).count() == 2);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.equals("POST pushDetail/updatePushDetail2Read [pushId, receiverId]")));
    }
}
