package jiguang.chat.tmp;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;
import jiguang.chat.activity.ChatActivity;
import jiguang.chat.activity.SearchContactsActivity;
import jiguang.chat.activity.fragment.ConversationTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class TmpChatTest {
    @Test
    public void tab() {
        JMessageClient.login("t1", "pw", new BasicCallback() {
            public void gotResult(int a, String b) {}
        });
        JMessageClient.createGroup("三年级一班", "", new CreateGroupCallback() {
            public void gotResult(int c, String m, long id) { Conversation.createGroupConversation(id); }
        });
        Conversation withUser = Conversation.createSingleConversation("李明", "");
        JMessageClient.sendMessage(withUser.createSendTextMessage("明天见"));
        SearchContactsActivity host = Robolectric.buildActivity(SearchContactsActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationTabFragment()).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View fl = host.findViewById(R.id.fl_message);
        List<String> texts = new ArrayList<>();
        collect(fl.findViewById(R.id.rv_list), texts);
        System.out.println("TEXTS " + texts);
        assertTrue(texts.contains("三年级一班"));
        fl.findViewById(R.id.rv_list);
        android.support.v7.widget.RecyclerView rv = fl.findViewById(R.id.rv_list);
        rv.getChildAt(0).performClick();
        android.content.Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        ((jiguang.chat.utils.keyboard.XhsEmoticonsKeyBoard) chat.findViewById(R.id.ek_bar)).getEtChat().setText("你好 \uD83D\uDE00");
        ((jiguang.chat.utils.keyboard.XhsEmoticonsKeyBoard) chat.findViewById(R.id.ek_bar)).getBtnSend().performClick();
        System.out.println("MSGS " + withUser.getAllMessage().size() + " title " + chat.getTitle());
        chat.findViewById(R.id.ll_call).performClick();
        System.out.println("CALL " + Shadows.shadowOf(chat).getNextStartedActivity());
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
