/*
 * Binds each chat conversation into a row showing its title and the text of its latest message.
 * Both the conversation list and the search screen use it.
 */
package jiguang.chat.adapter;

import android.support.annotation.Nullable;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jiguang.chat.R;

/**
 * 会话列表: a conversation's title and its newest message.
 */
public class ConversationListAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    public ConversationListAdapter(@Nullable List<Conversation> data) {
        super(R.layout.item_conversation_chat, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Conversation item) {
        Message latest = item.getLatestMessage();
        // The content view is left blank when there is no latest message or when that message is
        // not text, such as a voice or image message.
        holder.setText(R.id.tv_conv_title, item.getTitle())
                .setText(R.id.tv_conv_content, latest != null && latest.getContent() instanceof TextContent
                        ? ((TextContent) latest.getContent()).getText() : "");
    }
}
