/*
 * Exercises NoticeWorkActivity against an ApiStandIn, with the type extra choosing the list: 1
 * asks findPushDetailList4Work and 2 asks findPushDetailList4InOutSchool. The first test shows a
 * leave message with its leave type, then loads read messages through tv_right. The second taps a
 * message and expects a mark-as-read call plus a reload. The third checks that the in/out list is
 * fetched in place of the work list. Each test waits on shown text or on the count of recorded
 * list requests, since loading happens off the test thread.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.home.NoticeWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/** Work and in/out-of-school messages, unread first, read on request; a tapped one is marked read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeWorkTest {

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
    public void leaveMessageShowsItsDetailsAndReadOnesAreAskedFor() throws Exception {
        // A type 7 item whose content holds leave fields; the screen is expected to show its title
        // and the leaveTypeName 病假.
        standIn = AppTestSupport.startStandIn("POST pushDetail/findPushDetailList4Work\t[{\"type\":7,\"sendDate\":\"2026-12-10 08:00:00\","
                + "\"content\":{\"title\":\"李雷的请假申请\",\"status\":1,\"leaveTypeName\":\"病假\",\"beginTime\":\"2026-12-10 08:00\",\"endTime\":\"2026-12-11 18:00\"}}]");
        Activity work = AppTestSupport.launch(NoticeWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeWorkActivity.class).putExtra("type", 1));
        View root = work.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("李雷的请假申请"));
        assertTrue(TabViews.texts(root).contains("病假"));

        AppTestSupport.click(work.findViewById(R.id.tv_right));
        // The first load is one request; tapping tv_right must send a second to the same route,
        // hence the count of two.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().filter(r -> r.startsWith("POST pushDetail/findPushDetailList4Work")).count() == 2);
        // 已读 is checked only after the second request, once the read messages have been asked for.
        assertTrue(TabViews.texts(root).contains("已读"));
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
        // Waiting for a second list request gives the tap's follow-up calls time to be recorded
        // before the exact match on the read call below.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().filter(r -> r.startsWith("POST pushDetail/findPushDetailList4Work")).count() == 2);
        // An exact match: the read call must carry just pushId and receiverId, in that order.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.equals("POST pushDetail/updatePushDetail2Read [pushId, receiverId]")));
    }

    @Test
    public void inOutSchoolTypeAsksForInOutMessages() throws Exception {
        standIn = AppTestSupport.startStandIn("POST pushDetail/findPushDetailList4InOutSchool\t[{\"type\":23,\"sendDate\":\"2026-12-10 07:40:00\","
                + "\"content\":{\"title\":\"韩梅梅已到校\",\"content\":\"07:40 进校\"}}]");
        Activity work = AppTestSupport.launch(NoticeWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeWorkActivity.class).putExtra("type", 2));
        View root = work.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("07:40 进校"));
        // 出入校通知 is the title shown for type 2, and the noneMatch check shows the work route was
        // never used for it.
        assertTrue(TabViews.texts(root).contains("出入校通知"));
        assertTrue(standIn.requests().stream().noneMatch(r -> r.startsWith("POST pushDetail/findPushDetailList4Work")));
    }
}
