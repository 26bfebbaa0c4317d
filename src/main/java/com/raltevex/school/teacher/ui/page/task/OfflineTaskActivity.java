/*
 * Composes and issues an offline homework task from a grade, a course, one or more classes, a
 * publish mode, a reply way, a due time, a title, content and up to 9 images. The choices form a
 * chain: initView fetches grades, picking a grade fetches its courses, and picking a course
 * fetches its classes. Every selection or edit calls buildPhotoDialog, which enables the submit
 * button only when all fields are filled. submit packs the state into an IssueRequest and routes
 * it by publishStatus. On success doSuc posts a TopicsEntity so listening fragments reload, then
 * sets result 112 and finishes. Photos arrive through the base class callbacks into imagePaths,
 * and the grid shows them with an empty-string item as the add tile.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseTakePictureMvpActivity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.data.entity.ClassesList;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.ui.adapter.IssueTaskAdapter;
import com.raltevex.school.teacher.ui.adapter.TaskPopupWindowListAdapter;
import com.raltevex.school.teacher.ui.contract.task.IssueTaskContract;
import com.raltevex.school.teacher.ui.presenter.task.IssueOfflineTaskPresenter;
import com.raltevex.school.teacher.widget.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OfflineTaskActivity extends BaseTakePictureMvpActivity<IssueTaskContract.Presenter, IssueTaskContract.MvpView>
        implements IssueTaskContract.MvpView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_task)
    TextView tvTask;
    /**
     * Holds the real image paths and is the only source for the request; the grid works on copies
     * with a placeholder appended.
     */
    private List<String> imagePaths = new ArrayList<>();
    private BaseQuickAdapter gridAdapter;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    private List<String> imageDisplayList;
    private List<GradeData> gradeList = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.tv_submit_way)
    TextView tvSubmitWay;
    @BindView(R.id.rl_submit_way)
    RelativeLayout rlSubmitWay;
    /**
     * Classes offered for the chosen grade and course; cleared when the grade changes.
     */
    List<TaskClassEntity> taskClassList = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    IssueTaskAdapter taskClassAdapter;

    String gradeId, subjectId;
    /**
     * Due time in the form "year-month-day hour:minute:00", written by the date picker callback.
     */
    String endTime;

    private List<GradeData> courseList = new ArrayList<>();
    private List<GradeData> issueList = new ArrayList<>();
    private List<GradeData> submitWayList = new ArrayList<>();
    private int type;
    /**
     * 0 until a publish mode is picked, then 1 for the first entry or 2 for the second (position +
     * 1).
     */
    int publishStatus;
    /**
     * 0 until picked, then 1 or 2 by position in submitWayList.
     */
    int replyWay;

    com.example.zhouwei.library.CustomPopWindow popupWindow;
    /**
     * The checked class entities, in the order they were checked.
     */
    List<TaskClassEntity> selectedClasses;
    /**
     * Request form of selectedClasses, rebuilt in full on every class click.
     */
    List<ClassesList> classesList = new ArrayList<>();

    @Override
    protected IssueTaskContract.Presenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected IssueTaskContract.MvpView getMvpView() {
        return provideView();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_offline_task;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitleName.setText(getString(R.string.issue_task));
        selectedClasses = new ArrayList<>();
        rlSubmitWay.setVisibility(View.VISIBLE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        type = (int) getMap().get("type");
        issueList.add(new GradeData("立即发布"));
        issueList.add(new GradeData("暂不发布"));
        submitWayList.add(new GradeData("拍照上传"));
        submitWayList.add(new GradeData("确认作业"));
        // Limits the title to 500 characters; the content has no filter and is checked in the text
        // watcher and in submit instead.
        etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        etTitle.setTextColor(getResources().getColor(R.color.colorAccent));
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        // Default title is the current date in the pattern MM月dd日 followed by the offline_task
        // string.
        etTitle.setText(format.format(new Date()) + getString(R.string.offline_task));
        imageDisplayList = new ArrayList<>(imagePaths);
        // An empty string marks the add tile; onImageItemClick treats only empty items as the add
        // button.
        imageDisplayList.add("");
        gridAdapter = new AddImageAdapter(imageDisplayList);
        rv.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(this::onImageItemClick);
        gridAdapter.setOnItemChildClickListener(this::onRemoveImage);
        // Created with no data and attached to rvList only once setClassList delivers classes.
        taskClassAdapter = new IssueTaskAdapter(R.layout.item_task_grade, null);
        //监听输入框文字变化
        addEditTextWatcher();
        // Cleared first because setGradeList appends.
        gradeList.clear();
        mvpPresenter.getGradeList();
    }


    private void addEditTextWatcher() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the content rechecks whether submit can be enabled; past 500
                // characters the limit dialog appears on every further change.
                if (s.length() > 0) {
                    buildPhotoDialog();
                }
                if (s.length() > 500) {
                    showLimitDialog();
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_grade, R.id.rl_course, R.id.rl_date,
            R.id.tv_task, R.id.rl_issue, R.id.rl_submit_way, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_grade:
                // Grades come from the getGradeList call in initView; while that list is empty, a
                // toast shows instead of the popup.
                if (gradeList.size() > 0) {
                    showPopup(view, gradeList, 1);
                } else {
                    ToastUtils.show(this, "您还未分配班级");
                }
                break;
            case R.id.rl_course:
                if (courseList.size() > 0) {
                    showPopup(view, courseList, 2);
                } else {
                    ToastUtils.show(this, "暂无课程");
                }
                break;
            case R.id.rl_issue:
                showPopup(view, issueList, 3);
                break;
            case R.id.rl_submit_way:
                showPopup(view, submitWayList, 4);
                break;
            case R.id.rl_date:
                showDatePicker();
                break;
            case R.id.tv_task:
                submit();
                break;
            case R.id.iv_clear:
                etTitle.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 所有内容填写完整后才允许提交
     */
    public void buildPhotoDialog() {
        if (TextUtils.isEmpty(tvGrade.getText()) || TextUtils.isEmpty(tvCourse.getText())
                || TextUtils.isEmpty(tvIssue.getText()) || TextUtils.isEmpty(tvDate.getText())
                || TextUtils.isEmpty(tvSubmitWay.getText()) || selectedClasses.size() <= 0 ||
                TextUtils.isEmpty(etTitle.getText().toString().trim()) ||
                TextUtils.isEmpty(etContent.getText().toString().trim())) {
            tvTask.setEnabled(false);
        } else {
            tvTask.setEnabled(true);
        }
    }

    private void submit() {

        // This check uses the untrimmed content, while the request stores the trimmed text.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.show(this, getString(R.string.tip_content_empty));
            return;
        }
        if (etContent.getText().toString().length() > 500) {
            showLimitDialog();
            return;
        }
        IssueRequest request = new IssueRequest();
        request.setImageArr(imagePaths);
        request.setClassesList(classesList);
        request.setEndTime(endTime);
        request.setGradeId(gradeId);
        request.setGradeName(tvGrade.getText().toString());
        request.setSubjectId(subjectId);
        request.setSubjectName(tvCourse.getText().toString().trim());
        request.setHomeworkContent(etContent.getText().toString().trim());
        request.setHomeworkName(etTitle.getText().toString().trim());
        request.setPublishStatus(publishStatus);
        request.setReplyWay(replyWay);
        // The request type is fixed at 2 for tasks issued here.
        request.setType(2);
        // Publish status 2, the second publish option, goes to submitOnline; any other value goes
        // to submitTask with the image paths and an empty second list.
        if (publishStatus == 2) {
            mvpPresenter.submitOnline(request);
        } else {
            mvpPresenter.submitTask(request, imagePaths, new ArrayList<>());
        }

    }

    /**
     * 点击删除图片后同步到数据源
     */
    private void onRemoveImage(BaseQuickAdapter adapter, View view, int position) {
        // The position maps straight into imagePaths because the add tile always sits after the
        // last image.
        if (view.getId() == R.id.iv_remove) {
            //remove image
            imagePaths.remove(position);
            refreshImageGrid();
        }
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击+才触发
        if (TextUtils.isEmpty((String) adapter.getItem(position))) {
            if (imagePaths.size() >= 9) {
                ToastUtils.show(this, getString(R.string.f_tip_max_img, 9));
            } else {
                photoDialog.show();
            }
        }
    }

    final void refreshImageGrid() {
        // add the "+" after list
        List<String> dis = new ArrayList<>(imagePaths);
        // At exactly 9 images the add tile is left out, so the grid holds 9 items; with 3 images
        // it holds 4.
        if (imagePaths.size() != 9) {
            dis.add("");
        }
        gridAdapter.setNewData(dis);
        gridAdapter.notifyDataSetChanged();
    }

    private void showLimitDialog() {
        // Informational only: the positive action is empty and the dialog cannot be cancelled by
        // tapping outside it.
        new ConfirmDialog.Builder()
                .setMessage(getString(R.string.astrict_number))
                .setPositive("确定", view -> {

                })
                .setNegative("取消", null)
                .build(this).setCancelable(false)
                .show();
    }

    private void showPopup(android.view.View view, List<GradeData> gradeList, final int type) {
        // Dismisses any popup still open, so at most one is shown.
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }
        android.view.View popupView = LayoutInflater.from(OfflineTaskActivity.this).inflate(R.layout.pw_task_list, null);
        initPopupList(popupView, gradeList, type);
        popupWindow = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The type codes are 1 grade, 2 course, 3 publish mode and 4 reply way; the shared click
     * handler branches on them.
     */
    private void initPopupList(android.view.View view, List<GradeData> gradeList, final int type) {
        RecyclerView mRv = (RecyclerView) view.findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        TaskPopupWindowListAdapter adapter = new TaskPopupWindowListAdapter(R.layout.item_pw_list, gradeList, this, type);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Changing the grade invalidates everything below it: course text, subject id and the
            // class lists are reset before the new grade's courses are requested.
            if (type == 1) {
                tvGrade.setText(gradeList.get(position).getGradeName());
                tvCourse.setText("");
                subjectId = "";
                taskClassList.clear();
                selectedClasses.clear();
                buildPhotoDialog();
                taskClassAdapter.setNewData(taskClassList);
                taskClassAdapter.notifyDataSetChanged();
                gradeId = gradeList.get(position).getGradeId();
                if (!TextUtils.isEmpty(gradeId)) {
                    mvpPresenter.getCourseList(gradeId);
                }
            } else if (type == 2) {
                tvCourse.setText(gradeList.get(position).getCourseName());
                subjectId = gradeList.get(position).getCourseId();
                // Requests classes with the grade id stored when the grade was picked.
                mvpPresenter.getClassList(gradeId, subjectId);
            } else if (type == 3) {
                tvIssue.setText(gradeList.get(position).getIssue());
                // Button text turns to save when the chosen entry reads 暂不发布, otherwise to issue
                // now.
                tvTask.setText(getString(gradeList.get(position).getIssue().equals("暂不发布")
                        ? R.string.save : R.string.immediately_issue));
                publishStatus = (position + 1);
            } else {
                tvSubmitWay.setText(gradeList.get(position).getIssue());
                replyWay = (position + 1);
            }
            // Runs after every branch, so the enable state matches the new selection before the
            // popup closes.
            buildPhotoDialog();
            popupWindow.dissmiss();
        });
    }

    @Override
    public void setGradeList(List<GradeData> data) {
        // Appends, relying on the clear in initView to avoid duplicates.
        gradeList.addAll(data);
    }

    @Override
    public void setCourseList(List<CourseData> data) {
        // Rebuilt on each response; a null list leaves it empty, so the course row then shows its
        // toast.
        courseList.clear();
        if (data != null) {
            for (CourseData course : data) {
                courseList.add(new GradeData(course.courseId, course.typeId, course.courseName));
            }
        }

    }


    @Override
    public void setClassList(List<TaskClassEntity> list) {
        // Each new class list resets the selection, because the old checks belonged to the
        // previous course.
        taskClassList.addAll(list);
        taskClassAdapter.setNewData(list);
        rvList.setAdapter(taskClassAdapter);
        selectedClasses.clear();
        classesList.clear();
        buildPhotoDialog();
        taskClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The check flag lives on the entity itself, and selectedClasses adds or removes that
            // same object.
            boolean check = list.get(position).isCheck();
            list.get(position).setCheck(!check);
            if (list.get(position).isCheck()) {
                selectedClasses.add(list.get(position));
                buildPhotoDialog();
            } else {
                selectedClasses.remove(list.get(position));
                buildPhotoDialog();
            }
            // Rebuilt from selectedClasses so the order follows the check order: checking A then B
            // gives [A, B], and unchecking A leaves [B].
            classesList.clear();
            for (TaskClassEntity entity : selectedClasses) {
                ClassesList classes = new ClassesList();
                classes.setId(entity.getClassesId());
                classes.setEnrollYear(entity.getEnrollYear());
                classes.setNumber(entity.getClassesName());
                classesList.add(classes);
            }
            taskClassAdapter.notifyDataSetChanged();
        });
    }

    @SuppressLint("StringFormatMatches")
    private void showDatePicker() {
        Date date = new Date();
        cn.addapp.pickers.e.b_2 picker = new cn.addapp.pickers.e.b_2(this, 3);
        picker.c(2018, 1, 1);
        picker.d(2030, 11, 11);
        picker.a(DateUtil.year(date), DateUtil.month(date) + 1, DateUtil.dayOfMonth(date), DateUtil.hour(date, true), DateUtil.minute(date));
        picker.a(false);
        picker.c(true);
        picker.b(true);
        cn.addapp.pickers.b.d_2 lineConfig = new cn.addapp.pickers.b.d_2();
        lineConfig.a(Color.BLUE);
        lineConfig.b(120);
        lineConfig.a(true);
        picker.a(lineConfig);
        picker.a("", "月", "日", "时", "分");
        // Values are joined without zero padding, so minute 5 appears as "5", in both endTime and
        // the label.
        picker.a((year, month, day, hour, minute) -> {
            endTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00";
            tvDate.setText(month + "月" + day + "日" + hour + ":" + minute);
            Log.e("time", endTime);
            buildPhotoDialog();
        });
        picker.c();
    }

    protected IssueTaskContract.Presenter providePresenter() {
        return new IssueOfflineTaskPresenter();
    }

    @Override
    public void showLoading() {
        showRunningDialog(true);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void doSuc(String message) {
        ToastUtils.show(this, message);
        // Result code 112 tells the calling screen that a task was issued; the TopicsEntity post
        // makes each subscribed fragment reload.
        setResult(112);
        TopicsEntity entity = new TopicsEntity();
        entity.setCode(Constant.TASK_TYPE_ONLINE);
        EventBus.getDefault().post(entity);
        finish();
    }

    @Override
    protected void onPhotoTaken(boolean isCompressed, File file, Uri uri) {
        // Called with a finished photo file; the path joins imagePaths, then the grid refresh and
        // dialog dismissal are posted to run on the UI thread.
        imagePaths.add(file.getPath());
        tvSubmitWay.post(() -> {
            refreshImageGrid();
            hideLoading();
        });
    }

    @Override
    protected void onAlbumPicked(int requestCode, List pathList) {
        // Rebuilds the grid from imagePaths on the UI thread.
        tvSubmitWay.post(this::refreshImageGrid);
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    protected IssueTaskContract.MvpView provideView() {
        return this;
    }
}
