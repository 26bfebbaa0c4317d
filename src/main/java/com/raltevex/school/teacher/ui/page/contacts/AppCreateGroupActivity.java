/*
 * Lets the user pick members, either for a new group chat or to add to an existing group, and then
 * opens the chat. The ids already in the group arrive as a JSON string and are parsed once in
 * initView; that same list goes to the adapter and to both presenter member loads. Selection is
 * kept in the adapter's selection map, keyed by user id. Row taps toggle entries, the single-user
 * doSuc adds one, and the confirm button sends the map's values with the group id to crateGroup.
 * startChat then opens the chat screen for the group and finishes this one.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.model.Conversation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.adapter.AppCreateGroupAdapter;
import com.raltevex.school.teacher.ui.contract.contacts.AppCreateGroupContract;
import com.raltevex.school.teacher.ui.presenter.contacts.AppCreateGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

/**
 * 创建群聊：json 为已在群里的成员 id（JSON 数组），id 为已有群的 id（0 时新建群）
 */
@Route(path = "/app/AppCreateGroupActivity")
public class AppCreateGroupActivity extends MvpActivity<AppCreateGroupPresenter, AppCreateGroupContract.MvpView> implements AppCreateGroupContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @Autowired(name = "json")
    String json;
    @Autowired(name = "id")
    long id;

    private AppCreateGroupAdapter mAdapter;

    @Override
    protected AppCreateGroupPresenter createPresenter() {
        return new AppCreateGroupPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_app_create_group;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // id 0 means a new group and any other value an existing one. Here only the title depends
        // on it, and the same id is passed on to crateGroup.
        tvTitleName.setText(id == 0 ? "创建群聊" : "添加成员");
        // A null or empty json gives an empty list. Otherwise the text must be a JSON array of
        // strings: ["12","34"] becomes two ids, and malformed text makes Gson throw here.
        List<String> ids = TextUtils.isEmpty(json) ? new ArrayList<>()
                : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        mAdapter = new AppCreateGroupAdapter(new ArrayList<>());
        // The parsed ids go to the adapter through setUserNames, as well as to the presenter calls
        // below.
        mAdapter.setUserNames(ids);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // The loading dialog is shown before getMembers_1 starts. The adapter's pos and item are
        // passed on unchanged, together with the ids parsed above.
        mAdapter.setOnSuccessClikListener((pos, item) -> {
            showLoading();
            mvpPresenter.getMembers_1(item, pos, ids);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiItemEntity item = mAdapter.getItem(position);
            // Only UserEntity rows toggle selection; child clicks on other MultiItemEntity rows do
            // nothing.
            if (item instanceof UserEntity) {
                UserEntity user = (UserEntity) item;
                // If remove returns null the user was not selected, so the user is put in;
                // otherwise the remove itself deselects. A second tap on the same row undoes the
                // first.
                if (mAdapter.getSelMap().remove(user.getId()) == null) {
                    mAdapter.getSelMap().put(user.getId(), user);
                }
                // Only the tapped row is redrawn to show its new state.
                mAdapter.notifyItemChanged(position);
            }
        });
        // The first member load starts only after the adapter and its listeners are in place, so
        // its doSuc result has somewhere to go.
        mvpPresenter.getMembers(ids);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // An empty selection stops here with a toast, and no request is sent.
        if (mAdapter.getSelMap().isEmpty()) {
            ToastHelper.show(this, "请选择群成员");
            return;
        }
        // The map's values are copied into a new list, so later taps do not change the list handed
        // to the presenter.
        mvpPresenter.crateGroup(this, new ArrayList<>(mAdapter.getSelMap().values()), id);
    }

    /**
     * Answer to getMembers_1: group rows become clickable, and expand is called with the size the
     * presenter passes back.
     */
    @Override
    public void doSuc_1(List<MultiItemEntity> entity, int size) {
        mAdapter.setGroupCanClick(true);
        mAdapter.expand(size);
    }

    @Override
    public void doSuc(List<MultiItemEntity> entity) {
        // Replaces all rows with the loaded members; the selection map is left as it was.
        mAdapter.setNewData(entity);
    }

    @Override
    public void doSuc(UserEntity entity) {
        // put is keyed by user id, so a user who is already selected is replaced, not added twice.
        // notifyDataSetChanged redraws every row because the user's position is not known here.
        mAdapter.getSelMap().put(entity.getId(), entity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    @Override
    public void doFail(String entity) {
        ToastHelper.show(this, entity);
    }

    @Override
    public void startChat(Conversation info, long groupId, int GROUP_TYPE_EDU) {
        // Only the conversation title and groupId go to ChatActivity; GROUP_TYPE_EDU is not added
        // to the intent.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("conv_title", info.getTitle());
        intent.putExtra("groupId", groupId);
        startActivity(intent);
        // finish removes this picker, so going back from the chat does not return to it.
        finish();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}
