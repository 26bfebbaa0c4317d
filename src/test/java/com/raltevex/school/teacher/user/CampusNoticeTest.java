/*
 * Checks the school notice list reached from the notice centre. openNotices launches
 * NoticeActivity with a tile extra, taps the campus notice entry, and waits for the list row. It
 * keeps the opened CampusNoticeActivity in notices so a test can reach its fragments afterwards.
 * One test opens the row from the received tab and waits for the by-id detail and the read-marking
 * update. The other applies the unread filter and waits for a list request carrying readState.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v4.app.FragmentActivity;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.home.CampusNoticeActivity;
import com.raltevex.school.teacher.ui.page.home.CampusNoticeFragment;
import com.raltevex.school.teacher.ui.page.home.NoticeActivity;
import com.raltevex.school.teacher.ui.page.home.NoticePlacardDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import server.ApiStandIn;

/** Received school notices, from the notice centre: the list, its read filter, reading one. */
@RunWith(RobolectricTestRunner.class)
public class CampusNoticeTest {

    /**
     * A single send-object row wrapping notice n1, with readState "1". Both list tabs are answered
     * with this same row.
     */
    private static final String LIST = "POST schoolNotifySendObject/getMySchoolNotifySendObjectList\t[{\"id\":\"so1\",\"readState\":\"1\","
            + "\"schoolNotify\":{\"id\":\"n1\",\"title\":\"期末考试安排\",\"urgent\":\"1\",\"createTime\":\"2026-12-10 08:00:00\",\"content\":\"下周一开始\"}}]";

    /**
     * The unread-count request is answered with false. Both tests register it together with LIST.
     */
    private static final String NOT_READ = "GET schoolNotifySendObject/getNotReadNum\tfalse";

    private ApiStandIn standIn;

    /**
     * Set by openNotices, so a test can still reach the list screen's fragments after the helper
     * has returned only its root view.
     */
    private Activity notices;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    private View openNotices() throws Exception {
        // The notice centre receives a tile whose single child has identify
        // schoolNotifySendObject, passed as the "object" extra.
        UseChildrenEntity tile = new Gson().fromJson("{\"appName\":\"通知\",\"identify\":\"pushAlert\",\"children\":["
                + "{\"appName\":\"校园通知\",\"identify\":\"schoolNotifySendObject\"}]}", UseChildrenEntity.class);
        Activity centre = AppTestSupport.launch(NoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class).putExtra("object", tile));
        AppTestSupport.click(centre.findViewById(R.id.ll_campus_notice));
        // UserTestSupport.next returns the activity that the click queued.
        notices = UserTestSupport.next();
        assertTrue(notices instanceof CampusNoticeActivity);
        View root = notices.getWindow().getDecorView();
        // The helper waits for the row title, so callers start from a loaded list.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("期末考试安排"));
        return root;
    }

    @Test
    public void receivedNoticeOpensAndIsMarkedRead() throws Exception {
        // This test registers four answers: the list, the unread count, the read-marking update
        // with a null body, and notice n1 fetched by id. Notice n1 has longer content than the
        // list row.
        standIn = AppTestSupport.startStandIn(LIST, NOT_READ, "POST schoolNotifySendObject/updateSchoolNotifySendObject\tnull",
                "GET schoolNotify/findSchoolNotifyById/n1\t{\"id\":\"n1\",\"title\":\"期末考试安排\",\"content\":\"下周一开始，请提前复习\","
                        + "\"urgent\":\"1\",\"createTime\":\"2026-12-10 08:00:00\"}");
        View root = openNotices();

        // 已接收 ("2") and 已发送 ("1") ask alike and get the same row: tap it on 已接收, which marks it read
        View received = ((FragmentActivity) notices).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CampusNoticeFragment && "2".equals(f.getArguments().getString("type"))).findFirst().get().getView();
        // The received fragment loads on its own, so the test waits inside that fragment's view
        // before tapping.
        AppTestSupport.idleUntil(() -> TabViews.texts(received).contains("期末考试安排"));
        TabViews.clickText(received, "期末考试安排");
        Activity detail = UserTestSupport.next();
        assertTrue(detail instanceof NoticePlacardDetailActivity);
        View detailRoot = detail.getWindow().getDecorView();
        // "下周一开始，请提前复习" comes only from findSchoolNotifyById, so seeing it proves the by-id fetch
        // and not the list's shorter "下周一开始".
        AppTestSupport.idleUntil(() -> TabViews.texts(detailRoot).contains("下周一开始，请提前复习"));
        // The read-marking request may come after the detail is shown, so it is awaited
        // separately.
        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST schoolNotifySendObject/updateSchoolNotifySendObject")));
    }

    @Test
    public void unreadFilterAsksForUnreadNoticesOnly() throws Exception {
        standIn = AppTestSupport.startStandIn(LIST, NOT_READ);
        View root = openNotices();
        // Before filtering, no list request carries readState, so the default view asks for every
        // notice.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("readState")));

        // tv_right opens a filter PopupWindow, and its tv_unread choice triggers a new list
        // request.
        AppTestSupport.click(root.findViewById(R.id.tv_right));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTestSupport.click(popup.getContentView().findViewById(R.id.tv_unread));

        AppTestSupport.idleUntil(() -> standIn.requests().stream().anyMatch(r -> r.startsWith("POST schoolNotifySendObject/getMySchoolNotifySendObjectList")
                && r.contains("readState")));
        // After the unread choice, the label "未读" shows on the list screen.
        assertTrue(TabViews.texts(root).contains("未读"));
    }
}
