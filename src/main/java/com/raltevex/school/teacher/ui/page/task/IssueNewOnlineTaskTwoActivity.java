/*
 * Second step of issuing an online task. It shows either a knowledge-point tree or a chapter tree
 * from the presenter, lets the teacher tick nodes, and sends the ticked ids on to
 * SelectTopicActivity. initView picks the presenter call from isKnowledge. The presenter delivers
 * the tree through getKnowledgeTreeList, which installs the data and the tap handler. Selection
 * state lives only in each TaskBookData's isSelect flag; getChooseIds walks the tree to collect
 * it. The screen closes when a CloseIssueTaskEvent is posted on EventBus.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.TaskBookData;
import com.raltevex.school.teacher.data.entity.event.CloseIssueTaskEvent;
import com.raltevex.school.teacher.ui.adapter.TaskBookAdapter;
import com.raltevex.school.teacher.ui.contract.task.IssueOnlineTaskTwoContract;
import com.raltevex.school.teacher.ui.presenter.task.IssueOnlineTaskTwoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssueNewOnlineTaskTwoActivity extends MvpActivity<IssueOnlineTaskTwoContract.Presenter, IssueOnlineTaskTwoContract.MvpView>
        implements IssueOnlineTaskTwoContract.MvpView {

    /**
     * Filled from the intent extras when the route is injected; it is passed to whichever
     * presenter call initView makes.
     */
    @Autowired(name = "id")
    String mConditionId;
    /**
     * Sent to getChapterTree and later forwarded as "id" to the topic picker.
     */
    @Autowired(name = "id1")
    String mTopicResourceId;
    @Autowired(name = "course_id")
    String mSubjectId;
    @Autowired(name = "type")
    boolean isKnowledge;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.rv_book_list)
    RecyclerView mRvBookList;
    /**
     * Created with null data; the real tree replaces it in getKnowledgeTreeList.
     */
    private TaskBookAdapter mAdapter;

    /**
     * The item most recently tapped in the list.
     */
    private TaskBookData mClickItem;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.online_task);
        mRvBookList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TaskBookAdapter(this,null);
        mAdapter.openLoadAnimation();
        mRvBookList.setAdapter(mAdapter);

        // Knowledge mode needs only the condition id, while chapter mode also needs the topic
        // resource id.
        if(isKnowledge) {
            mvpPresenter.getKnowledgeList(mConditionId);
        }else {
            mvpPresenter.getChapterTree(mConditionId,mTopicResourceId);
        }

    }



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_issue_online_task_two;
    }

    @Override
    protected IssueOnlineTaskTwoContract.Presenter createPresenter() {
        return new IssueOnlineTaskTwoPresenter();
    }

    @Override
    protected IssueOnlineTaskTwoContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void showLoading() {
        this.showRunningDialog();
    }

    @Override
    public void hideLoading() {
        this.dismissRunningDialog();
    }


    @OnClick(R.id.tv_choose_topic)
    public void onViewClicked(View view) {
        String id = getChooseIds();
        // A null or empty id string stops here with a toast, so the next page is never opened
        // without a selection.
        if(TextUtils.isEmpty(id)) {
            ToastHelper.show(this,"请选题！");
            return;
        }

        // The selected ids travel as one comma-separated "list" string, together with the mode
        // flag, so the next page knows which tree the ids come from.
        ARouter.getInstance().build("/app/SelectTopicActivity").withString("id",mTopicResourceId).withString("course_id",mSubjectId)
                .withString("list",id).withBoolean("type",isKnowledge).navigation();

    }

    /**
     * The adapter's data holds the top-level nodes plus any expanded children as flat entries, and
     * the walk below also descends into children. For example, if ticked node A has ticked child B
     * and is expanded, the data is [A, B]; the walk adds A, then B through the recursion, and
     * skips B at top level, giving "A,B". The cast assumes every item is a TaskBookData.
     */
    private String getChooseIds() {
        List<String> list = new ArrayList<>();
        List<TaskBookData> chapterData = new ArrayList<>();
        for (MultiItemEntity data:mAdapter.getData()) {
            chapterData.add((TaskBookData) data);
        }

        getTreeList(chapterData,list);

        return StringUtils.join(list.toArray(new String[list.size()]),",");

    }


    // Recursively collects the ids of all selected nodes, without duplicates
    private void getTreeList(List<TaskBookData> chapterData,List<String> list) {
        // The contains check keeps each id once, since a node can be reached both as a flat entry
        // and through its parent.
        for (TaskBookData taskBookData:chapterData) {
            if(taskBookData.isSelect && !list.contains(taskBookData.getId()))
                list.add(taskBookData.getId());
            if(!CommonUtils.isEmpty(taskBookData.getChildren()))
                getTreeList(taskBookData.getChildren(),list);
        }

    }

    @Override
    public void doSuc(String state) {
        ToastHelper.show(this,state);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void getKnowledgeTreeList(List<MultiItemEntity> tasks) {
        mAdapter.setNewData(tasks);
        // One handler covers two tap targets in each row: the selector icon and the row body.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Ticking the selector copies the new state to all descendants, so a full refresh is
            // needed.
            if(view.getId() == R.id.iv_selector) {
                    mClickItem = (TaskBookData) adapter.getItem(i);
                    mClickItem.isSelect = !mClickItem.isSelect;
                    clickItem(mClickItem);
                    mAdapter.notifyDataSetChanged();
            }


            if(view.getId() == R.id.ll_layout) {
                mClickItem = (TaskBookData) adapter.getItem(i);
                // Level-2 rows act as folders and only expand or collapse. Any other level toggles
                // only its own tick, without a cascade, so one row refresh is enough.
                if(mClickItem.getLevel() == 2) {
                    if(mClickItem.isExpanded()) {
                        mAdapter.collapse(i);
                    }else {
                        mAdapter.expand(i);
                    }
                }else {
                    mClickItem.isSelect = !mClickItem.isSelect;
                    mAdapter.notifyItemChanged(i);
                }
            }
        });
    }



    /**
     * Depth-first walk that copies the parent's flag to every descendant. Unticking a chapter
     * clears all its sections and their children.
     */
    private void clickItem(TaskBookData mClickItem) {
        if(CommonUtils.isEmpty(mClickItem.getChildren()))
            return;

        for (TaskBookData data : mClickItem.getChildren()) {
            data.isSelect = mClickItem.isSelect;
            clickItem(data);
        }

    }

    /**
     * Posted from a later step so this page also closes when the issuing flow finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CloseIssueTaskEvent event) {
        finish();
    }

    @Override
    protected boolean getNeedEventBus() {
        // Returning true has the base class register this activity with EventBus, which is
        // required for Event to be called.
        return true;
    }
}
