/*
 * Shows the students of one homework item in two expandable groups, those awaiting a remark and
 * those already remarked, and loads them through an ExerciseConditionPresenter. The sq_id, type
 * and reply_way arguments are read once in onAttach and reused for every reload. A load can start
 * in three ways: from initView for online tasks, from any TopicsEntity event on the main thread,
 * or from a tap on the empty view. Each result arrives in showPunctualityData, which rebuilds the
 * groups, the children and the adapter from scratch. Tapping a student opens
 * OfflineTaskConditionActivity with the sq id and student id taken from the same index in the
 * matching parallel lists.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.data.entity.ChildData;
import com.raltevex.school.teacher.data.entity.GroupData;
import com.raltevex.school.teacher.data.entity.PunctualitySubmitEntity;
import com.raltevex.school.teacher.data.entity.TaskStudentEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.ui.adapter.ExpandableGroupAdapter;
import com.raltevex.school.teacher.ui.contract.task.punctuality.ExerciseConditionPresenter;
import com.raltevex.school.teacher.ui.contract.task.punctuality.ExerciseConditionView;
import com.raltevex.school.teacher.ui.presenter.task.OnlineExercisePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflinePunctualitySubmitFragment extends BaseFragment implements ExerciseConditionView {
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * One GroupData per non-null student list from the last load, in the order not remarked, then
     * remarked.
     */
    private List<GroupData> groupList;
    private List<List<ChildData>> childList;
    /**
     * Parallel to notRemarkList: index i in both refers to the same row, and the child click
     * handler relies on this when it pairs a homework sq id with a student id.
     */
    List<TaskStudentEntity> notRemarkStudents;
    /**
     * Parallel to hasRemarkList in the same way.
     */
    List<TaskStudentEntity> hasRemarkStudents;
    private int taskType;
    private String sqId;
    private int replyWay;
    private ExpandableGroupAdapter adapter;
    List<PunctualitySubmitEntity.HasRemarkHomeworkStudentList> hasRemarkList;
    List<PunctualitySubmitEntity.NotRemarkHomeworkStudentListBean> notRemarkList;

    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected BaseView createView() {
        return provideView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All three keys must be present, as createArguments writes them; the int casts unbox an
        // Integer, so a missing type or reply_way ends in a NullPointerException.
        sqId = (String) getArguments().get("sq_id");
        taskType = (int) getArguments().get("type");
        replyWay = (int) getArguments().get("reply_way");
    }

    @Override
    public void onEntityReceived(PunctualitySubmitEntity entity) {

    }

    /**
     * Keys must match the ones read in onAttach; pass the bundle to setArguments before the
     * fragment is attached.
     */
    public static Bundle createArguments(String sqId, int type, int replyWay) {
        Bundle bundle = new Bundle();
        bundle.putString("sq_id", sqId);
        bundle.putInt("type", type);
        bundle.putInt("reply_way", replyWay);
        return bundle;
    }

    /**
     * Reloads on any posted TopicsEntity, whatever its code, such as the one
     * OfflineTaskActivity.doSuc posts after issuing a task; the second argument is always 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TopicsEntity topicsEntity) {
        ((ExerciseConditionPresenter) presenter).getPunctualitySubmit(sqId, 1, replyWay);
    }
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // Only online tasks load at once; other types stay empty until an event arrives or the
        // empty view is tapped.
        if (taskType == Constant.TASK_TYPE_ONLINE) {
            ((ExerciseConditionPresenter) presenter).getPunctualitySubmit(sqId, 1, replyWay);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offline_punctuality_submit;
    }

    /**
     * Subclasses can override this to supply another presenter; the result must implement
     * ExerciseConditionPresenter, because every load casts to it.
     */
    protected ExerciseConditionPresenter providePresenter() {
        return new OnlineExercisePresenterImpl();
    }

    @Override
    public void showPunctualityData(PunctualitySubmitEntity entity) {
        // A null list counts as empty here. The empty view is shown for an empty load and hidden
        // again by a later non-empty load.
        if ((entity.getNotRemarkHomeworkStudentList() == null || entity.getNotRemarkHomeworkStudentList().size() == 0)
                && (entity.getHasRemarkHomeworkStudentList() == null || entity.getHasRemarkHomeworkStudentList().size() == 0)) {
            llEmpty.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
        }
        // Fresh lists on each call, so the adapter built by an earlier load keeps its own data
        // untouched.
        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        notRemarkStudents = new ArrayList<>();
        hasRemarkStudents = new ArrayList<>();
        List<String> groupTitle = new ArrayList<>();
        groupTitle.add("待评价");
        groupTitle.add("已评价");
        if (entity.getNotRemarkHomeworkStudentList() != null){
            notRemarkList = entity.getNotRemarkHomeworkStudentList();
            for (PunctualitySubmitEntity.NotRemarkHomeworkStudentListBean temp : notRemarkList) {
                notRemarkStudents.add(temp.getStudent());
            }
            // The group header carries the child count, for example 3 for three entries awaiting a
            // remark.
            GroupData data1 = new GroupData(groupTitle.get(0),notRemarkStudents.size());
            groupList.add(data1);
        }
        if (entity.getHasRemarkHomeworkStudentList() != null){
            hasRemarkList = entity.getHasRemarkHomeworkStudentList();
            for (PunctualitySubmitEntity.HasRemarkHomeworkStudentList temp : hasRemarkList) {
                hasRemarkStudents.add(temp.getStudent());
            }
            GroupData data1 = new GroupData(groupTitle.get(1),hasRemarkStudents.size());
            groupList.add(data1);
        }
        // Always adds exactly two child lists: index 0 holds the not-remarked students and index 1
        // the remarked ones.
        for (int i = 0; i < groupTitle.size(); i++) {
            if (i == 0) {
                List<ChildData> item1 = new ArrayList<>();
                for (TaskStudentEntity notRemarkStudent : notRemarkStudents) {
                    item1.add(new ChildData(notRemarkStudent.getImgUrl(), notRemarkStudent.getName()));
                }
                childList.add(item1);
            } else {
                List<ChildData> item2 = new ArrayList<>();
                for (TaskStudentEntity hasRemarkStudent : hasRemarkStudents) {
                    item2.add(new ChildData(hasRemarkStudent.getImgUrl(),hasRemarkStudent.getName()));
                }
                childList.add(item2);
            }
        }

        adapter = new ExpandableGroupAdapter(context, groupList, childList);
        expandableListView.setAdapter(adapter);
        // Handles the toggle itself and returns true so the default handling does not toggle the
        // group a second time; it expands without animation.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
            } else {
                parent.expandGroup(groupPosition, false);
            }
            return true;
        });
        // 只保留当前展开的分组
        expandableListView.setOnGroupExpandListener(groupPosition -> {
            // The group count is read from the adapter at expand time, so it matches the most
            // recent load.
            int groupCount = expandableListView.getExpandableListAdapter().getGroupCount();
            for (int i = 0; i < groupCount; i++) {
               if (groupPosition != i) {
                   expandableListView.collapseGroup(i);
               }
            }
        });
        // Students can be opened only for online tasks; for other types the children cannot be
        // clicked.
        if (taskType == Constant.TASK_TYPE_ONLINE) {
            expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                // Group 0 opens with TASK_TYPE_ONLINE and group 1 with TASK_TYPE_OFFLINE. For
                // example, child 2 in group 1 opens with hasRemarkList.get(2)'s homework sq id and
                // hasRemarkStudents.get(2)'s id.
                if (groupPosition  == 0) {
                    OfflineTaskConditionActivity.start(getActivity(), Constant.TASK_TYPE_ONLINE,
                            notRemarkList.get(childPosition).getHomeworkObj().getSqId(),
                            notRemarkStudents.get(childPosition).getId());
                } else {
                    OfflineTaskConditionActivity.start(getActivity(), Constant.TASK_TYPE_OFFLINE,
                            hasRemarkList.get(childPosition).getHomeworkObj().getSqId(),
                            hasRemarkStudents.get(childPosition).getId());
                }
                // Returning false leaves the click unconsumed.
                return false;
            });
        }
    }

    @Override
    public void showError(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    protected ExerciseConditionView provideView() {
        return this;
    }

    /**
     * Tapping the empty placeholder retries the load with the same arguments.
     */
    @OnClick(R.id.ll_empty)
    public void onViewClicked() {
        ((ExerciseConditionPresenter) presenter).getPunctualitySubmit(sqId, 1, replyWay);
    }
}
