/*
 * Shows a paged list of homework tasks, either already issued or not yet issued depending on the
 * constructor flag, and sends row taps to a detail screen or an editing screen. getData asks the
 * presenter for the current page. Results arrive in setTaskList and go to the base list's
 * doSucNew, and failures go to doError. Each row has a swipe delete menu with a confirm dialog,
 * and a successful delete comes back through doSuc, which reloads the list. EventBus posts of
 * TopicsEntity or CloseIssueTaskEvent also reload it, and any scroll state change clears the
 * adapter's scrolling-menu reference.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListFragment;
import com.raltevex.school.teacher.common.common.EmptyView;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.data.entity.event.CloseIssueTaskEvent;
import com.raltevex.school.teacher.ui.adapter.TaskAdapter;
import com.raltevex.school.teacher.ui.contract.task.TaskContract;
import com.raltevex.school.teacher.ui.presenter.task.TaskPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint check is suppressed because the fragment takes its flag through a constructor argument
 * instead of a Bundle.
 */
@SuppressLint("ValidFragment")
public class TaskListFragment extends BaseListFragment<TaskEntity, TaskContract.Presenter, TaskContract.MvpView> implements TaskContract.MvpView {

    /**
     * Set only by the constructor. It chooses which list the presenter loads, which screen a row
     * tap opens, and it is also handed to TaskAdapter.
     */
    private boolean isAlreadyIssue;

    public TaskListFragment(boolean isAlreadyIssue) {
        this.isAlreadyIssue = isAlreadyIssue;
    }

    /**
     * Taps on the whole row do nothing; taps are handled on the child views in itemChildClick.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row body opens the task and the delete menu asks for confirmation. Child views with
        // other ids are ignored.
        switch (view.getId()) {
            case R.id.fl_body_content:
                ((TaskAdapter) adapter).closeOpenMenu();
                // The entity is read from the adapter's current data at the tapped position.
                TaskEntity item = (TaskEntity) adapter.getData().get(position);
                // Issued tasks open the read-only details screen, with the task fields passed as
                // extras. Unissued tasks open an editor, which one depending on the task type.
                if (isAlreadyIssue) {
                    Intent intent = new Intent(mContext, TaskDetailsActivity.class);
                    intent.putExtra("type", item.getType());
                    intent.putExtra("name", item.getHomeworkName());
                    intent.putExtra("grade", item.getGradeName());
                    intent.putExtra("subject_name", item.getSubjectName());
                    intent.putExtra("class_name", item.getClassesName());
                    intent.putExtra("issue_time", item.getCreateTime());
                    intent.putExtra("cut_off_time", item.getEndTime());
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);
                } else {
                    // Type 1 goes to the online editor through ARouter. Any other type opens the
                    // offline editor with the whole entity as one extra.
                    if (item.getType() == 1) {
                        // The topics are copied into an ArrayList so they can be passed as one
                        // Serializable value.
                        ArrayList<TopicObj> toPicList = new ArrayList<>();
                        for (TopicObj obj : item.getTopicArr()) {
                            toPicList.add(obj);
                        }
                        // The route keys must match what the online editor reads. The publish
                        // status is sent as a string under "type".
                        ARouter.getInstance().build("/app/IssueOnlineTaskActivity")
                                .withString("id", item.getId())//作业id
                                .withString("title", item.getHomeworkName())//作业名称
                                .withString("grade_id", item.getGradeId())//年级id
                                .withString("grade_name", item.getGradeName())//年级名称
                                .withString("course_id", item.getSubjectId())//科目id
                                .withString("course_name", item.getSubjectName())//科目名称
                                .withString("classes_id", item.getClassesId())//班级id
                                .withString("class_name", item.getClassesName())//班级名称
                                .withString("year", item.getEnrollYear())//入学年
                                .withString("duty_end", item.getEndTime())//截止时间
                                .withString("type", String.valueOf(item.getPublishStatus()))//发布状态
                                .withSerializable("list", toPicList)
                                .navigation();
                    } else {
                        // putExtra with the entity only compiles because TaskEntity is
                        // Serializable or Parcelable.
                        Intent intent = new Intent(getActivity(), IssueOfflineTaskActivity.class);
                        intent.putExtra("object", item);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.fl_delete_menu:

                // Cancel only closes the open swipe menu. Confirm asks the presenter to delete the
                // task whose id sits at the captured position.
                BottomDialog dialog = new BottomDialog(getContext());
                dialog.builder()
                        .setTitle("删除作业")
                        .setMsg("确定要删除该作业吗")
                        .setNegativeButton(getString(R.string.cancel), (view1) -> ((TaskAdapter) adapter).closeOpenMenu())
                        .setPositiveButton(getString(R.string.confirm), ((view1, b) -> {
                            // Position is captured when the menu was tapped; the row goes when
                            // the list is reloaded once the delete has succeeded (doSuc).
                            mvpPresenter.deleteTask(((TaskEntity) adapter.getData().get(position)).getId());
                            ((TaskAdapter) adapter).closeOpenMenu();
                        })).show();
                break;
        }
    }

    @Override
    protected View getEmptyView() {
        // This placeholder is shown when a load returns no tasks.
        return new EmptyView(mContext, R.layout.view_empty_task);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data; rows arrive through doSucNew after the first load.
        return new TaskAdapter(null, isAlreadyIssue);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // initEvent uses rvList and mAdapter, so it runs after the base setup.
        initEvent();
    }

    private void initEvent() {
        // Every scroll state change (dragging, settling or idle) clears the adapter's
        // scrolling-menu reference.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ((TaskAdapter) mAdapter).setScrollingMenu(null);
            }
        });
    }

    @Override
    public void getData() {
        // getPager supplies the page from the base list, and the flag picks the issued or unissued
        // list.
        mvpPresenter.getTaskList(getPager(), isAlreadyIssue);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_already_task;
    }

    @Override
    protected TaskContract.Presenter createPresenter() {
        return new TaskPresenter();
    }

    @Override
    protected TaskContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected boolean getNeedEventBus() {
        // Returning true lets the two Event methods receive posts.
        return true;
    }

    @Override
    public void showLoading() {
        // A running dialog is shown while a presenter request is in flight.
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doSuc(String message) {
        ToastHelper.show(mContext, message);
        // Reloads from the server only after the delete is done, so the list no longer has it.
        refresh();
    }

    @Override
    public void setTaskList(List<TaskEntity> data) {
        // The loaded page is handed to the base list's doSucNew.
        doSucNew(data);
    }

    @Override
    public void doFail(Throwable throwable) {
        // Load and delete failures both go to the base list's doError.
        doError(throwable);
    }


    /**
     * 发布或者修改成功的时候
     * 主动pull_to_refresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TopicsEntity entity) {
        // The posted entity's content is not read; receiving it only reloads the list on the main
        // thread.
        refresh();
    }

    /**
     * 发布或者修改成功的时候
     * 主动pull_to_refresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CloseIssueTaskEvent event) {
        // The event carries nothing this method reads; its arrival alone reloads the list.
        refresh();
    }


}
