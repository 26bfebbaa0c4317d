package jiguang.chat.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.raltevex.school.teacher.common.base.BaseFragment;

import java.util.Collections;
import java.util.List;

import jiguang.chat.R;
import jiguang.chat.activity.ChatActivity;
import jiguang.chat.adapter.ConversationListAdapter;
import jiguang.chat.entity.Event;
import jiguang.chat.entity.EventType;

/**
 * 会话列表: the conversations of the chat service on this device, the newest first; a tap opens
 * the chat.
 */
public class ConversationListFragment extends BaseFragment {
    private SwipeRefreshLayout swipeLayout;
    private ConversationListAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ConversationListAdapter(null);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) ->
                startActivity(ChatActivity.newIntent(getContext(), mAdapter.getItem(position))));
        swipeLayout.setOnRefreshListener(() -> {
            loadConversations();
            // loadConversations runs at once on this thread, so the spinner can stop right after
            // it.
            swipeLayout.setRefreshing(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages sent in a chat change the order, so the list is read again on return.
        loadConversations();
    }

    private void loadConversations() {
        mAdapter.setNewData(JMessageClient.getConversationList());
        // Sorting reads the adapter's list, so it must follow setNewData.
        sortConvList();
    }

    /**
     * Puts the conversation with the newest message first.
     */
    public void sortConvList() {
        // Guards calls made before initView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        List<Conversation> list = mAdapter.getData();
        // Sorts the adapter's own list in place, hence the notifyDataSetChanged. Newest date
        // first; equal dates keep their order, since the sort is stable.
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getLastMsgDate(), o1.getLastMsgDate()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A conversation the app made (e.g. of a new group) joins the list.
     */
    public void onEventMainThread(Event event) {
        // contains relies on Conversation equality to skip duplicates. New items go to the top
        // without a re-sort.
        if (event.getType() == EventType.createConversation && !mAdapter.getData().contains(event.getConversation())) {
            mAdapter.addData(0, event.getConversation());
        }
    }
}
