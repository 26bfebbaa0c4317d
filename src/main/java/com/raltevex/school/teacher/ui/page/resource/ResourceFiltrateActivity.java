/*
 * Lets a teacher narrow resources by grade, course, textbook and chapter, then returns the chosen
 * chapter id. Each picker row asks the presenter for its list. The presenter answers through
 * setGradeList, setCourseList or setBookList, which copy the items into GradeData lists and open
 * one shared pop-up. Picking a grade stores gradeId and blanks the course and textbook texts,
 * picking a course stores courseId, and picking a textbook asks for its chapters. setKnowledge
 * turns those chapters into a two-level node tree shown by NodeTreeAdapter, and the confirm button
 * posts the adapter's selected id in a TypeEvent before closing.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.BookEntity;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.Dept;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.KnowledgeEntity;
import com.raltevex.school.teacher.data.entity.Node;
import com.raltevex.school.teacher.data.entity.SubjectData;
import com.raltevex.school.teacher.data.entity.TaskBookData;
import com.raltevex.school.teacher.data.entity.event.TypeEvent;
import com.raltevex.school.teacher.ui.adapter.NodeTreeAdapter;
import com.raltevex.school.teacher.ui.adapter.TaskPopupWindowListAdapter;
import com.raltevex.school.teacher.ui.contract.task.OnlineTaskContract;
import com.raltevex.school.teacher.ui.presenter.task.OnlineTaskPresenter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/ResourceFiltrateActivity")
public class ResourceFiltrateActivity extends MvpActivity<OnlineTaskContract.Presenter, OnlineTaskContract.MvpView>
        implements OnlineTaskContract.MvpView {
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_textbook)
    TextView tvTextbook;
    @BindView(R.id.rv_book_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_select_number)
    TextView tvSelectNumber;
    /**
     * The pop-up lists hold GradeData, so grade, course and textbook choices all go through this
     * element type.
     */
    private List<GradeData> gradeList = new ArrayList<>();
    /**
     * Set only from the grade pop-up. While it is empty, onViewClicked blocks the course request;
     * once set, it is sent with courseId in the textbook request.
     */
    private String gradeId;
    private List<GradeData> courseList = new ArrayList<>();
    /**
     * Taken from the chosen course's type id, not its course id, and sent to getTextbookList.
     */
    private String courseId;
    private List<GradeData> textbookList = new ArrayList<>();
    /**
     * The one open pop-up: showPopupWindow dismisses it before replacing it, and an item tap
     * dismisses it after a choice.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Handed to NodeTreeAdapter in initView, so setKnowledge clears and refills this same list in
     * place rather than replacing it, keeping the adapter's reference valid.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter mAdapter;
    private List<KnowledgeEntity> knowledgeEntityList = new ArrayList<>();
    private List<Node> nodeData = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_online_task;
    }

    @Override
    protected OnlineTaskContract.Presenter createPresenter() {
        return new OnlineTaskPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getText(R.string.filtrate));
        tvSelectNumber.setText(getText(R.string.confirm));
        ListView listView = findViewById(R.id.lv);
        mAdapter = new NodeTreeAdapter(this, listView, mLinkedList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected OnlineTaskContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void doFail(Throwable e) {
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

    @Override
    public void setSubjectData(List<SubjectData> data, String showCover, int subjectId) {

    }

    /**
     * Clears gradeList before refilling it, so repeated taps don't pile up entries, then opens the
     * grade pop-up with type 1. An empty result shows a toast instead and no pop-up.
     */
    @Override
    public void setGradeList(List<ItemEntity> data) {
        gradeList.clear();
        for (ItemEntity grade : data) {
            GradeData gradeData = new GradeData();
            gradeData.setGradeId(grade.getId());
            gradeData.setGradeName(grade.getName());
            gradeList.add(gradeData);
        }
        if (data.size() > 0) {
            showPopupWindow(tvGrade, gradeList, 1);
        } else {
            ToastHelper.show(this, "您还未绑定班级");
        }
    }

    /**
     * Each course is wrapped with its course id, type id and name. The pop-up opens with type 5,
     * whose tap handler reads the type id into courseId.
     */
    @Override
    public void setCourseList(List<CourseData> data) {
        courseList.clear();
        for (CourseData course : data) {
            courseList.add(new GradeData(course.courseId, course.typeId, course.courseName));
        }
        if (data.size() > 0) {
            showPopupWindow(tvCourse, courseList, 5);
        } else {
            ToastHelper.show(this, "没有可选的课程");
        }
    }

    /**
     * Textbooks use the generic id and name of GradeData, and this pop-up is anchored on the
     * course text view. Type 6 falls into the tap handler's last branch, which covers any type
     * other than 1 or 5.
     */
    @Override
    public void setBookList(List<BookEntity> data) {
        textbookList.clear();
        for (BookEntity book : data) {
            GradeData textbook = new GradeData();
            textbook.setId(book.id);
            textbook.setName(book.name);
            textbookList.add(textbook);
        }
        if (data.size() > 0) {
            // 显示教材列表
            showPopupWindow(tvCourse, textbookList, 6);
        } else {
            ToastHelper.show(this, "没有可选的教材");
        }
    }

    @Override
    public void doSuc(String id) {

    }

    /**
     * Builds a tree of at most two levels, since only direct children of the top-level items are
     * read. Each top-level item becomes a node whose parent id is the string "1", and each child
     * gets its top-level item's id as parent. For example, A(id 10) with children B(11) and C(12)
     * gives nodes (10, parent 1), (11, parent 10) and (12, parent 10). NodeHelper.sortNodes orders
     * these before the adapter is told to refresh.
     */
    @Override
    public void setKnowledge(List<TaskBookData> data) {
        knowledgeEntityList.clear();
        mLinkedList.clear();
        nodeData.clear();
        for (int i = 0; i < data.size(); i++) {
            Dept dept = new Dept(data.get(i).getId(), "1", data.get(i).getName());
            nodeData.add(dept);
            if (data.get(i).getChildren() != null) {
                List<TaskBookData> level1ItemList = data.get(i).getChildren();
                for (int j = 0; j < level1ItemList.size(); j++) {
                    Dept dept1 = new Dept(level1ItemList.get(j).getId(), data.get(i).getId(), level1ItemList.get(j).getName());
                    nodeData.add(dept1);
                }
            }
        }
        mLinkedList.addAll(NodeHelper.sortNodes(nodeData));
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rl_grade, R.id.rl_course, R.id.rl_textbook, R.id.tv_select_number})
    public void onViewClicked(View view) {
        // The textbook row checks the visible grade and course texts, not the stored ids. Picking
        // a grade blanks the course text, so a textbook request needs a course picked after the
        // latest grade.
        switch (view.getId()) {
            case R.id.rl_grade:
                mvpPresenter.getGradeList();
                break;
            case R.id.rl_course:
                // Courses depend on the grade, so only a toast is shown when no grade is set.
                if (TextUtils.isEmpty(gradeId)) {
                    ToastHelper.show(this, "请先选择年级");
                } else {
                    mvpPresenter.getCourseList(gradeId);
                }
                break;
            case R.id.rl_textbook:
                if (!TextUtils.isEmpty(tvGrade.getText().toString()) && !TextUtils.isEmpty(tvCourse.getText().toString())) {
                    mvpPresenter.getTextbookList(gradeId, courseId);
                } else {
                    ToastHelper.show(this, "请先选择年级及课程");
                }
                break;
            // Sends the adapter's selected chapter id as a TypeEvent of kind 1 through the default
            // EventBus, then closes. With nothing selected, the screen stays open and shows a
            // toast.
            case R.id.tv_select_number:
                if (TextUtils.isEmpty(mAdapter.getId())) {
                    ToastHelper.show(this, "您还未选择章节");
                } else {
                    EventBus.getDefault().post(new TypeEvent(1, mAdapter.getId()));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only one pop-up on screen: any earlier one is dismissed, then a fresh list view is
     * inflated, filled and handed to PopUtils with anchorView as its anchor.
     */
    private void showPopupWindow(View anchorView, List<GradeData> data, int type) {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);
        initPopupWindowView(contentView, data, type);
        customPopWindow = PopUtils.buildPopWindow(this, anchorView, contentView);
    }

    /**
     * The type code decides what a tap does. Type 1 sets the grade and clears the course and
     * textbook texts. Type 5 sets the course and clears the textbook text. Any other value sets
     * the textbook and requests its chapters. The lambda captures data, so a tap reads the list
     * passed in when the pop-up was built.
     */
    private void initPopupWindowView(View contentView, List<GradeData> data, int type) {
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TaskPopupWindowListAdapter popupWindowListAdapter = new TaskPopupWindowListAdapter(R.layout.item_pw_list, data, this, type);
        recyclerView.setAdapter(popupWindowListAdapter);
        popupWindowListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 1) {
                tvGrade.setText(data.get(position).getGradeName());
                gradeId = data.get(position).getId();
                tvCourse.setText("");
                tvTextbook.setText("");
                gradeId = data.get(position).getGradeId();
            }  else if (type == 5)  {
                tvCourse.setText(data.get(position).getCourseName());
                courseId = data.get(position).getTypeId();
                tvTextbook.setText("");
            } else {
                tvTextbook.setText(data.get(position).getName());
                mvpPresenter.getKnowledge(data.get(position).getId()); // 获取章节
            }
            // Dismisses the pop-up after every choice. customPopWindow is already set by then,
            // because showPopupWindow assigns it before any tap can arrive.
            customPopWindow.dissmiss();
        });
    }


}
