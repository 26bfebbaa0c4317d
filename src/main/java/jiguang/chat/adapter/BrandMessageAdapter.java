/*
 * Binds each class-card message into the conversation row layout, with the student's name in the
 * title view and the message text in the content view.
 */
package jiguang.chat.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jiguang.chat.R;
import jiguang.chat.entity.ChatItemEntity;

/**
 * 班牌消息: the student who left the message and its text.
 */
public class BrandMessageAdapter extends BaseQuickAdapter<ChatItemEntity, BaseViewHolder> {
    public BrandMessageAdapter(@Nullable List<ChatItemEntity> data) {
        // A null list, as the fragment passes, starts the adapter empty until data is set.
        super(R.layout.item_conversation_chat, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatItemEntity item) {
        holder.setText(R.id.tv_conv_title, item.getStudentName())
                .setText(R.id.tv_conv_content, item.getContent());
    }
}
