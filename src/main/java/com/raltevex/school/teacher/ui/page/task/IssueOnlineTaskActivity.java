/*
 * Screen for publishing an online-answer task, either a new one or an edit of an existing one when
 * an "id" extra is present. Picking a grade asks the presenter for courses, and picking a course
 * asks it for classes. The presenter answers through setGradeList, setCourseList and setClassList.
 * Classes the user checks accumulate in listId, and a title, an end time from the time picker and
 * a publish mode complete the form. showIssueTask validates these, builds an IssueRequest and,
 * after a confirm dialog, submits or updates it. doSuc then broadcasts a close event and finishes.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.ClassesList;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.data.entity.event.CloseIssueTaskEvent;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;
import com.raltevex.school.teacher.ui.adapter.IssueTaskAdapter;
import com.raltevex.school.teacher.ui.contract.task.IssueTaskContract;
import com.raltevex.school.teacher.ui.presenter.task.IssueOfflineTaskPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 线上任务发布
 */
@Route(path = "/app/IssueOnlineTaskActivity")
public class IssueOnlineTaskActivity extends MvpActivity<IssueTaskContract.Presenter, IssueTaskContract.MvpView> implements IssueTaskContract.MvpView {

    /**
     * Type codes passed to showSinglePopupWindow so the shared confirm callback knows which field
     * the chosen wheel value updates.
     */
    private static final int TYPE_GRADE = 1;
    private static final int TYPE_ISSUE = 2;
    private static final int TYPE_COURSE = 3;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_issue)
    TextView mTvIssueType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_clean)
    View mIvClean;
    @BindView(R.id.rv_list)
    RecyclerView mRvClassView;
    @BindView(R.id.tv_issue_task)
    TextView mBtnIssue;
    /**
     * Filled from Intent extras before initView runs. A non-empty mTaskId puts the screen in edit
     * mode, which locks grade and course selection and sends updateTask instead of submitOnline.
     */
    @Autowired(name = "id")
    String mTaskId;
    @Autowired(name = "course_id")
    String mCourseId;
    @Autowired(name = "course_name")
    String mCourseName;
    @Autowired(name = "classes_id")
    String mClassId;
    @Autowired(name = "class_name")
    String mClassName;
    @Autowired(name = "year")
    String mEnrollYear;
    @Autowired(name = "grade_id")
    String mGradeId;
    @Autowired(name = "grade_name")
    String mGradeName;
    @Autowired(name = "duty_end")
    String mEndTime;
    @Autowired(name = "title")
    String mHomeWorkTitle;
    /**
     * Publish mode held as the id "1" (publish now) or "2" (hold). While it is empty, submission
     * is blocked with a toast.
     */
    @Autowired(name = "type")
    String mIssueType;
    @Autowired(name = "list")
    ArrayList<TopicObj> mSelectedTopicArray;
    private List<ItemEntity> mIssueTypeList = new ArrayList<>();
    /**
     * Rows shown by the class adapter. The adapter is built on this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<TaskClassEntity> classList = new ArrayList<>();
    private IssueTaskAdapter mClassAdapter;
    /**
     * Kept in step with the checked rows of classList by the item click handler, and sent
     * unchanged as the request's class list.
     */
    private List<ClassesList> listId = new ArrayList<>(); // 被选中的班级
    /**
     * Wheel options built from presenter data. An empty grade list triggers a fetch on the next
     * tap; an empty course list means no grade has been confirmed yet.
     */
    private List<ItemEntity> mGradeList = new ArrayList<>();
    private List<ItemEntity> mCourseList = new ArrayList<>();
    private TimePickerView pickerView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_issue_task;
    }

    @Override
    protected IssueTaskContract.Presenter createPresenter() {
        return new IssueOfflineTaskPresenter();
    }

    @Override
    protected IssueTaskContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.issue_task));

        // These ids are the values mIssueType takes from the picker, and they are later parsed
        // into the request's publish status.
        mIssueTypeList.add(new ItemEntity("1", "立即发布"));
        mIssueTypeList.add(new ItemEntity("2", "暂不发布"));


        // Edit mode preselects the task's single class both as a checked row and as an entry in
        // listId, so the task can be resubmitted without choosing classes again.
        if (!TextUtils.isEmpty(mTaskId)) {
            tvGrade.setText(mGradeName);
            tvCourse.setText(mCourseName);
            ClassesList list = new ClassesList();
            list.setId(mClassId);
            list.setEnrollYear(mEnrollYear);
            list.setNumber(mClassName);
            listId.add(list);
            TaskClassEntity entity = new TaskClassEntity();
            entity.setClassesId(mClassId);
            entity.setClassesName(mClassName);
            entity.setCheck(true);
            classList.add(entity);
            mEtTitle.setText(mHomeWorkTitle);
            // Any type other than "1" shows the hold label.
            mTvIssueType.setText(mIssueType.equals("1") ? "立即发布" : "暂不发布");
            tvDate.setText(mEndTime);
        }

        mRvClassView.setLayoutManager(new LinearLayoutManager(this));
        mRvClassView.setNestedScrollingEnabled(false);
        mRvClassView.setHasFixedSize(true);
        // mGradeName reaches the adapter only here, so a grade confirmed later is not passed to it
        // by this call.
        mClassAdapter = new IssueTaskAdapter(R.layout.item_task_grade, classList);
        mClassAdapter.setGradeName(mGradeName);
        mRvClassView.setAdapter(mClassAdapter);

        initTimePicker();
        // Whenever the title field gains focus, hideInput is called with it.
        mEtTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                IssueOnlineTaskActivity.this.hideInput(v);
            }
        });
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The clear icon's selected state tracks whether the title has any text. For example,
            // typing "a" selects it, and deleting back to empty deselects it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                mIvClean.setSelected(!TextUtils.isEmpty(content));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called by the presenter after a course is confirmed. It replaces the rows and empties
     * listId, so earlier choices, including an edit-mode preselection, are dropped. The click
     * listener is reattached on every call and reads classList at click time.
     */
    @Override
    public void setClassList(List<TaskClassEntity> list) {
        classList.clear();
        listId.clear();
        classList.addAll(list);
        mClassAdapter.setNewData(classList);
        mClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row whose student total is the string "0" cannot be selected: the toast is shown
            // and nothing toggles.
            if ("0".equals(classList.get(position).getStutotal())) {
                ToastHelper.show(this, "该班级学生人数为0,请重新选择!");
                return;
            }
            boolean isCheck = classList.get(position).isCheck();
            classList.get(position).setCheck(!isCheck);
            ClassesList list1 = new ClassesList();
            // Unchecking removes the first listId entry with the same class id. The loop breaks
            // right after the removal, so the for-each iterator never advances over the changed
            // list. Example: a tap on class A adds A, and a second tap on A removes it, leaving
            // listId empty.
            if (!classList.get(position).isCheck()) {
                for (ClassesList classesList : listId) {
                    if (classesList.getId().equals(classList.get(position).getClassesId())) {
                        listId.remove(classesList);
                        break;
                    }
                }
            } else {
                list1.setId(classList.get(position).getClassesId());
                list1.setEnrollYear(classList.get(position).getEnrollYear());
                list1.setNumber(classList.get(position).getClassesName());
                listId.add(list1);
            }
            mClassAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Called when the grade fetch started by a grade tap returns. Each GradeData is mapped to an
     * id/name item, then the picker opens anchored on the grade text. The first tap therefore
     * costs one fetch, and later taps reuse mGradeList. A null list opens an empty picker.
     */
    @Override
    public void setGradeList(List<GradeData> list) {
        mGradeList.clear();
        if (list != null) {
            List<ItemEntity> temp = new ArrayList<>();
            for (GradeData data : list) {
                temp.add(new ItemEntity(data.getGradeId(), data.getGradeName()));
            }
            mGradeList.addAll(temp);
        }
        showSinglePopupWindow(tvGrade, mGradeList, mGradeId, TYPE_GRADE);
    }

    /**
     * Fills the options the course row offers. Unlike setGradeList it opens no picker, so the user
     * taps the course row once this has arrived.
     */
    @Override
    public void setCourseList(List<CourseData> list) {
        mCourseList.clear();
        if (list != null) {
            List<ItemEntity> tepm = new ArrayList<>();
            for (CourseData data : list) {
                tepm.add(new ItemEntity(data.courseId, data.courseName));
            }
            mCourseList.addAll(tepm);
        }
    }

    @OnClick({R.id.rl_grade, R.id.tv_issue_task, R.id.rl_course, R.id.rl_issue, R.id.rl_date, R.id.iv_clean})
    public void onViewClicked(View view) {
        hideInput(view);
        switch (view.getId()) {
            case R.id.rl_grade:// 年级选择
                // In edit mode grade and course stay fixed, so the tap is ignored.
                if (!TextUtils.isEmpty(mTaskId)) {
                    break;
                }
                if (mGradeList.isEmpty()) {
                    mvpPresenter.getGradeList();
                } else {
                    showSinglePopupWindow(view, mGradeList, mGradeId, TYPE_GRADE);
                }
                break;
            case R.id.rl_course:// 课程选择
                if (!TextUtils.isEmpty(mTaskId)) {
                    break;
                }
                // Courses load only after a grade is confirmed, so an empty list here means the
                // grade must be chosen first.
                if (mCourseList.isEmpty()) {
                    ToastHelper.show(this, "请先选择年级");
                } else {
                    showSinglePopupWindow(view, mCourseList, mCourseId, TYPE_COURSE);
                }
                break;
            case R.id.rl_issue:// 发布方式
                showSinglePopupWindow(view, mIssueTypeList, mIssueType, TYPE_ISSUE);
                break;
            case R.id.rl_date:// 截止时间
                pickerView.show(view);
                break;
            case R.id.iv_clean: // 清空标题
                String content = mEtTitle.getText().toString().trim();
                if (!content.isEmpty()) {
                    mEtTitle.setText("");
                }
                break;
            case R.id.tv_issue_task:
                showIssueTask();// 发布任务
                break;
            default:
                break;
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // 当前时间
        Calendar calendar = Calendar.getInstance();
        // Today's date sets the picker range. With today at year y, month m, day d, dates run from
        // y-m-d to (y+10)-m-d. set changes only the date fields, so both bounds keep the current
        // hour and minute.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day);
        // 截止时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, month, day);

        // 时间选择器
        pickerView = new TimePickerBuilder(this, (Date date, View v) -> tvDate.setText(DateTimeUtils.getTime(date)))
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setLabel("", "月", "日", "时", "分", "")
                .isCenterLabel(false) // 设置是否居中
                .setDividerColor(Color.WHITE)// 设置分割线的颜色
                .setSubmitColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .isCyclic(true)
                .build();
        // 调整布局
        Dialog mDialog = pickerView.getDialog();
        // Picking a date writes it into tvDate, formatted by DateTimeUtils.getTime, and
        // showIssueTask later sends that text unchanged as the end time. The layout tweaks apply
        // only when the picker has a dialog: they stretch its container to full width at the
        // bottom and make it slide in from there.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // 修改动画
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                // 位置
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * 发布作答信息
     */
    private void showIssueTask() {
        // 检查信息
        String homeworkNameTemp = mEtTitle.getText().toString();
        // The end time is read from tvDate's text. It stays empty until the picker confirms a date
        // or edit mode fills it from the "duty_end" extra.
        CharSequence endTemp = tvDate.getText();

        // Checks run in this order and stop at the first failure: title, end time, classes, then
        // publish mode.
        if (TextUtils.isEmpty(homeworkNameTemp)) {
            ToastHelper.show(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(endTemp)) {
            ToastHelper.show(this, "请设置截止时间");
            return;
        }
        if (listId.isEmpty()) {
            ToastHelper.show(this, "请选择发布班级");
            return;
        }
        if (TextUtils.isEmpty(mIssueType)) {
            ToastHelper.show(this, "请选择发布方式");
            return;
        }
        // The request is built now, before the dialog opens. The confirm handler sends this
        // snapshot, not the form as it stands when confirm is pressed.
        IssueRequest request = new IssueRequest();
        request.setClassesList(listId);
        // The id is set only when editing, so a new task goes out without one.
        if (!TextUtils.isEmpty(mTaskId)) {
            request.setId(mTaskId);
        }
        request.setEndTime(tvDate.getText().toString());
        request.setGradeId(mGradeId);
        request.setGradeName(mGradeName);
        request.setSubjectId(mCourseId);
        request.setSubjectName(mCourseName);
        request.setHomeworkName(mEtTitle.getText().toString().trim());
        request.setTopicArr(mSelectedTopicArray);
        // mIssueType is set by the "type" extra or the publish picker before this point.
        request.setPublishStatus(Integer.valueOf(mIssueType));// 是否立即发布 1:是 2:否
        request.setType(1);// 任务类型 1:线上作答
        // The dialog's wording follows the publish mode: "1" uses the immediate-publish strings
        // and anything else the withhold strings. Cancelling leaves the form untouched.
        new BottomDialog(this).builder()
                .setTitle(getString("1".equals(mIssueType) ? R.string.immediately_issue
                        : R.string.withhold_issue))
                .setMsg(getString("1".equals(mIssueType) ? R.string.immediately_issue_message
                        : R.string.withhold_issue_message))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), (view, whichButton) -> {
                    // A new task, with no id, is sent with submitOnline. Otherwise updateTask
                    // receives the request and two empty lists.
                    if (TextUtils.isEmpty(mTaskId)) {
                        mvpPresenter.submitOnline(request);
                    } else {
                        mvpPresenter.updateTask(request, new ArrayList<>(), new ArrayList<>());
                    }
                }).show();
    }

    /**
     * 显示单面板选择器
     *
     * @param anchor      anchor View
     * @param content     内容集
     * @param currentData 当前值
     * @param type        选项类型
     */
    private void showSinglePopupWindow(View anchor, List<ItemEntity> content, String currentData, int type) {
        // One wheel popup serves all three pickers. currentData is captured when the popup is
        // built, and cancel resets the wheel to it, so a value that was scrolled to and then
        // cancelled is not kept.
        WheelSelector selector = new WheelSelector.PopupWindowBuilder(this)
                .setContent(content)
                .setCancel("取消", (selector1, id, value) -> selector1.setCurrentData(currentData))
                .setConfirm("确定", (selector1, id, value) -> {
                    switch (type) {
                        case TYPE_GRADE:// 年级
                            // Reconfirming the same grade changes nothing. A new grade clears the
                            // course and classes, since they belong to the old grade, and fetches
                            // that grade's courses.
                            if (id.equals(mGradeId)) {
                                return;
                            }
                            tvGrade.setText(value);
                            mGradeId = id;
                            mGradeName = value;
                            tvCourse.setText("");
                            mCourseId = null;
                            mCourseName = null;
                            classList.clear();
                            listId.clear();
                            mClassAdapter.notifyDataSetChanged();
                            mvpPresenter.getOnLineCourseList(mGradeId);
                            break;
                        case TYPE_ISSUE:// 发布方式
                            mTvIssueType.setText(value);
                            mIssueType = id;
                            // The issue button reads as save for hold ("2") and as immediate
                            // publish otherwise.
                            mBtnIssue.setText(getString(mIssueType.equals("2") ? R.string.save
                                    : R.string.immediately_issue));
                            break;
                        case TYPE_COURSE:// 课程选择
                            tvCourse.setText(value);
                            mCourseId = id;
                            mCourseName = value;
                            // Class rows for this grade and course come back through setClassList,
                            // which discards any earlier class selection.
                            mvpPresenter.getClassList(mGradeId, mCourseId);
                            break;
                        default:
                            break;
                    }
                }).create();
        // The wheel opens on the field's current value.
        selector.setCurrentData(currentData);
        selector.show(anchor);
    }

    /**
     * 请求成功
     */
    @Override
    public void doSuc(String msg) {
        // Only an immediate publish shows the returned message. In both modes a
        // CloseIssueTaskEvent is posted on the default EventBus for its subscribers, and then this
        // screen closes.
        if (mIssueType.equals("1")) {
            ToastHelper.show(this, msg);
        }
        EventBus.getDefault().post(new CloseIssueTaskEvent());
        finish();
    }

    /**
     * 请求失败
     *
     * @param e 错误内容
     */
    @Override
    public void doFail(Throwable e) {
        // Errors and the loading indicator are delegated to the base MvpActivity helpers.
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
}
