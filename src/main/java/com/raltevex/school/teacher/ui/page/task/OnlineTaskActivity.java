/*
 * Runs the screen where a teacher builds a new online task or reopens a draft. Picking a grade
 * loads its courses, picking a course loads its textbooks, and picking a textbook loads a
 * knowledge tree shown in the ListView. Each pick calls the presenter, and the set* view callbacks
 * refill the lists behind the popups and the tree. Clicking a tree branch opens
 * SelectTopicActivity, and TopicsEntity posts on the EventBus bring back the selected count, ids
 * and topics. For a draft, initView restores grade, subject and selection from the start map and
 * requests courses at once so the textbooks can follow.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.entity.BookEntity;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.Dept;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.Node;
import com.raltevex.school.teacher.data.entity.SubjectData;
import com.raltevex.school.teacher.data.entity.TaskBookData;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.data.entity.event.TaskEvent;
import com.raltevex.school.teacher.ui.adapter.TaskPopupWindowListAdapter;
import com.raltevex.school.teacher.ui.adapter.NodeTreeAdapter;
import com.raltevex.school.teacher.ui.contract.task.OnlineTaskContract;
import com.raltevex.school.teacher.ui.page.resource.NodeHelper;
import com.raltevex.school.teacher.ui.presenter.task.OnlineTaskPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建在线任务/编辑草稿
 */
public class OnlineTaskActivity extends MvpActivity<OnlineTaskContract.Presenter, OnlineTaskContract.MvpView> implements OnlineTaskContract.MvpView {
    @BindView(R.id.tv_title_name)
    TextView mTvTitle;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_textbook)
    TextView mTvMaterial;
    @BindView(R.id.lv)
    ListView mListView;
    @BindView(R.id.tv_select_number)
    TextView mTvSubmit;
    /**
     * Holds the same nodeList instance, so every change to nodeList below is followed by
     * notifyDataSetChanged.
     */
    private NodeTreeAdapter adapter;
    /**
     * Textbooks from setBookList, each wrapped as GradeData with only id and name; the textbook
     * popup reads this list.
     */
    private List<GradeData> materialList;
    /**
     * Raw knowledge tree from the last textbook pick; grade and course picks clear it.
     */
    List<TaskBookData> knowledgeList = new ArrayList<>();
    private List<GradeData> gradeList = new ArrayList<>();
    /**
     * Courses for the current grade as GradeData(courseId, typeId, courseName), rebuilt on each
     * setCourseList.
     */
    private List<GradeData> courseList = new ArrayList<>();
    private LinkedList<Node> nodeList = new LinkedList<>();//知识点数据集合

    /**
     * Scratch list of Dept rows shared by setKnowledge and setSubjectData; each clears it before
     * filling it.
     */
    private List<Node> depts = new ArrayList<>();
    //已经选择好的年级和科目
    String gradeId;
    /**
     * Holds the chosen course's type id, not its course id; while it is empty the textbook popup
     * will not open.
     */
    String subjectId;
    /**
     * Read from the start map; in initView any value other than TASK_TYPE_ONLINE is handled as a
     * draft.
     */
    private int taskType;
    private int publishStatus;
    private String gradeName;
    private List<String> listIds;
    private String subjectName;
    private List<TopicsEntity> selectedTopics;
    private int selectedNum;//已选题目数量
    /**
     * Collects the chosen grade and course and is posted as a sticky event on each course pick.
     */
    TaskEvent taskEvent;
    private String cutOffTime;
    private String taskName;

    @Override
    protected OnlineTaskContract.Presenter createPresenter() {
        return new OnlineTaskPresenter();
    }

    @Override
    protected OnlineTaskContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.online_task);
        taskEvent = new TaskEvent();
        materialList = new ArrayList<>();
        // The map must hold type, and a draft map must also hold num and publish_status, because
        // these are unboxed to int and a missing key throws NullPointerException.
        Map<String, Object> map = getMap();
        taskType = (int) map.get("type");//任务类型
        if (taskType != Constant.TASK_TYPE_ONLINE) {//编辑草稿
            selectedNum = (int) map.get("num");//已选题目数量
            mTvSubmit.setText("已选题目" + selectedNum);
            // The button uses the active background only when at least one topic is chosen; with 0
            // it gets the gray shape.
            mTvSubmit.setBackground(selectedNum > 0 ? getResources().getDrawable(R.drawable.btn_default) : getResources().getDrawable(R.drawable.shape_gray_corners_fill));
            listIds = (List<String>) map.get("array_list");
            selectedTopics = (List<TopicsEntity>) map.get("topic_arr");
            gradeId = (String) map.get("grade_id");
            gradeName = (String) map.get("grade");
            subjectId = (String) map.get("subject_id");
            subjectName = (String) map.get("subject_name");
            publishStatus = (int) map.get("publish_status");
            taskName = (String) map.get("name");
            cutOffTime = (String) map.get("cut_off_time");
            //初始化年级和课程
            mTvCourse.setText(subjectName);
            mTvGrade.setText(gradeName);
            // Courses are requested for the restored grade. setCourseList then looks up the
            // draft's subject by name to load its textbooks.
            mvpPresenter.getCourseList(gradeId);
        }
        adapter = new NodeTreeAdapter(this, mListView, nodeList);
        mListView.setAdapter(adapter);
        // Grades are requested for both new tasks and drafts; they arrive in setGradeList.
        mvpPresenter.getGradeList();
        //回调方法
        adapter.setNodeClickListener(new NodeTreeAdapter.NodeClickListener() {
            @Override
            public void onTopicSelected(String bookId) {
                // Requests the level below the clicked node with level 0; setSubjectData is the
                // callback that appends child rows under a parent id.
                mvpPresenter.getLevel2Item(bookId, 0);
            }

            @Override
            public void openSelectTopic(int type, String id, String branchName) {
                //打开选择题目列表
                Map<String, Object> map = new HashMap<>();
                map.put("type", taskType);
                map.put("id", id);
                map.put("num", selectedNum);
                if (selectedTopics != null)
                    map.put("selectList", selectedTopics);
                if (taskType == Constant.TASK_TYPE_ONLINE) {//新建
                    if (listIds != null)
                        map.put("listId", listIds);
                    map.put("name", branchName);
                } else {//编辑草稿
                    map.put("name", taskName);
                    map.put("subject_id", subjectId);
                    map.put("subject_name", subjectName);
                    map.put("grade", gradeName);
                    map.put("grade_id", gradeId);
                    map.put("publish_status", publishStatus);
                    map.put("cut_off_time", cutOffTime);

                }
                // Request code 110 is the same one used for the selected-topics screen in
                // onViewClicked.
                gotoActivityResult(SelectTopicActivity.class, map, 110);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TopicsEntity entity) {
        if (entity.getCode() == Constant.TASK_TYPE_ONLINE) finish();
        selectedNum = entity.getNum();
        mTvSubmit.setBackground(selectedNum > 0 ? getResources().getDrawable(R.drawable.btn_default) : getResources().getDrawable(R.drawable.shape_gray_corners_fill));
        listIds = entity.getListId();
        selectedTopics = entity.getTopicsList();
        mTvSubmit.setText(getString(R.string.selected_topic) + selectedNum);
    }


    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_online_task;
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.iv_back, R.id.rl_grade, R.id.rl_course, R.id.rl_textbook, R.id.tv_select_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_grade:
                // Grade and course stay fixed for TASK_TYPE_OFFLINE; the textbook case below has
                // no such check.
                if (taskType == Constant.TASK_TYPE_OFFLINE) {//离线任务不能选择年级和课程
                    return;
                }
                if (gradeList.size() > 0) showPopup(view, gradeList, 1);
                else ToastUtils.showToast(this, "暂无班级");
                break;
            case R.id.rl_course:
                if (taskType == Constant.TASK_TYPE_OFFLINE) {
                    return;
                }
                // A grade must be chosen first; type 5 sends the pick to the course branch of
                // setupPopupList.
                if (!TextUtils.isEmpty(gradeId)) showPopup(view, courseList, 5);
                else ToastUtils.showToast(this, "请选择年级");

                break;
            case R.id.rl_textbook:
                // Opens only when grade, course and at least one textbook are present; type 6
                // falls to the textbook branch.
                if (!TextUtils.isEmpty(gradeId) && !TextUtils.isEmpty(subjectId) && materialList.size() > 0)
                    showPopup(view, materialList, 6);
                else ToastUtils.showToast(this, "暂无可选的教材");
                break;
            case R.id.tv_select_number://已选题目
                if (selectedNum <= 0) return;
                Map<String, Object> map = new HashMap<>();
                map.put("type", taskType);
                map.put("num", selectedNum);
                // Ids and topics are sent only together, so the next screen never gets one without
                // the other.
                if (listIds != null && selectedTopics != null) {
                    map.put("listId", listIds);
                    map.put("selectList", selectedTopics);
                }
                // Any type other than 1 also gets the draft fields, matching what openSelectTopic
                // sends for drafts.
                if (taskType != 1) {//草稿
                    map.put("name", taskName);
                    map.put("grade", gradeName);
                    map.put("grade_id", gradeId);
                    map.put("cut_off_time", cutOffTime);
                    map.put("subject_id", subjectId);
                    map.put("subject_name", subjectName);
                    map.put("publish_status", publishStatus);
                }
                gotoActivityResult(SelectedTopicActivity.class, map, 110);
                break;
        }

    }

    /**
     * The popup currently shown; showPopup dismisses it before replacing it, so only one is open
     * at a time.
     */
    CustomPopWindow popWindow;

    private void showPopup(View view, List<GradeData> list, int type) {
        if (popWindow != null) {
            popWindow.dissmiss();
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);
        setupPopupList(popView, list, type);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void setupPopupList(View view, List<GradeData> list, int type) {
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.rv);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        TaskPopupWindowListAdapter adapter = new TaskPopupWindowListAdapter(R.layout.item_pw_list, list, this, type);
        recycler.setAdapter(adapter);
        // Picks cascade downward: a grade pick resets course, textbook and knowledge and reloads
        // courses, a course pick resets the textbook and reloads textbooks, and any other type
        // loads the chosen textbook's knowledge tree.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            if (type == Constant.TASK_TYPE_ONLINE) {//年级
                mTvGrade.setText(list.get(position).getGradeName());
                gradeId = list.get(position).getGradeId();
                mTvCourse.setText("");
                mTvMaterial.setText("");
                // Clearing subjectId keeps the textbook popup shut until a new course is chosen,
                // because materialList is not cleared here.
                subjectId = "";
                knowledgeList.clear();
                taskEvent.setGradeId(gradeId);
                taskEvent.setGrade(list.get(position).getGradeName());
                if (!TextUtils.isEmpty(gradeId)) {
                    mvpPresenter.getCourseList(gradeId);
                }
            } else if (type == 5) {//课程
                mTvCourse.setText(list.get(position).getCourseName());
                // subjectId takes the course's type id, while taskEvent gets its course id.
                subjectId = list.get(position).getTypeId();
                mTvMaterial.setText("");
                knowledgeList.clear();
                taskEvent.setCourseId(list.get(position).getCourseId());
                taskEvent.setCourse(list.get(position).getCourseName());
                // Sticky, so a subscriber that registers later still receives the latest grade and
                // course.
                EventBus.getDefault().postSticky(taskEvent);
                if (!TextUtils.isEmpty(subjectId)) {
                    mvpPresenter.getTextbookList(gradeId, subjectId);
                }
            } else {//教材
                mTvMaterial.setText(list.get(position).getName());
                mvpPresenter.getKnowledge(list.get(position).getId());
            }
            // Runs after showPopup has assigned popWindow, so this closes the popup holding the
            // list.
            popWindow.dissmiss();
        });

    }

    /**
     * Flattens two levels into Dept rows: top entries get parent "1" and their children get the
     * top entry's id. For example, A (id a) with child B (id b) gives Dept(a, "1", A) and Dept(b,
     * a, B), which NodeHelper.sortNodes orders for the tree.
     */
    @Override
    public void setKnowledge(List<TaskBookData> knowledge) {
        //获取知识点
        knowledgeList.clear();
        knowledgeList.addAll(knowledge);
        nodeList.clear();
        depts.clear();
        for (int i = 0; i < knowledgeList.size(); i++) {
            String first = knowledgeList.get(i).getId();//一级目录id
            depts.add(new Dept(first, "1", knowledgeList.get(i).getName()));
            List<TaskBookData> knowledgeList1 = knowledgeList.get(i).getChildren();//一级目录下的子目录
            if (!CollectionUtils.isEmpty(knowledgeList1)) {
                for (int j = 0; j < knowledgeList1.size(); j++) {
                    depts.add(new Dept(knowledgeList1.get(j).getId(), first, knowledgeList1.get(j).getName()));
                }
            }
        }
        nodeList.addAll(NodeHelper.sortNodes(depts));
        adapter.notifyDataSetChanged();

    }

    /**
     * Appends one level of children under parentId without clearing the tree; level is not used
     * here. With a null or empty list nothing is added, but the view still refreshes.
     */
    @Override
    public void setSubjectData(List<SubjectData> resultBean, String parentId, int level) {
        //插入子节点
        if (!CollectionUtils.isEmpty(resultBean)) {
            depts.clear();
            for (int i = 0; i < resultBean.size(); i++) {
                depts.add(new Dept(resultBean.get(i).getId(), parentId, resultBean.get(i).getName()));
            }
            NodeHelper.appendNode(nodeList, parentId, depts);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void doFail(Throwable e) {
    }

    @Override
    public void doSuc(String msg) {
    }

    /**
     * Empties the tree as well, so the knowledge list stays blank until a textbook is picked.
     */
    @Override
    public void setBookList(List<BookEntity> textbookList) {
        //教材
        materialList.clear();
        for (BookEntity book : textbookList) {
            GradeData textbook = new GradeData();
            textbook.setId(book.id);
            textbook.setName(book.name);
            materialList.add(textbook);
        }
        nodeList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setGradeList(List<ItemEntity> gradeList) {
        // Adds each grade to gradeList as GradeData with id and name; the grade popup shows this
        // list.
        for (ItemEntity grade : gradeList) {
            GradeData data = new GradeData();
            data.setGradeId(grade.getId());
            data.setGradeName(grade.getName());
            this.gradeList.add(data);
        }
        nodeList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCourseList(List<CourseData> courses) {
        this.courseList.clear();
        for (CourseData course : courses) {
            this.courseList.add(new GradeData(course.courseId, course.typeId, course.courseName));
        }
        nodeList.clear();
        adapter.notifyDataSetChanged();
        // For TYPE_TWO the course is not picked by hand: the course whose name equals the restored
        // subjectName supplies the type id for the textbook request. If no name matches, type
        // stays empty and the request is still sent.
        if (taskType == Constant.TYPE_TWO) {
            String type = "";
            for (GradeData gradeData : this.courseList) {
                if (gradeData.getCourseName().equals(subjectName)) {
                    type = gradeData.getTypeId();
                    break;
                }
            }
            mvpPresenter.getTextbookList(gradeId, type);
        }
    }
}
