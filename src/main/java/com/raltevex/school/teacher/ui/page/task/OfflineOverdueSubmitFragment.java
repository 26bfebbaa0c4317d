/*
 * Shows the students of one offline homework in an expandable list with two groups, "待评价" and
 * "已评价" (awaiting evaluation and evaluated). It requests the data with code 3 when the view is
 * created, and again whenever a TopicsEntity event is posted. showSubmitList rebuilds the groups,
 * child rows and adapter from each response. It keeps at most one group expanded. Tapping a
 * student opens OfflineTaskConditionActivity for that student's homework.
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
import com.raltevex.school.teacher.common.base.BaseFragment;
import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.data.entity.ChildData;
import com.raltevex.school.teacher.data.entity.GroupData;
import com.raltevex.school.teacher.data.entity.PunctualitySubmitEntity;
import com.raltevex.school.teacher.data.entity.TaskStudentEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.ui.adapter.ExpandableGroupAdapter;
import com.raltevex.school.teacher.ui.contract.task.condition.ExerciseConditionPresenter;
import com.raltevex.school.teacher.ui.contract.task.condition.ExerciseConditionView;
import com.raltevex.school.teacher.ui.presenter.task.OnlineExercisePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineOverdueSubmitFragment extends BaseFragment implements ExerciseConditionView {

    /**
     * One GroupData per list present in the response: awaiting evaluation first, then evaluated.
     */
    private List<GroupData> groups;
    /**
     * Holds two lists at index 0 and 1, one per label, however many groups were added.
     */
    private List<List<ChildData>> childGroups;
    private ExpandableGroupAdapter adapter;
    /**
     * Same order as notRemarkList, so a child position indexes both lists.
     */
    List<TaskStudentEntity> notRemarkStudents ;
    List<TaskStudentEntity> hasRemarkStudents ;
    /**
     * Only replaced when a response contains the list; child clicks read it by position.
     */
    List<PunctualitySubmitEntity.NotRemarkHomeworkStudentListBean> notRemarkList;
    List<PunctualitySubmitEntity.HasRemarkHomeworkStudentList> hasRemarkList;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private String sqId;
    private int replyWay;

    protected ExerciseConditionPresenter createPresenter() {
        return new OnlineExercisePresenterImpl();
    }

    @Override
    protected boolean needEventBus() {
        // Opts into the base class's EventBus handling, so Event receives TopicsEntity posts.
        return true;
    }

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected BaseView provideView() {
        return createView();
    }

    protected ExerciseConditionView createView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_punctuality_submit;
    }

    @Override
    protected void initView(View view) {
       ((ExerciseConditionPresenter) presenter).getSubmitList(sqId, 3,replyWay);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sqId = (String) getArguments().get("sq_id");
        replyWay = (int) getArguments().get("reply_way");
    }


       /**
        * Returns only the arguments bundle; the keys match those read in onAttach.
        */
       public static Bundle newInstance(String sqId, int replyWay) {
        Bundle bundle = new Bundle();
        bundle.putString("sq_id", sqId);
        bundle.putInt("reply_way", replyWay);
        return bundle;
    }

    /**
     * Any TopicsEntity post reloads the list on the main thread; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TopicsEntity entity) {
          ((ExerciseConditionPresenter) presenter).getSubmitList(sqId, 3,replyWay);
    }

    @Override
    public void showLoading() {
          showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showSubmitCounts(PunctualitySubmitEntity entity) {
    }

    /**
     * Bound to clicks on the empty panel through the view binding; it does nothing.
     */
    @OnClick(R.id.ll_empty)
    public void onViewClicked() {

    }

    @Override
    public void showSubmitList(PunctualitySubmitEntity entity) {
        // A list left out of the response counts as empty.
        int size1 = entity.getNotRemarkHomeworkStudentList() == null ? 0 : entity.getNotRemarkHomeworkStudentList().size();//待批阅
        // The panel shows only when both lists are null or empty, for example 0 and 0; counts of 0
        // and 2 keep the list visible.
        if(size1==0 &&(entity.getHasRemarkHomeworkStudentList()==null || entity.getHasRemarkHomeworkStudentList().size()==0)){//已批阅
            llEmpty.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
        }
        // Fresh collections on every call, so a reload does not append to the previous result.
        groups = new ArrayList<>();
        childGroups = new ArrayList<>();
        notRemarkStudents = new ArrayList<>();
        hasRemarkStudents = new ArrayList<>();

        List<String> list = new ArrayList<>();
        list.add("待评价");
        list.add("已评价");
        if(entity.getNotRemarkHomeworkStudentList()!=null){
            notRemarkList = entity.getNotRemarkHomeworkStudentList();
            for (PunctualitySubmitEntity.NotRemarkHomeworkStudentListBean topicsEntity : notRemarkList) {
                TaskStudentEntity s = topicsEntity.getStudent();
                notRemarkStudents.add(s);
            }
                // The group carries its label and student count, for example ("待评价", 3) for three
                // entries.
                GroupData group1 = new GroupData(list.get(0), notRemarkStudents.size());
                groups.add(group1);

        }
        if(entity.getHasRemarkHomeworkStudentList()!=null){
            hasRemarkList = entity.getHasRemarkHomeworkStudentList();
            for (PunctualitySubmitEntity.HasRemarkHomeworkStudentList topicsEntity : hasRemarkList) {
                TaskStudentEntity s = topicsEntity.getStudent();
                hasRemarkStudents.add(s);
            }
                GroupData group = new GroupData(list.get(1), hasRemarkStudents.size());
                groups.add(group);
        }
        // Iterates the two labels rather than groups, so childGroups always receives exactly two
        // lists.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                List<ChildData> childs1 = new ArrayList<>();
                for (TaskStudentEntity p : notRemarkStudents) {
                    ChildData cd = new ChildData(p.getImgUrl(), p.getName());
                    childs1.add(cd);
                }
                childGroups.add(childs1);
            } else {
                List<ChildData> childs2 = new ArrayList<>();
                for (TaskStudentEntity p : hasRemarkStudents) {
                    ChildData cd = new ChildData(p.getImgUrl(), p.getName());
                    childs2.add(cd);
                }
                childGroups.add(childs2);
            }

        }
        // Each result replaces the adapter and reattaches all three listeners.
        adapter = new ExpandableGroupAdapter(context, groups, childGroups);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {//通过groupPosition来判断是否展开或关闭，
                    parent.collapseGroup(groupPosition);

                } else {
                    // The false argument expands the group without animation.
                    parent.expandGroup(groupPosition, false);

                }
                // Returning true marks the click handled, so the list's own toggle does not run on
                // top of this one.
                return true;

            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            //伸缩监听事件，展开某一父类的item时，关掉其他的
            @Override
            public void onGroupExpand(int groupPosition) {
                int groupCount = expandableListView.getExpandableListAdapter().getGroupCount();
                // Collapses every other group, so expanding group 1 closes group 0.
                for (int p = 0; p < groupCount; p++) {
                    if (p != groupPosition) {
                        expandableListView.collapseGroup(p);
                    }
                }
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                   // Group 0 reads the awaiting-evaluation lists with TASK_TYPE_ONLINE; any other
                   // group reads the evaluated lists with TASK_TYPE_OFFLINE. childPosition indexes
                   // the entry list and the student list, which were filled in the same order.
                   if(groupPosition==0){
                       OfflineTaskConditionActivity.start(getActivity(),Constant.TASK_TYPE_ONLINE,notRemarkList.get(childPosition).getHomeworkObj().getSqId(),notRemarkStudents.get(childPosition).getId());
                   }else{
                       OfflineTaskConditionActivity.start(getActivity(),Constant.TASK_TYPE_OFFLINE,hasRemarkList.get(childPosition).getHomeworkObj().getSqId(),hasRemarkStudents.get(childPosition).getId());
                   }

                // Returning false reports the child click as not consumed.
                return false;
            }
        });
    }

    @Override
    public void onError(Throwable e) {
          // Errors go to the base class's showError.
          showError(e);
    }

}
