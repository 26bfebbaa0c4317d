/*
 * Lets a teacher compose an offline homework task with content, title, grade, course, target
 * classes, publish status, end time, pictures and recorded audio, then sends it to the presenter
 * to be created or, when a TaskEntity arrives under the "object" extra, updated. initView wires
 * the lists and asks the presenter for grades. A chosen grade triggers the course request, a
 * chosen course triggers the class request, and the presenter answers through setGradeList,
 * setCourseList and setClassList. Pictures share mImageList with an empty "" add slot, and audio
 * clips share mAudioList as "path|seconds" strings; both lists go to the presenter unchanged.
 * doSuc broadcasts a refresh event and closes the screen.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.czt.mp3recorder.Mp3Recorder;
import com.czt.mp3recorder.Mp3RecorderUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.MediaPlayUtils;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.data.entity.AudioBean;
import com.raltevex.school.teacher.data.entity.ClassesList;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.GradeData;
import com.raltevex.school.teacher.data.entity.TaskClassEntity;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.data.entity.request.IssueRequest;
import com.raltevex.school.teacher.ui.adapter.AudioAdapter;
import com.raltevex.school.teacher.ui.adapter.IssueTaskAdapter;
import com.raltevex.school.teacher.ui.contract.task.IssueTaskContract;
import com.raltevex.school.teacher.ui.presenter.task.IssueOfflineTaskPresenter;
import com.raltevex.school.teacher.ui.widget.dialog.CommonDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jiguang.chat.utils.photovideo.takevideo.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布线下作业
 *
 */
public class IssueOfflineTaskActivity extends MvpActivity<IssueTaskContract.Presenter, IssueTaskContract.MvpView>
        implements IssueTaskContract.MvpView {
    @BindView(R.id.iv_clean)
    View mIvClean;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.rv_picture_content)
    RecyclerView mRvPictureView;
    @BindView(R.id.rv_audio_content)
    RecyclerView mRvAudioView;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_issue)
    TextView mTvIssue;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_list)
    RecyclerView mRvIssueClassView;
    @BindView(R.id.ll_audio_title)
    View mAudioTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ib_audio_add)
    ImageButton mIbAddAudio;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_task)
    TextView mTvSubmit;

    /* 发布状态 */
    private int ISSUE_STATUS_IMMEDIATELY = 1;
    /**
     * Matches the id given to the "暂不发布" entry in mIssueTypeList; choosing it makes the submit
     * button read save and makes issueTask show the withhold dialog.
     */
    private int ISSUE_STATUS_LATER = 2;

    /*录音相关*/
    private TakeMultimediaManager mTakeMultimediaManager;
    /**
     * Latest elapsed recording time reported by the recorder callback; it becomes the seconds part
     * of a new audio entry in onStop and is then reset to 0.
     */
    private double mCurrentTime;
    /**
     * True between a record-button press that starts recording and the next stop, whether the stop
     * comes from the button or from the recorder's onStop callback.
     */
    private boolean mRecordTag;//录音状态控制
    private Mp3Recorder mRecorder;
    private CustomPopWindow mAudioPop;
    private ImageView mIvRecordBtn;
    private TextView mAudioHint;
    private Chronometer mChronometerTime;
    private ImageView mIvDecibel;
    private MediaPlayUtils mMediaPlayerUtils;

    /**
     * Character count of the content field above which afterTextChanged shows the limit dialog;
     * the text itself is not cut.
     */
    private static final int MAX_NUM = 200;
    /**
     * Cap on pictures: once mPicNum reaches this, the "" add slot at index 0 is removed, and it
     * comes back when the count falls to one below.
     */
    public static final int MAX_IMG = 9;
    public static final int MAX_AUDIO = 10;


    /*选择图片notify*/
    private BaseQuickAdapter mAudioAdapter;
    /**
     * Adapter over mImageList; refresh() notifies it after every add or remove so the grid stays
     * in step with the list.
     */
    private BaseQuickAdapter mPictureAdapter;

    /*图片音频置顶收集数据*/
    List<String> mImageList;
    /**
     * Each entry is "path|seconds", where path is a local recording file or a full remote URL from
     * an edited task; playback splits on "|" and uses only the first part.
     */
    private List<String> mAudioList;
    private List<OfficeTypeData> mPictureTypeList;
    /**
     * Counts real pictures only, never the "" add slot, so it can be compared with MAX_IMG whether
     * or not the slot is present.
     */
    int mPicNum;


    private static final int TYPE_GRADE = 1;
    private static final int TYPE_COURSE = 2;
    private static final int TYPE_ISSUE = 3;

    private List<ItemEntity> mGradeList = new ArrayList<>();
    private List<ItemEntity> mCourseList = new ArrayList<>();
    /**
     * Holds the two publish choices whose ids "1" and "2" match the status constants, so a status
     * n maps to index n - 1.
     */
    private List<ItemEntity> mIssueTypeList = new ArrayList<>();
    /* 选择的发布班级列表 */
    private List<TaskClassEntity> mIssueClassList;
    /**
     * Shows the classes for the chosen grade and course; mIssueClassList mirrors which of them the
     * user has checked.
     */
    private IssueTaskAdapter mIssueClassAdapter;
    private String mGradeId = "", mCourseId = "";
    private TimePickerView pickerView;
    /**
     * True in edit mode; it locks grade and course selection and makes issueTask call updateTask
     * with the task id instead of building a class list.
     */
    private boolean hasOldObj = false;
    /**
     * Publish status picked from mIssueTypeList, or copied from the edited task; it stays 0 on a
     * new task until a status is confirmed, and issueTask refuses to submit while the status label
     * is empty.
     */
    private int mIssueId;
    private TaskEntity mTaskEntity;
    /**
     * Animation of the audio item now playing, together with mIvPlayView; both are stopped and
     * cleared before another clip starts and when playback completes.
     */
    private Animatable mAnimatable;//播放动画
    private ImageView mIvPlayView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_offline_task;
    }

    @Override
    protected IssueTaskContract.Presenter createPresenter() {
        return new IssueOfflineTaskPresenter();
    }

    @Override
    protected IssueTaskContract.MvpView getMvpView() {
        return this;
    }

    /**
     * Sets the order of setup: the audio and picture lists and their adapters must exist before
     * setOldData fills them, and the default title is written before setOldData so an edited
     * task's own name replaces it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.offline_task);
        mTaskEntity = (TaskEntity) getIntent().getSerializableExtra("object");
        hasOldObj = mTaskEntity != null;
        initRecorder();
        mMediaPlayerUtils = new MediaPlayUtils();
        // On completion the playing item's animation is stopped and its icon reset to the static
        // voice image, so only one item ever shows as playing.
        mMediaPlayerUtils.setOnCompletionListener(player -> {
            if (mAnimatable != null) {
                mAnimatable.stop();
            }
            if (mIvPlayView != null) {
                mIvPlayView.setImageResource(R.mipmap.ic_voice_3);
            }
            mAnimatable = null;
            mIvPlayView = null;
        });
        mAudioList = new ArrayList<>();
        mRvAudioView.setLayoutManager(new LinearLayoutManager(this));
        mAudioAdapter = new AudioAdapter(mAudioList);
        mRvAudioView.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemChildClickListener(this::OnItemChildClick);

        mImageList = new ArrayList<>();
        initSelectImg();
        // Index 0 holds an empty string that the picture adapter renders as the add button;
        // onItemClick treats any empty item as a request to pick more pictures.
        mImageList.add("");//第一个点击加号

        mRvPictureView.setLayoutManager(new GridLayoutManager(this, 4));
        mPictureAdapter = new AddImageAdapter(mImageList);
        mRvPictureView.setAdapter(mPictureAdapter);
        mPictureAdapter.setOnItemClickListener(this::onItemClick);
        mPictureAdapter.setOnItemChildClickListener(this::OnItemChildClick);

        mGradeList.clear();
        mCourseList.clear();
        mEtTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

        mIssueTypeList.add(new ItemEntity(String.valueOf(ISSUE_STATUS_IMMEDIATELY), "立即发布"));
        mIssueTypeList.add(new ItemEntity(String.valueOf(ISSUE_STATUS_LATER), "暂不发布"));

        /*发布班级*/
        mRvIssueClassView.setLayoutManager(new LinearLayoutManager(this));
        mRvIssueClassView.setHasFixedSize(true);
        mRvIssueClassView.setNestedScrollingEnabled(false);
        mIssueClassList = new ArrayList<>();
        // Starts with no data; rows appear only when setClassList delivers classes for a grade and
        // course pair, or when setOldData adds the edited task's single class.
        mIssueClassAdapter = new IssueTaskAdapter(R.layout.item_task_grade, null);
        mRvIssueClassView.setAdapter(mIssueClassAdapter);
        initEvent();
        //listen audioTitle width for audio position
        mAudioTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAudioTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ((AudioAdapter) mAudioAdapter).setWidth(mAudioTitle.getMeasuredWidth());
                mAudioAdapter.notifyDataSetChanged();
            }
        });
        /*默认标题*/
        SimpleDateFormat mDate = new SimpleDateFormat("MM月dd日");
        String date = mDate.format(new Date());
        mEtTitle.setText(date + getString(R.string.offline_task));
        //年级
        mvpPresenter.getGradeList();
        if (hasOldObj)
            setOldData();
        initTimePicker();
    }

    /**
     * Fills the form from mTaskEntity for editing; this must run after initView has created
     * mAudioList, mImageList and mIssueClassList, because it appends to them.
     */
    private void setOldData() {
        mGradeId = mTaskEntity.getGradeId();
        mCourseId = mTaskEntity.getSubjectId();
        mIssueId = mTaskEntity.getPublishStatus();
        mEtContent.setText(mTaskEntity.getHomeworkContent());
        mTvGrade.setText(mTaskEntity.getGradeName());
        mTvCourse.setText(mTaskEntity.getSubjectName());
        mEtTitle.setText(mTaskEntity.getHomeworkName());
        // Publish status 1 or 2 selects entry 0 or 1 of mIssueTypeList, so the edited task's
        // status is expected to be one of these two values.
        mTvIssue.setText(mIssueTypeList.get(mIssueId - 1).getName());
        mTvDate.setText(mTaskEntity.getEndTime());
        mTvSubmit.setText(getString(R.string.save));

        // An edited task carries a single class, so one TaskClassEntity is built from it and shown
        // with selection hidden, which means it cannot be unchecked.
        TaskClassEntity taskClassEntity = new TaskClassEntity();
        taskClassEntity.setClassesId(mTaskEntity.getClassesId());
        taskClassEntity.setEnrollYear(mTaskEntity.getEnrollYear());
        taskClassEntity.setClassesName(mTaskEntity.getClassesName());
        mIssueClassList.add(taskClassEntity);
        mIssueClassAdapter.setGradeName(mTaskEntity.getGradeName());
        mIssueClassAdapter.showSelect(false);
        mIssueClassAdapter.setNewData(mIssueClassList);
        mIssueClassAdapter.notifyDataSetChanged();
        //audio
        if (!CommonUtils.isEmpty(mTaskEntity.getHomeworkAudioList())) {
            visible(mRvAudioView);
            for (AudioBean obj : mTaskEntity.getHomeworkAudioList()) {
                // Stored URLs are widened to full addresses with getFullPic and paired with the
                // saved duration in the same "path|seconds" form that new recordings use.
                mAudioList.add(CommonUtils.getFullPic(obj.getFileUrl()) + "|" + obj.getTime());
            }
            mAudioAdapter.notifyDataSetChanged();
        } else {
            gone(mRvAudioView);
        }
        //image
        if (!CommonUtils.isEmpty(mTaskEntity.getImageArr())) {
            for (String path : mTaskEntity.getImageArr()) {
                // Pictures are appended after the "" slot at index 0; if the task already has
                // exactly MAX_IMG of them, the slot is then removed so no more can be added.
                mImageList.add(CommonUtils.getFullPic(path));
                mPicNum++;
            }
            //首个加号
            if (mPicNum == IssueOfflineTaskActivity.MAX_IMG)
                mImageList.remove(0);
            mPictureAdapter.notifyDataSetChanged();
        }


    }

    private void initEvent() {
        // Content longer than MAX_NUM only triggers the warning dialog; the text is kept, and
        // every further keystroke past the limit shows the dialog again.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_NUM)
                    showTextDialog();
            }
        });

        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                mIvClean.setSelected(!TextUtils.isEmpty(editable));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                hideInput(v);
        });
        mEtContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                hideInput(v);
        });
    }

    private void initRecorder() {
        Mp3RecorderUtil.init(getApplicationContext(), true);
        mRecorder = new Mp3Recorder();
    }

    /**
     * Records an mp3 into a "record" folder on external storage, named with a timestamp so files
     * never overwrite each other. The callbacks drive the popup widgets that
     * initAudioPopupWindowView bound, so the popup must be built first.
     */
    private void startRecorder() {
        String fileFolder = Environment.getExternalStorageDirectory() + "/record/";
        File file1 = new File(fileFolder);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        final String fileName = Environment.getExternalStorageDirectory() + "/record/yczq-"
                + System.currentTimeMillis() + ".mp3";
        // The final fileName is captured by onStop so the finished clip can be appended to
        // mAudioList under the path it was written to.
        mRecorder.setOutputFile(fileName)
                .setMaxDuration(180)
                .setCallback(new Mp3Recorder.Callback() {
                    @Override
                    public void onRecording(double currentTime, double decibel) {
                        mCurrentTime = currentTime;
                    }

                    @Override
                    public void onStart() {
                        mCurrentTime = 0d;
                        mChronometerTime.setVisibility(View.VISIBLE);
                        // Setting the base to the current elapsedRealtime makes the chronometer
                        // count up from 00:00 at the moment recording actually starts.
                        mChronometerTime.setBase(SystemClock.elapsedRealtime());
                        mChronometerTime.start();
                        mIvDecibel.setImageResource(R.drawable.anim_decibel_play);
                        Drawable drawable = mIvDecibel.getDrawable();
                        ((Animatable) drawable).start();
                    }

                    @Override
                    public void onPause() {
                        LogUtils.e("暂停了....");
                    }

                    @Override
                    public void onResume() {
                        LogUtils.e("恢复....");
                    }

                    @Override
                    public void onStop(int recodeTime) {
                        ((Animatable) mIvDecibel.getDrawable()).stop();
                        mRecordTag = false;
                        mIvRecordBtn.setImageResource(R.mipmap.btn_record);
                        mAudioHint.setVisibility(View.VISIBLE);
                        mIvDecibel.setVisibility(View.GONE);
                        mChronometerTime.setVisibility(View.GONE);
                        mChronometerTime.stop();
                        mAudioList.add(fileName + "|" + DateTimeUtils.getSecondFromDouble(mCurrentTime));

                        if (mAudioList.size() > 0) {
                            visible(mRvAudioView);
                            mAudioAdapter.notifyDataSetChanged();
                            //超过，移除"加"
                            if (mAudioList.size() == IssueOfflineTaskActivity.MAX_AUDIO)
                                gone(mIbAddAudio);
                        } else {
                            gone(mRvAudioView);
                        }
                        mCurrentTime = 0;
                    }

                    @Override
                    public void onReset() {
                        LogUtils.e("onReset....");
                    }

                    @Override
                    public void onMaxDurationReached() {
                        mAudioPop.dissmiss();
                    }
                });
        mRecorder.start();
    }

    /*************************************************
     * @param view
     * @function 点击事件
     *************************************************/
    @OnClick({R.id.tv_task, R.id.rl_course, R.id.ib_audio_add, R.id.iv_clean, R.id.rl_grade, R.id.rl_date
            , R.id.rl_issue})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action, so pickers and popups are not covered by it.
        hideInput(view);
        switch (view.getId()) {
            case R.id.tv_task:
                issueTask(); //发布作业
                break;
            case R.id.rl_course://科目
                // In edit mode grade and course cannot change, because the update request sends
                // only the id and the editable fields.
                if (hasOldObj) return;
                if (mCourseList.size() > 0) {
                    showSinglePopupWindow(view, mCourseList, mCourseId, TYPE_COURSE);
                } else {
                    ToastHelper.show(this, "暂无课程");
                }
                break;
            case R.id.rl_grade://年级
                if (hasOldObj) return;
                if (mGradeList.size() > 0) {
                    showSinglePopupWindow(view, mGradeList, mGradeId, TYPE_GRADE);
                } else {
                    ToastHelper.show(this, "您还未分配班级");
                }

                break;
            case R.id.rl_date: //作业结束时间
                // The picker opens on the date already chosen; the text uses the same "yyyy-MM-dd
                // HH:mm" pattern that initTimePicker writes, so it parses back. A parse failure is
                // only printed, and the picker opens at its current date.
                if (!TextUtils.isEmpty(mTvDate.getText().toString())) {
                    try {
                        Date date = DateTimeUtils.stringToDate(mTvDate.getText().toString(), "yyyy-MM-dd HH:mm");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        pickerView.setDate(calendar);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                pickerView.show();
                break;
            case R.id.rl_issue://发布状态
                showSinglePopupWindow(view, mIssueTypeList, String.valueOf(mIssueId), TYPE_ISSUE);
                break;
            case R.id.iv_clean: //清空
                String content = mEtTitle.getText().toString();
                if (content.isEmpty()) return;
                mEtTitle.setText("");
                break;
            case R.id.ib_audio_add: //音频
                // The limit is checked again here even though the button is hidden at MAX_AUDIO,
                // so a click that arrives while the button is still shown cannot open the
                // recorder.
                if (mAudioList.size() >= IssueOfflineTaskActivity.MAX_AUDIO) {
                    ToastHelper.show(this, getString(R.string.f_tip_max_audio, IssueOfflineTaskActivity.MAX_AUDIO));
                    return;
                }
                showAudioPopupWindow(view);
                break;
        }
    }


    /**
     * Checks the fields in a fixed order and stops at the first empty one with its own toast. It
     * then builds the IssueRequest and asks for confirmation; nothing is sent until the positive
     * button is pressed.
     */
    private void issueTask() {
        //作业内容
        if (isEmpty(mEtContent)) {
            ToastHelper.show(this, getString(R.string.task_content_is_empty));
            return;
        }
        //年级
        if (isEmpty(mTvGrade)) {
            ToastHelper.show(this, getString(R.string.grade_is_empty));
            return;
        }
        //科目名
        if (isEmpty(mTvCourse)) {
            ToastHelper.show(this, getString(R.string.course_is_empty));
            return;
        }
        //标题
        if (isEmpty(mEtTitle)) {
            ToastHelper.show(this, getString(R.string.title_is_empty));
            return;
        }
        //发布状态
        if (isEmpty(mTvIssue)) {
            ToastHelper.show(this, getString(R.string.issue_is_empty));
            return;
        }
        //结束时间
        if (isEmpty(mTvDate)) {
            ToastHelper.show(this, getString(R.string.end_time_is_empty));
            return;
        }
        //发布班级
        if (mIssueClassList.isEmpty()) {
            ToastHelper.show(this, getString(R.string.issue_class_is_empty));
            return;
        }

        IssueRequest data = new IssueRequest();
        data.setHomeworkContent(mEtContent.getText().toString().trim());
        data.setHomeworkName(mEtTitle.getText().toString().trim());
        data.setEndTime(mTvDate.getText().toString());
        // mIssueId is sent as the publish status, and the request type is always 2 on this screen.
        data.setPublishStatus(mIssueId);
        data.setType(2);
        // send is 1 only for publish-now; any other status, including 2, picks the withhold title
        // and message for the confirmation dialog.
        int send = mIssueId == ISSUE_STATUS_IMMEDIATELY ? 1 : 0;//发布还是保存
        if (hasOldObj) {
            data.setId(mTaskEntity.getId());
        } else {
            // For a new task every checked class is converted; the class name goes into the number
            // field, and the grade and subject ids come from the last confirmed picker choices.
            List<ClassesList> classesLists = new ArrayList<>();
            for (TaskClassEntity item : mIssueClassList) {
                ClassesList classObj = new ClassesList();
                classObj.setId(item.getClassesId());
                classObj.setEnrollYear(item.getEnrollYear());
                classObj.setNumber(item.getClassesName());
                classesLists.add(classObj);
            }
            //设置年级科目id name
            data.setGradeId(mGradeId);
            data.setGradeName(mTvGrade.getText().toString());
            data.setSubjectId(mCourseId);
            data.setSubjectName(mTvCourse.getText().toString().trim());
            data.setClassesList(classesLists);
        }
        new CommonDialog.Builder(this)
                .setTitle(send == 0 ? R.string.withhold_issue : R.string.immediately_issue)
                .setMessage(send == 0 ? R.string.withhold_issue_message : R.string.immediately_issue_message)
                .setPositiveButton(viedw -> {
                    if (hasOldObj)
                        mvpPresenter.updateTask(data, mImageList, mAudioList);
                    else
                        mvpPresenter.submitTask(data, mImageList, mAudioList);
                })
                .setNegativeButton(null)
                .show();

    }

    /**
     * Shared child-click handler for the picture grid and the audio list; the view id tells the
     * two apart, and position is an index into whichever list the clicked adapter shows.
     */
    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_remove:
                //移除图片
                mImageList.remove(position);
                mPicNum--;
                //不足MAX，添加“+”
                if (mPicNum == IssueOfflineTaskActivity.MAX_IMG - 1)
                    mImageList.add(0, "");
                refresh();
                break;
            case R.id.iv_audio_remove:
                //移除录音
                mAudioList.remove(position);
                if (mAudioList.isEmpty())
                    gone(mRvAudioView);
                if (mAudioList.size() < IssueOfflineTaskActivity.MAX_AUDIO)
                    visible(mIbAddAudio);
                mAudioAdapter.notifyDataSetChanged();
                break;
            case R.id.fl_audio_body:
                //点击播放
                if (mAnimatable != null) {
                    mAnimatable.stop();
                }
                if (mIvPlayView != null) {
                    mIvPlayView.setImageResource(R.mipmap.ic_voice_3);
                }
                mAnimatable = null;
                mIvPlayView = null;
                String audio = (String) adapter.getItem(position);
                String[] data = audio.split("\\|");
                if (TextUtils.isEmpty(data[0]))
                    return;
                // When play returns true, the item's loading spinner shows until the prepared
                // callback runs; that callback acts only while isPlaying reports true, hiding the
                // spinner and starting the animation on the UI thread before starting the player.
                if (mMediaPlayerUtils.play(data[0], player -> {
                    if (mMediaPlayerUtils.isPlaying()) {
                        runOnUiThread(() -> {
                            view.findViewById(R.id.pb_loading).setVisibility(View.GONE);
                            mIvPlayView = (ImageView) view.findViewById(R.id.iv_audio_anim);
                            mIvPlayView.setImageResource(R.drawable.anim_audio_play);
                            mAnimatable = (Animatable) mIvPlayView.getDrawable();
                            mAnimatable.start();
                        });
                        player.start();
                    }
                })) {
                    view.findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.pb_loading).setVisibility(View.GONE);
                }
                break;
        }
    }

    /************
     * 当点击添加按钮是添加图片操作
     * <p>
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty item is the add slot and opens the album or camera chooser; any other item
        // opens a full-screen preview of the real pictures.
        hideInput(view);
        String string = (String) adapter.getItem(position);
        if (isEmpty(string)) {
            // While the add slot is shown, the list size is the picture count plus one, so this
            // test passes only when the list holds more than MAX_IMG entries.
            if (mImageList.size() > IssueOfflineTaskActivity.MAX_IMG) {
                ToastHelper.show(this, getString(R.string.f_tip_max_img, IssueOfflineTaskActivity.MAX_IMG));
                return;
            }
            mTakeMultimediaManager.takeSelector(view, mPictureTypeList, which -> {
                switch (which) {
                    case 0:
                        //相册
                        mTakeMultimediaManager.takeAlbum(mImageList.size() - 1);
                        break;
                    case 1:
                        //拍照
                        mTakeMultimediaManager.takeCamera();
                        break;
                }
            });
            return;
        }
        //除了加号其他都放大
        List<String> picList = new ArrayList<>();
        int index = 0;
        int currectIndex = 0;
        for (int i = 0; i < mImageList.size(); i++) {
            if (!isEmpty(mImageList.get(i))) {
                picList.add(mImageList.get(i));
                if (string.equals(mImageList.get(i))) {
                    index = currectIndex;
                }
                currectIndex++;
            }
        }
        startActivity(LookLargerImageActivity.getIntent(this, index, 2, picList));
    }

    final void refresh() {
        mPictureAdapter.notifyDataSetChanged();
    }

    /**
     * Only warns about the content length; the positive action is empty, so closing the dialog
     * leaves the text as it is.
     */
    private void showTextDialog() {
        new CommonDialog.Builder(this)
                .setMessage(R.string.astrict_number)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(view -> {

                })
                .setNegativeButton(null)
                .show();
    }

    /**
     * Fills the grade picker source from the presenter; a null list leaves it empty, so the grade
     * row then shows the no-class toast instead of a picker.
     */
    @Override
    public void setGradeList(List<GradeData> data) {
        mGradeList.clear();
        if (data != null) {
            List<ItemEntity> list = new ArrayList<>();
            for (GradeData item : data) {
                list.add(new ItemEntity(item.getGradeId(), item.getGradeName()));
            }
            mGradeList.addAll(list);
        }
    }


    /**
     * Replaces the course choices after a grade is confirmed; a null list leaves none, so the
     * course row then shows the no-course toast.
     */
    @Override
    public void setCourseList(List<CourseData> data) {
        mCourseList.clear();
        if (data != null) {
            List<ItemEntity> list = new ArrayList<>();
            for (CourseData item : data) {
                list.add(new ItemEntity(item.courseId, item.courseName));
            }
            mCourseList.addAll(list);
        }
    }

    /**
     * Shows the classes for the chosen grade and course and clears earlier picks. Each tap toggles
     * the item's check flag and adds the item to, or removes it from, mIssueClassList.
     */
    @Override
    public void setClassList(List<TaskClassEntity> data) {
        mIssueClassList.clear();
        mIssueClassAdapter.setGradeName(mTvGrade.getText().toString());
        mIssueClassAdapter.setNewData(data);
        mIssueClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskClassEntity obj = (TaskClassEntity) adapter.getItem(position);
            // Classes whose student total is the string "0" are refused with a toast before they
            // can be checked, so none of them can reach the request.
            if ("0".equals(obj.getStutotal())) {
                ToastHelper.show(IssueOfflineTaskActivity.this, "该班级学生人数为0,请重新选择!");
                return;
            }
            TaskClassEntity item = (TaskClassEntity) adapter.getItem(position);
            if (item == null) return;
            item.setCheck(!item.isCheck());
            if (item.isCheck()) {
                mIssueClassList.add(item);
            } else {
                mIssueClassList.remove(item);
            }
            mIssueClassAdapter.notifyDataSetChanged();
        });
    }

    @SuppressLint("StringFormatMatches")
    private void initTimePicker() {
        // The chosen date is written back as "yyyy-MM-dd HH:mm", the same pattern the date row
        // parses, and the same text is later sent as the end time.
        pickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            mTvDate.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd HH:mm"));
        }).setType("yyyy-MM-dd HH:mm")
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .setDividerColor(Color.WHITE)
                .setSubCalSize(15)
                .setSubmitColor(Color.parseColor("#70B4FF"))
                .setCancelColor(Color.parseColor("#666666"))
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(true)
                .build();
    }

    @Override
    public void showLoading() {
        showRunningDialog(true);
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * The message toast appears only for publish-now. Posting a TopicsEntity with code 1 tells any
     * EventBus subscribers to refresh before this screen closes.
     */
    @Override
    public void doSuc(String msg) {
        if (mIssueId == ISSUE_STATUS_IMMEDIATELY)
            ToastHelper.show(this, msg);
        TopicsEntity event = new TopicsEntity();
        event.setCode(1);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
    }

    /**
     * Any earlier popup is dismissed first, which stops the recorder through its dismiss listener,
     * before a fresh panel is built and shown at the bottom of the screen.
     */
    private void showAudioPopupWindow(View view) {
        if (mAudioPop != null) {
            mAudioPop.dissmiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_audio_panel, null);
        initAudioPopupWindowView(contentView);
        mAudioPop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(() -> mRecorder.stop(3))
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Rebinds the fields that the recorder callbacks update to this popup's views, so the
     * callbacks always work on the panel currently shown.
     */
    private void initAudioPopupWindowView(View rootView) {
        mIvRecordBtn = (ImageView) rootView.findViewById(R.id.iv_start_record);
        mAudioHint = (TextView) rootView.findViewById(R.id.tv_record_hint);
        mChronometerTime = (Chronometer) rootView.findViewById(R.id.chronometer_record_time);
        mIvDecibel = (ImageView) rootView.findViewById(R.id.iv_decibel_anim);
        mIvRecordBtn.setOnClickListener(view -> {
            // The first press starts recording and switches to the stop icon; the next press
            // restores the idle widgets and calls stop(3), which reaches onStop to save the clip.
            if (!mRecordTag) {
                mRecordTag = true;
                mIvRecordBtn.setImageResource(R.mipmap.btn_stop_recording);
                mAudioHint.setVisibility(View.GONE);
                mIvDecibel.setVisibility(View.VISIBLE);
                startRecorder();
            } else {
                mRecordTag = false;
                mIvRecordBtn.setImageResource(R.mipmap.btn_record);
                mAudioHint.setVisibility(View.VISIBLE);
                mIvDecibel.setVisibility(View.GONE);
                mRecorder.stop(3);
            }
        });
    }

    /**
     * 图片操作
     */
    private void initSelectImg() {
        // The order of these two entries sets the chooser indexes onItemClick uses: 0 opens the
        // album and 1 opens the camera.
        mPictureTypeList = new ArrayList<>();
        mPictureTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mPictureTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setMaxLimit(IssueOfflineTaskActivity.MAX_IMG);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean b, List<File> list, List<Uri> urlPaths, String backType) {
                // Each returned file is appended after the existing pictures and counted; the add
                // slot is removed on the UI thread once the count reaches MAX_IMG.
                for (File temp : list) {
                    mImageList.add(temp.getPath());
                    mPicNum++;
                }
                runOnUiThread(() -> {
                    //移除首个加号
                    if (mPicNum == IssueOfflineTaskActivity.MAX_IMG)
                        mImageList.remove(0);
                    refresh();
                    dismissRunningDialog();
                });
            }

            @Override
            public void failed(final int error, List<String> resultList) {
                // A failed pick also closes the running dialog that onActivityResult opened, then
                // reports the damaged resource.
                runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(IssueOfflineTaskActivity.this, "资源文件破损~");
                });
            }
        });
    }

    /**
     * Shows a wheel picker over dataSource with id preselected. Cancel resets the wheel to id, and
     * confirm applies the choice according to type.
     */
    private void showSinglePopupWindow(View view, List<ItemEntity> dataSource, String id, int type) {
        WheelSelector selector = new WheelSelector.PopupWindowBuilder(this)
                .setContent(dataSource)
                .setCancel("取消", (picker, resultId, name) -> {
                    picker.setCurrentData(id);
                })
                .setConfirm("确定", (picker, resultId, name) -> {
                    switch (type) {
                        case TYPE_GRADE:
                            mGradeId = resultId;
                            mTvGrade.setText(name);

                            //重置
                            mCourseId = "";
                            mTvCourse.setText("");
                            mIssueClassList.clear();
                            mIssueClassAdapter.setGradeName("");
                            mIssueClassAdapter.setNewData(new ArrayList<>());
                            mIssueClassAdapter.notifyDataSetChanged();

                            if (!isEmpty(mGradeId))
                                mvpPresenter.getCourseList(mGradeId);
                            break;
                        case TYPE_COURSE:
                            mCourseId = resultId;
                            mTvCourse.setText(name);
                            // A course choice requests classes for the current grade and this
                            // course, and the answer arrives in setClassList.
                            mvpPresenter.getClassList(mGradeId, mCourseId);
                            break;
                        case TYPE_ISSUE:
                            // The id is "1" or "2" from mIssueTypeList; status 2 relabels the
                            // submit button as save, and any other value labels it publish now.
                            mIssueId = Integer.valueOf(resultId);
                            mTvIssue.setText(name);
                            mTvSubmit.setText(getString(ISSUE_STATUS_LATER == mIssueId ?
                                    R.string.save : R.string.immediately_issue));
                            break;
                    }
                    refresh();
                })
                .create();
        selector.setCurrentData(id);
        selector.show(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; the running dialog shown here is closed by the
        // media callbacks in initSelectImg once the result is processed.
        if (resultCode == RESULT_OK) {
            showRunningDialog(false);
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        }
    }

    private boolean isEmpty(TextView textView) {
        // Trimmed, so text made only of spaces counts as empty for the field checks in issueTask.
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    private boolean isEmpty(String textView) {
        return TextUtils.isEmpty(textView);
    }

    /**
     * Stops recording and releases the player and the media manager before the base class tears
     * the activity down.
     */
    @Override
    protected void onDestroy() {
        if (mRecorder != null) {
            mRecorder.stop(3);
        }
        if (mMediaPlayerUtils != null) {
            mMediaPlayerUtils.stop();
            mMediaPlayerUtils.release();
        }
        if (mTakeMultimediaManager != null) {
            mTakeMultimediaManager.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Back asks for confirmation first, and leaving discards the unsaved task.
        BottomDialog dialog = new BottomDialog(this);
        dialog.builder()
                .setTitle("确定退出")
                .setMsg("点击确认后，本次作业将不被保存")
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton("确定", (dialog1, which) -> {
                    finish();
                }).show();
    }
}
