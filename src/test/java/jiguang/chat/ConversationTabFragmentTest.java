/*
 * Builds the chat state the messages tab reads, then checks that the tab lists it. It stores a
 * token and a teacher with registerIm set and logs in through JMessageClient. It creates a group
 * named 三年级一班 with its conversation and sends 明天见 in a single conversation with 李明. MainActivity
 * is then built and the tab whose text contains 消息 is clicked. The test idles until the rv_list
 * inside fl_message shows the group, then checks the user and the message. collectTexts gathers
 * the text of every TextView below a view, depth first.
 */
package jiguang.chat;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConversationTabFragmentTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
    }

    @Test
    public void messagesTabListsTheConversations() throws Exception {
        PreferencesHelper.getInstance().setToken(app, "tok-1");
        UserManager.getInstance().saveTeacherEntity(app, new Gson().fromJson(
                "{\"id\":\"t1\",\"name\":\"王老师\",\"schoolId\":\"s1\",\"registerIm\":true}", TeacherEntity.class));
        standIn = AppTestSupport.startStandIn();
        // What the chat stand-in holds: a group's conversation, and one with a user with a message.
        JMessageClient.login("t1", "pw", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
        JMessageClient.createGroup("三年级一班", "", new CreateGroupCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, long groupId) {
                // The group's conversation is created only in the callback, once the group id is
                // known.
                Conversation.createGroupConversation(groupId);
            }
        });
        Conversation withUser = Conversation.createSingleConversation("李明", "");
        JMessageClient.sendMessage(withUser.createSendTextMessage("明天见"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_main_tab);
        // Tabs are matched by text rather than position, and every tab whose text contains 消息 is
        // clicked.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            if (tab.getText().toString().contains("消息")) {
                tab.performClick();
            }
        }
        List<String> texts = new ArrayList<>();
        // At first the list may be missing or empty, so each poll looks up fl_message and rv_list
        // again and rebuilds texts; clear keeps earlier polls from adding duplicates.
        AppTestSupport.idleUntil(() -> {
            View list = main.findViewById(R.id.fl_message);
            texts.clear();
            if (list != null && list.findViewById(R.id.rv_list) != null) {
                collectTexts(list.findViewById(R.id.rv_list), texts);
            }
            return texts.contains("三年级一班");
        });

        // Checked only after the group shows, since the poll waits on that name alone.
        assertTrue(texts.toString(), texts.contains("李明") && texts.contains("明天见"));
    }

    /**
     * Views that are neither TextView nor ViewGroup add nothing; a TextView ends the descent at
     * that view.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
