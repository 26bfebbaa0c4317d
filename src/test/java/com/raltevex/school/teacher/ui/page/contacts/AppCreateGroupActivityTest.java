/*
 * Two Robolectric tests of AppCreateGroupActivity that drive JMessageClient directly. The first
 * logs in as t1, picks colleague t2 and confirms; it checks for a ChatActivity intent with a
 * positive groupId, a group of two members including t2, and a finishing screen. The second first
 * builds a group holding t2 and opens the screen with json ["t2"] and that group's id. It checks
 * that t2 cannot be chosen, picks t3, and expects the chat on the same group with members t1, t2
 * and t3 in that order. The callbacks' results are read right after each call returns, so the
 * tests expect every callback to have run by then.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppCreateGroupActivityTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void pickingAColleagueCreatesAGroupAndOpensItsChat() throws Exception {
        // There is no @Before here: each test sets the token itself before the screen starts.
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        standIn = AppTestSupport.startStandIn(
                "POST correspondence/findTeacherList\t[{\"id\":\"t2\",\"name\":\"张老师\",\"registerStatus\":\"1\"}]",
                "POST correspondence/findTeacherClassInfo\t[]");
        // The response is ignored; logging in as t1 makes t1 the creator and so a member of the
        // groups made.
        JMessageClient.login("t1", "pw", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
        Activity screen = AppTestSupport.launch(AppCreateGroupActivity.class, new Intent(app, AppCreateGroupActivity.class));
        View root = screen.getWindow().getDecorView();
        // The colleague tab appears first; its list fills from findTeacherList only after 同事 is
        // tapped.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("同事"));
        TabViews.clickText(root, "同事");
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("张老师"));

        TabViews.clickText(root, "张老师");
        AppTestSupport.click(screen.findViewById(R.id.tv_sure));

        // Reads the next start recorded on the application, which is where the chat intent is
        // found.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        long groupId = chat.getLongExtra("groupId", 0);
        // getLongExtra falls back to 0, so a missing groupId fails here.
        assertTrue(groupId > 0);
        List<String> members = new ArrayList<>();
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo info) {
                for (UserInfo user : info.getGroupMembers()) {
                    members.add(user.getUserName());
                }
            }
        });
        // Two members: the creator t1 and the picked t2.
        assertEquals(2, members.size());
        assertTrue(members.contains("t2"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void membersAlreadyInTheGroupCantBePickedAndOthersJoinThatGroup() throws Exception {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        standIn = AppTestSupport.startStandIn(
                "POST correspondence/findTeacherList\t[{\"id\":\"t2\",\"name\":\"张老师\",\"registerStatus\":\"1\"},"
                        + "{\"id\":\"t3\",\"name\":\"赵老师\",\"registerStatus\":\"1\"}]",
                "POST correspondence/findTeacherClassInfo\t[]");
        JMessageClient.login("t1", "pw", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
        // A one-element array lets the anonymous callback write the id, since a captured local
        // must be effectively final.
        long[] group = new long[1];
        JMessageClient.createGroup("群聊", "", new CreateGroupCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, long groupId) {
                group[0] = groupId;
            }
        });
        // Uses group[0] right away, so createGroup's callback must already have set it.
        JMessageClient.addGroupMembers(group[0], "", Collections.singletonList("t2"), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
        // json lists the ids already in the group as a JSON array, and id names that group.
        Intent intent = new Intent(app, AppCreateGroupActivity.class)
                .putExtra("json", "[\"t2\"]").putExtra("id", group[0]);
        Activity screen = AppTestSupport.launch(AppCreateGroupActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("同事"));
        TabViews.clickText(root, "同事");
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("赵老师"));

        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Only attached rows are children of the RecyclerView; the null check skips rows that have
        // no tv_name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_name);
            if (name != null && "张老师".contentEquals(name.getText())) {
                // An existing member's choose icon is INVISIBLE rather than GONE, so the row keeps
                // its layout.
                assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_choose).getVisibility());
            }
        }

        TabViews.clickText(root, "赵老师");
        AppTestSupport.click(screen.findViewById(R.id.tv_sure));
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The same group is reused, not a new one made.
        assertEquals(group[0], chat.getLongExtra("groupId", 0));
        List<String> members = new ArrayList<>();
        JMessageClient.getGroupInfo(group[0], new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo info) {
                for (UserInfo user : info.getGroupMembers()) {
                    members.add(user.getUserName());
                }
            }
        });
        // List equality checks the order as well as the members.
        assertEquals(Arrays.asList("t1", "t2", "t3"), members);
    }
}
