/*
 * Opens one chat from intent extras: a "targetId" selects a single chat together with
 * "targetAppKey", and otherwise "groupId" selects a group chat. The stored conversation is
 * fetched, or created when there is none. The list shows only the text of text messages: stored
 * ones when the screen opens, and sent ones as they go. The call and video buttons pass the same
 * three values on, and newIntent writes the extras this screen reads.
 */
package jiguang.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.raltevex.school.teacher.common.base.BaseActivity;

import java.util.ArrayList;

import jiguang.chat.R;
import jiguang.chat.filter.EmojiFilter;
import jiguang.chat.utils.keyboard.XhsEmoticonsKeyBoard;
import jiguang.chat.view.listview.DropDownListView;

/**
 * 聊天: the messages of the conversation with a user ("targetId", "targetAppKey") or a group
 * ("groupId"), titled "conv_title"; sends text, and starts a voice or video call.
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.view_input)
    View viewInput;

    private String mTargetId;
    private String mTargetAppKey;
    /**
     * This is 0 when the intent has no "groupId", which is the case for the single chats that
     * newIntent builds.
     */
    private long mGroupId;
    private Conversation mConv;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("conv_title"));
        mTargetId = getIntent().getStringExtra("targetId");
        mTargetAppKey = getIntent().getStringExtra("targetAppKey");
        mGroupId = getIntent().getLongExtra("groupId", 0);
        // A present targetId always selects a single chat, whatever groupId holds. Without a
        // targetId, the group branch runs even when the id is the default 0.
        if (mTargetId != null) {
            mConv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
            // When nothing is stored locally yet, a conversation is created so that messages can
            // still be sent.
            if (mConv == null) {
                mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
            }
        } else {
            mConv = JMessageClient.getGroupConversation(mGroupId);
            if (mConv == null) {
                mConv = Conversation.createGroupConversation(mGroupId);
            }
        }
        // The list items are plain message texts, with no sender or time.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvChat.setAdapter(mAdapter);
        for (Message message : mConv.getAllMessage()) {
            // Messages of any other content type, such as voice or images, are skipped.
            if (message.getContent() instanceof TextContent) {
                mAdapter.add(((TextContent) message.getContent()).getText());
            }
        }
        ekBar.addEmoticonFilter(new EmojiFilter());
        ekBar.getBtnSend().setOnClickListener(v -> sendText());
        llCall.setOnClickListener(v -> startActivity(AvSendAudioActivity.newIntent(this, mTargetId, mTargetAppKey, mGroupId)));
        llVideo.setOnClickListener(v -> startActivity(AvSendVideoActivity.newIntent(this, mTargetId, mTargetAppKey, mGroupId)));
    }

    private void sendText() {
        String text = ekBar.getEtChat().getText().toString();
        // Text made only of spaces is not sent; any other text is sent exactly as typed, spaces
        // included.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        Message message = mConv.createSendTextMessage(text);
        // The result of the send is not awaited; the text is added to the list straight away.
        JMessageClient.sendMessage(message);
        mAdapter.add(text);
        // Scrolls to the row that was just added, which is the last one.
        lvChat.setSelection(mAdapter.getCount() - 1);
        ekBar.getEtChat().setText("");
    }

    /**
     * Opens the chat of a conversation of the list.
     */
    public static Intent newIntent(Context context, Conversation conversation) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conv_title", conversation.getTitle());
        // A group's target id is a string, parsed here to the long that initView reads from
        // "groupId"; for example, "1234" becomes 1234L.
        if (conversation.getType() == ConversationType.group) {
            intent.putExtra("groupId", Long.parseLong(conversation.getTargetId()));
        } else {
            intent.putExtra("targetId", conversation.getTargetId());
            intent.putExtra("targetAppKey", conversation.getTargetAppKey());
        }
        return intent;
    }
}
