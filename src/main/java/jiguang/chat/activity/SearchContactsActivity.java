/*
 * Filters the local chat conversations by title as the user types. Each text change trims the
 * input, scans the full conversation list again and replaces the adapter data with the matches.
 * Tapping a match opens ChatActivity through its newIntent.
 */
package jiguang.chat.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.raltevex.school.teacher.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.R;
import jiguang.chat.adapter.ConversationListAdapter;

/**
 * 搜索: the conversations whose title holds the typed text; a tap opens the chat.
 */
public class SearchContactsActivity extends BaseActivity {
    private ConversationListAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EditText etSearch = findViewById(R.id.et_search);
        RecyclerView rvList = findViewById(R.id.rv_list);
        TextView tvTitle = findViewById(R.id.tv_title_back);
        tvTitle.setOnClickListener(this::clickTitleBack);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConversationListAdapter(null);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) ->
                startActivity(ChatActivity.newIntent(this, mAdapter.getItem(position))));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing spaces are dropped, so "  math " searches for "math".
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        List<Conversation> list = new ArrayList<>();
        // An empty query, or one of only spaces, shows an empty list rather than every
        // conversation.
        if (!keyword.isEmpty()) {
            for (Conversation conversation : JMessageClient.getConversationList()) {
                // This is a case-sensitive substring match: "Class" matches "Class 3" but not
                // "class 3".
                if (conversation.getTitle().contains(keyword)) {
                    list.add(conversation);
                }
            }
        }
        // The whole list is replaced each time, and the matches keep the order in which
        // getConversationList returns them.
        mAdapter.setNewData(list);
    }
}
