/*
 * Robolectric tests that open a chat, tap its video control, check that AvSendVideoActivity starts
 * next, and compare the calls recorded by a shadow of JMRtcClient with the expected list. The
 * shadow replaces the client's call method, and instrumentedPackages lets Robolectric instrument
 * that package so the shadow takes effect. Each test starts logged in as t1 with an empty call
 * list.
 */
package jiguang.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jiguang.jmrtc.api.JMSignalingMessage;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.raltevex.school.teacher.AppTestSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jiguang.chat.activity.AvSendVideoActivity;
import jiguang.chat.activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The chat's video button calls the person, or the group's other members, with video. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoCallTest.ShadowJMRtcClient.class, instrumentedPackages = "cn.jiguang.jmrtc.api")
public class VideoCallTest {

    /** The calls placed, as "MEDIA user,user"; the call itself rings on (no answer comes). */
    @Implements(JMRtcClient.class)
    public static class ShadowJMRtcClient {
        /**
         * Static, so it outlives each test; logIn clears it before every one.
         */
        static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        protected void call(List<UserInfo> users, JMSignalingMessage.MediaType mediaType, BasicCallback callback) {
            List<String> names = new ArrayList<>();
            for (UserInfo user : users) {
                names.add(user.getUserName());
            }
            // A video call to the single user 李明 is recorded as "VIDEO 李明": the enum name, a
            // space, then the user names joined by commas. The callback is never answered.
            calls.add(mediaType + " " + String.join(",", names));
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        ShadowJMRtcClient.calls.clear();
        // The stub answers at once and makes t1 the current user, which createGroup needs; without
        // a login no group would be made.
        JMessageClient.login("t1", "pw", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
    }

    private void videoFromChat(Conversation conversation) throws Exception {
        Activity chat = AppTestSupport.launch(ChatActivity.class, ChatActivity.newIntent(app, conversation));
        AppTestSupport.click(chat.findViewById(R.id.ll_video));
        // The click must start the video-call screen, or the test fails here before the call list
        // is checked.
        assertTrue(AppTestSupport.startNextActivity() instanceof AvSendVideoActivity);
    }

    @Test
    public void personIsCalledWithVideo() throws Exception {
        videoFromChat(Conversation.createSingleConversation("李明", ""));
        // Exact equality: one VIDEO call to 李明 and nothing else.
        assertEquals(Collections.singletonList("VIDEO 李明"), ShadowJMRtcClient.calls);
    }

    @Test
    public void groupMembersAreCalledWithVideo() throws Exception {
        long[] group = new long[1];
        JMessageClient.createGroup("三年级一班", "", new CreateGroupCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, long groupId) {
                // The stub calls back synchronously, so group[0] holds the new id before the next
                // statement runs; the array lets the anonymous class write it.
                group[0] = groupId;
            }
        });
        // An empty app key means the app's own, so the group's members become t1 and 李明.
        JMessageClient.addGroupMembers(group[0], "", Collections.singletonList("李明"), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
        videoFromChat(Conversation.createGroupConversation(group[0]));
        // t1 is a member too, yet only 李明 is expected, so the caller must be left out of the group
        // call.
        assertEquals(Collections.singletonList("VIDEO 李明"), ShadowJMRtcClient.calls);
    }
}
