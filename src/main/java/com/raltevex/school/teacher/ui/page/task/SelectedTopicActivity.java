/*
 * Shows the topics chosen in SelectTopicActivity, lets the teacher delete any of them, and sends
 * the rest on to IssueOnlineTaskActivity. The list arrives through the list extra into
 * mSelectedTopicArray, which the adapter displays and the delete dialog edits in place. The button
 * label tracks the list's size, and a CloseIssueTaskEvent closes the page.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.event.CloseIssueTaskEvent;
import com.raltevex.school.teacher.ui.adapter.SelectedTopicAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/SelectedTopicActivity")
public class SelectedTopicActivity extends BaseActivity {
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_select_number)
    TextView tvSelectNumber;//立即发布

    @Autowired(name = "list")
    ArrayList<TopicObj> mSelectedTopicArray;//选中题目列表

    private SelectedTopicAdapter selectTopicAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_selected_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化标题
        mTvTitle.setText(getString(R.string.selected_topic));
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //已选题目数
        tvSelectNumber.setText(getString(R.string.immediately_issue) + " " + mSelectedTopicArray.size());

        //初始化
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Runs before setAdapter, so the list has no rows yet when asked to move to row 1.
        WebViewUtil.MoveToPosition(rvList, 1);
        selectTopicAdapter = new SelectedTopicAdapter(mSelectedTopicArray);
        rvList.setAdapter(selectTopicAdapter);
        initEvent();
    }

    private void initEvent() {
        // Any child view click in a row opens the delete prompt for that row's index.
        selectTopicAdapter.setOnItemChildClickListener((adapter, view, i) -> showDeleteDialog(i));
    }

    /**
     * 显示删除Dialog
     */
    private void showDeleteDialog(int position) {
        new BottomDialog(this).builder()
                .setTitle(getString(R.string.affirm_delete))
                .setMsg(getString(R.string.affirm_delete_topic))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), (v, a) -> {
                    // position is the row index from when the dialog opened; removal edits the
                    // list the adapter shows, so notifyDataSetChanged below redraws it.
                    mSelectedTopicArray.remove(position);
                    tvSelectNumber.setText(getString(R.string.immediately_issue) + " " + mSelectedTopicArray.size());
                    // At zero, the label drops the count and an empty view replaces the list; for
                    // example, deleting the only topic leaves just the issue-now text.
                    if (mSelectedTopicArray.size() <= 0) {
                        tvSelectNumber.setText(getString(R.string.immediately_issue));
                        EmptyView emptyView = new EmptyView(this);
                        selectTopicAdapter.setEmptyView(emptyView);
                    }
                    selectTopicAdapter.notifyDataSetChanged();
                }).show();
    }

    @OnClick(R.id.tv_select_number)
    public void onViewClicked(View view) {
        // Publishing is blocked with a toast when nothing remains; otherwise the current list,
        // after any deletions, goes to the issue page as the list extra.
        if (mSelectedTopicArray.size() <= 0) {
            ToastHelper.show(this, "无可发布的题目！请退回选择");
            return;
        }
        ARouter.getInstance().build("/app/IssueOnlineTaskActivity")
                .withSerializable("list", mSelectedTopicArray)
                .navigation();
    }

    /**
     * 正常关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CloseIssueTaskEvent event) {
        // SelectTopicActivity also handles this event, so both pages close together.
        finish();
    }
}
