/*
 * Builds the screen for creating or editing a homework task and hands the result to the presenter.
 * initView reads the launching map: type 1 starts a new task titled with today's month and day and
 * lets the user tick classes, while any other type fills the form from an existing task and hides
 * the class list. Grade, course and publish status are picked from bottom popups fed by
 * setGradeList, setCourseList and a fixed two-entry list, and once grade and course are both set
 * the presenter's class list arrives in setClassList. updateSubmitState re-checks the form after
 * each change, and submitIssue builds an IssueRequest, asks for confirmation, then calls
 * submitOnline or updateTask; doSuc posts an event and closes the screen.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.entity.ClassesList;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.data.entity.event.TaskEvent;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;
import com.raltevex.school.teacher.ui.adapter.TaskPopupWindowListAdapter;
import com.raltevex.school.teacher.ui.adapter.IssueTaskAdapter;
import com.raltevex.school.teacher.ui.contract.task.IssueTaskContract;
import com.raltevex.school.teacher.ui.presenter.task.IssueOfflineTaskPresenter;
import com.raltevex.school.teacher.widget.ConfirmDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布作业
 */
public class IssueTaskActivity extends MvpActivity<IssueTaskContract.Presenter, IssueTaskContract.MvpView> implements IssueTaskContract.MvpView {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_issue_task)
    TextView tvIssueTask;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.tv_grade_list)
    TextView tv_grade_list;
    @BindView(R.id.iv_selector)
    ImageView iv_selector;


    /**
     * Current grade and course picks; the grade popup resets courseId, the task event overwrites
     * both, and both must be non-empty before classes are requested from the popup handler.
     */
    String gradeId, courseId;
    /**
     * Filled only in the edit branch of initView from the launching map; classesId, enrollYear,
     * classesName and taskId reach the request only when issueType is 2.
     */
    private String taskName, cutOffTime, gradeName, subjectName, subjectId, classesId, enrollYear,
            classesName, taskId;
    /**
     * Replaced in full on each setGradeList call and shown in the type 1 popup.
     */
    private List<GradeData> gradeList = new ArrayList<>();
    /**
     * Grows with every setClassList call and is cleared only by a grade pick in the popup.
     */
    List<TaskClassEntity> taskClassList = new ArrayList<>();
    IssueTaskAdapter classAdapter;
    CustomPopWindow popupWindow;
    /**
     * Courses converted to GradeData so the same popup adapter can list them under type 2.
     */
    private List<GradeData> courseList = new ArrayList<>();
    private List<TopicsEntity> topicsList;
    /**
     * Order matters: the picked position plus one becomes publishStatus, so index 0 gives 1 and
     * index 1 gives 2.
     */
    private List<GradeData> issueList = new ArrayList<>();
    private TimePickerView pickerView;

    //issueType  1为评阅作业,2为编辑作业
    int issueType;
    /**
     * Status of the task being edited; copied into publishStatus so edit mode keeps it unless the
     * user picks another.
     */
    private int existingPublishStatus;
    /**
     * 1 立即发布 ; 2 暂不发布
     */
    int publishStatus;

    /**
     * Kept in step with the check flags by the click handler in setClassList, sent with the
     * request only for issueType 1, and cleared by any grade or course pick.
     */
    List<ClassesList> selectedClasses = new ArrayList<>();

    @Override
    protected IssueTaskContract.Presenter createPresenter() {
        return new IssueOfflineTaskPresenter();
    }

    @Override
    protected IssueTaskContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_issue_task;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.issue_task));
        issueList.add(new GradeData("立即发布"));
        issueList.add(new GradeData("暂不发布"));
        Map<String, Object> map = getMap();
        // The cast unboxes the map value, so the map must hold an Integer under this key or the
        // cast throws.
        issueType = (int) map.get("type");
        if (issueType == 1) {
            // The title becomes the two-digit month and day followed by the online-task string.
            SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
            String date = formatter.format(new Date());
            etTitle.setText(date + getString(R.string.online_task));
            topicsList = (List<TopicsEntity>) map.get("topicArr");
            // New tasks submit through tvIssueTask; edit mode hides that button instead and leaves
            // tv_submit visible.
            tv_submit.setVisibility(View.GONE);
        } else {
            tvIssueTask.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
            ll_class.setVisibility(View.VISIBLE);
            iv_selector.setSelected(true);

            taskName = (String) map.get("name");
            gradeName = (String) map.get("grade");
            cutOffTime = (String) map.get("cut_off_time");
            gradeId = (String) map.get("grade_id");
            subjectId = (String) map.get("subject_id");
            // Mirrors the subject id so submitIssue sends the same subject, since the course row
            // is blocked in this mode.
            courseId = subjectId;
            subjectName = (String) map.get("subject_name");
            // Unboxed the same way as the type value, so this key must also hold an Integer.
            existingPublishStatus = (int) map.get("publish_status");
            publishStatus = existingPublishStatus;
            topicsList = (List<TopicsEntity>) map.get("topic_arr");

            classesId = (String) map.get("classes_id");
            enrollYear = (String) map.get("enroll_year");
            classesName = (String) map.get("classes_name");
            taskId = (String) map.get("id");


            tvGrade.setText(gradeName);
            tvCourse.setText(subjectName);
            etTitle.setText(taskName);
            // Any stored status other than 1 is shown as the second option.
            tvIssue.setText(existingPublishStatus == 1 ? "立即发布" : "暂不发布");
            tvDate.setText(cutOffTime);
            tv_grade_list.setText(gradeName);

            // Enabled directly rather than through updateSubmitState, which would disable it
            // because selectedClasses is still empty in this mode.
            tvIssueTask.setEnabled(true);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        // The adapter starts with no data. It is attached to rvList only once setClassList
        // delivers classes.
        classAdapter = new IssueTaskAdapter(R.layout.item_task_grade, null);
        // Built once here and reused by every date row click.
        setupPicker();
    }

    /**
     * Shows the classes for the current grade and course and wires toggling. Each click flips the
     * clicked item, then walks every class: a checked class missing from selectedClasses is added
     * as a new ClassesList, and an unchecked one found there is removed. Example: with classes A
     * and B and A already selected, clicking B adds B, so selectedClasses holds A and B.
     */
    @Override
    public void setClassList(List<TaskClassEntity> classes) {
        // The adapter and the click handler use only this call's list, while taskClassList
        // accumulates across calls.
        taskClassList.addAll(classes);

        classAdapter.setNewData(classes);
        rvList.setAdapter(classAdapter);
        // The listener is replaced on every call, so only the latest delivered list is toggled.
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean check = classes.get(position).isCheck();
            classes.get(position).setCheck(!check);
            // 根据勾选状态同步已选班级
            for (int index = 0; index < classes.size(); index++) {
                String classId = classes.get(index).getClassesId();
                boolean alreadySelected = false;
                for (ClassesList selected : selectedClasses) {
                    if (selected.getId().equals(classId)) {
                        alreadySelected = true;
                        if (!classes.get(index).isCheck()) {
                            // The break right after removal ends the for-each before its iterator
                            // advances over the changed list, which would otherwise throw
                            // ConcurrentModificationException.
                            selectedClasses.remove(selected);
                        }
                        break;
                    }
                }
                if (classes.get(index).isCheck() && !alreadySelected) {
                    ClassesList classesItem = new ClassesList();
                    classesItem.setId(classId);
                    classesItem.setEnrollYear(classes.get(index).getEnrollYear());
                    classesItem.setNumber(classes.get(index).getClassesName());
                    selectedClasses.add(classesItem);
                }
            }
            updateSubmitState();
            // A full refresh redraws every row's check mark after the toggle.
            classAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Enables tvIssueTask only when grade, course, status and date text are all non-empty, at
     * least one class is selected and the trimmed title is not blank; a title of only spaces
     * counts as empty.
     */
    public void updateSubmitState() {
        if (TextUtils.isEmpty(tvGrade.getText()) || TextUtils.isEmpty(tvCourse.getText()) ||
                TextUtils.isEmpty(tvIssue.getText()) || TextUtils.isEmpty(tvDate.getText()) ||
                selectedClasses.size() <= 0 || TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            tvIssueTask.setEnabled(false);
        } else {
            tvIssueTask.setEnabled(true);
        }
    }

    /**
     * Opens the grade popup with the fresh list, or shows a toast instead when the list is empty.
     */
    @Override
    public void setGradeList(List<GradeData> grades) {
        gradeList.clear();
        gradeList.addAll(grades);
        if (gradeList.size() > 0) {
            showPopup(tvGrade, gradeList, 1);
        } else {
            ToastUtils.show(this, "您还未分配班级");
        }
    }

    @Override
    public void setCourseList(List<CourseData> courses) {
        courseList.clear();
        for (CourseData course : courses) {
            // Each course becomes a GradeData from its courseId, typeId and courseName, which the
            // type 2 popup reads back through getCourseName and getCourseId.
            courseList.add(new GradeData(course.courseId, course.typeId, course.courseName));
        }
        if (courseList.size() > 0) {
            showPopup(tvCourse, courseList, 2);
        } else {
            ToastUtils.show(this, "暂无课程");
        }
    }


    /**
     * In edit mode (issueType 2) the grade and course rows return at once, so those values stay
     * fixed; the course row also does nothing until a grade id exists. Both submit buttons lead to
     * submitIssue.
     */
    @OnClick({R.id.iv_back, R.id.rl_grade, R.id.rl_course, R.id.iv_clear, R.id.rl_title, R.id.rl_date, R.id.rl_issue, R.id.tv_issue_task, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_grade:
                if (issueType == 2) {
                    return;
                }
                mvpPresenter.getGradeList();
                break;
            case R.id.rl_course:
                if (issueType == 2) {
                    return;
                }
                if (!TextUtils.isEmpty(gradeId))
                    mvpPresenter.getOnLineCourseList(gradeId);
                break;
            case R.id.iv_clear:
                etTitle.setText("");
                break;
            case R.id.rl_date:
                pickerView.show(view);
                break;
            case R.id.rl_issue:
                showPopup(view, issueList, 3);
                break;
            case R.id.tv_issue_task:
                submitIssue();
                break;
            case R.id.tv_submit:
                submitIssue();
                break;
            default:
                break;
        }
    }

    private String formatDate(Date date) {
        // Uses 24-hour hours; the result is what tvDate shows and what submitIssue sends as the
        // end time.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    /**
     * 初始化时间选择器
     */
    private void setupPicker() {
        // On confirm the picked date fills tvDate and the form is re-checked. The type array shows
        // year, month, day, hour and minute and hides seconds, and the label array lines up with
        // it, leaving year and seconds unlabelled; isCyclic lets each wheel wrap around.
        pickerView = new TimePickerBuilder(this, (date, v) -> {
            tvDate.setText(formatDate(date));
            updateSubmitState();
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setSubmitColor(Color.BLUE)
                .isCyclic(true)
                .build();
        // The full-width bottom layout and slide animation are applied only when the picker has a
        // dialog and that dialog has a window.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a TaskEvent posted before this screen registered is
     * still delivered. It updates the grade and course text and reloads topics. Both gradeId and
     * courseId are stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTaskData(TaskEvent event) {
        gradeId = event.getGradeId();
        courseId = event.getCourseId();
        tvGrade.setText(event.getGrade());
        tvCourse.setText(event.getCourse());
        // The classes come back through setClassList.
        mvpPresenter.getClassList(event.getGradeId(), event.getCourseId());
    }

    /**
     * 在线/拍照任务提交
     */
    private void submitIssue() {
        // Only the title is checked here; the other fields are gated by the enabled state that
        // updateSubmitState sets on tvIssueTask.
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            ToastUtils.show(this, getString(R.string.tip_content_empty));
            return;
        }

        IssueRequest request = new IssueRequest();

        if (issueType == 1) {
            // New tasks send the ticked classes, while edit mode sends the single class and task
            // id read in initView.
            request.setClassesList(selectedClasses);
        }

        if (issueType == 2) {
            request.setClassesName(classesName);
            request.setClassesId(classesId);
            request.setEnrollYear(enrollYear);
            request.setId(taskId);
        }
        request.setEndTime(tvDate.getText().toString());
        request.setGradeId(gradeId);
        request.setGradeName(tvGrade.getText().toString());
        // courseId is set when a course is picked from the popup or arrives with the task event.
        // In mode 2 it is assigned from the incoming subject id.
        request.setSubjectId(courseId);
        request.setSubjectName(tvCourse.getText().toString().trim());
        request.setHomeworkName(etTitle.getText().toString().trim());
        request.setTopicsEntityList(topicsList);
        // publishStatus keeps its default of 0 until a status is picked from the popup, except in
        // mode 2, where it starts from existingPublishStatus.
        request.setPublishStatus(publishStatus);
        request.setType(1);
        // Both branches send the same request and differ only in the dialog's title and message;
        // nothing is sent unless the user confirms.
        if (publishStatus == Constant.TASK_TYPE_ONLINE) {
            new ConfirmDialog.Builder()
                    .setTitle(getString(R.string.immediately_issue))
                    .setMessage(getString(R.string.immediately_issue_message))
                    .setPositive("确定", v -> {
                        if (issueType == 1) {
                            mvpPresenter.submitOnline(request);
                        } else {
                            mvpPresenter.updateTask(request, new ArrayList<>(), new ArrayList<>());
                        }
                    })
                    .setNegative("取消", null)
                    .build(this).show();
        } else {
            new ConfirmDialog.Builder()
                    .setTitle(getString(R.string.withhold_issue))
                    .setMessage(getString(R.string.withhold_issue_message))
                    .setPositive("确定", v -> {
                        if (issueType == 1) {
                            mvpPresenter.submitOnline(request);
                        } else {
                            mvpPresenter.updateTask(request, new ArrayList<>(), new ArrayList<>());
                        }
                    })
                    .setNegative("取消", null)
                    .build(this).show();
        }
    }

    /**
     * 显示popupWindow
     */
    private void showPopup(View view, List<GradeData> data, int type) {
        // Any open popup is dismissed first so only one shows; a fresh list view is inflated each
        // time and shown across the bottom with the background dimmed to 0.7.
        if (popupWindow != null) //不为null，说明已经创建
            popupWindow.dissmiss();
        View popView = LayoutInflater.from(this).inflate(R.layout.pw_task_list, null);
        setupPopupList(popView, data, type);
        //使用构造者模式创建PopupWindow
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 设置弹出菜单列表
     */
    private void setupPopupList(View v, List<GradeData> data, int type) {
        // The click handler keeps dependent state consistent: a grade pick clears the course,
        // selected classes and shown class list; a course pick clears selected classes; both then
        // request classes once grade and course are set. A status pick returns early, so it never
        // reloads classes.
        RecyclerView rv = v.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        TaskPopupWindowListAdapter adapter = new TaskPopupWindowListAdapter(R.layout.item_pw_list, data, this, type);
        rv.setAdapter(adapter);
        /**
         * type    1,选择年级;2,选择课程;3,选择发布状态
         */
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            if (type == Constant.TYPE_ONE) {
                tvGrade.setText(data.get(position).getGradeName());
                gradeId = data.get(position).getGradeId();
                tvCourse.setText("");
                courseId = "";
                selectedClasses.clear();
                taskClassList.clear();
                // Handing the adapter the emptied list removes the old classes from view.
                classAdapter.setNewData(taskClassList);
            } else if (type == Constant.TYPE_TWO) {
                tvCourse.setText(data.get(position).getCourseName());
                courseId = data.get(position).getCourseId();
                selectedClasses.clear();
            } else {
                tvIssue.setText(data.get(position).getIssue());
                tvIssueTask.setText(getString(data.get(position).getIssue()
                        .equals("暂不发布") ? R.string.save : R.string.immediately_issue));
                // Example: picking 暂不发布 at position 1 sets publishStatus to 2, and the button
                // shows the save string.
                publishStatus = position + 1;
                popupWindow.dissmiss();
                updateSubmitState();
                return;
            }
            if (!TextUtils.isEmpty(gradeId) && !TextUtils.isEmpty(courseId)) {
                mvpPresenter.getClassList(gradeId, courseId);
            }
            updateSubmitState();
            popupWindow.dissmiss();
        });
    }

    @Override
    public void doSuc(String message) {
        ToastUtils.show(this, message);
        // Returns result code 112 to the caller and posts a TopicsEntity coded TASK_TYPE_ONLINE on
        // the default EventBus before closing.
        setResult(112);
        TopicsEntity entity = new TopicsEntity();
        entity.setCode(Constant.TASK_TYPE_ONLINE);
        EventBus.getDefault().post(entity);
        finish();
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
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
