/*
 * Shows one student's submission to an offline homework, with the teacher's remark on it. load
 * asks the presenter for the record by the homework and student ids in the intent;
 * doSuc(HomeworkStatusEntity) fills the views and keeps the record in mData. The remark action
 * opens RemarkTaskActivity with the record's id, and the delete action asks the presenter to
 * remove the remark. doSuc(String) shows a message and reloads, and a TopicsEntity event with code
 * 1 also reloads.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.data.entity.AudioBean;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.ui.adapter.AudioAdapter;
import com.raltevex.school.teacher.ui.adapter.OfflineExerciseDetailsAdapter;
import com.raltevex.school.teacher.ui.contract.task.OfflineTaskDetailContract;
import com.raltevex.school.teacher.ui.presenter.task.OfflineTaskDetailPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One student's offline homework (text, voice, photos) with the teacher's remark on it: remark
 * (RemarkTaskActivity) while there is none, delete it once there is.
 */
public class OfflineTaskDetailActivity extends MvpActivity<OfflineTaskDetailContract.Presenter, OfflineTaskDetailContract.MvpView>
        implements OfflineTaskDetailContract.MvpView {

    TextView mTvTitle;
    View mViewStudentInfo;
    TextView mTvStudentName;
    TextView mTvDate;
    TextView mTvTxtContent;
    RecyclerView mRvAudioView;
    RecyclerView mRvPictureView;
    View mCommentView;
    CircleImageView ivHead;
    TextView tvTime;
    TextView tvContent;
    TextView mTvTeacherName;
    TextView mTvRemark;

    /**
     * The last record shown. It is null until the first load succeeds, and both click actions are
     * ignored while it is null.
     */
    private HomeworkStatusEntity mData;

    public static void start(Context context, String homeworkId, String studentId) {
        Intent intent = new Intent(context, OfflineTaskDetailActivity.class);
        intent.putExtra("id", homeworkId);
        intent.putExtra("student_id", studentId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_offline_task_detail;
    }

    @Override
    protected OfflineTaskDetailContract.Presenter createPresenter() {
        return new OfflineTaskDetailPresenter();
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("作业详情");
        mRvAudioView.setLayoutManager(new LinearLayoutManager(this));
        mRvPictureView.setLayoutManager(new GridLayoutManager(this, 3));
        load();
    }

    private void load() {
        // Both ids come from the extras set by start; each call fetches the whole record again.
        mvpPresenter.getRemarkData(getIntent().getStringExtra("id"), getIntent().getStringExtra("student_id"));
    }

    /**
     * RemarkTaskActivity posts a TopicsEntity with code 1 once the remark is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TopicsEntity event) {
        // Other codes are ignored; ThreadMode.MAIN delivers the event on the main thread, so load
        // and the later view updates run there.
        if (event.getCode() == 1) {
            load();
        }
    }

    public void onViewClicked(View view) {
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_remark:
                // The remark screen gets the loaded record's id.
                startActivity(new Intent(this, RemarkTaskActivity.class).putExtra("id", mData.getId()));
                break;
            case R.id.tv_delete:
                mvpPresenter.deleteRemark(mData.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public void doSuc(HomeworkStatusEntity data) {
        // A null record leaves both the views and mData as they were.
        if (data == null) {
            return;
        }
        mData = data;
        mTvStudentName.setText(data.getStudentName());
        mTvDate.setText(data.getCompleteTime());
        // Without the homework part, the text, voice and pictures keep their earlier contents.
        if (data.getHomeworkObj() != null) {
            mTvTxtContent.setText(data.getHomeworkObj().getHomeworkContent());
            List<String> audios = new ArrayList<>();
            if (!CommonUtils.isEmpty(data.getHomeworkObj().getHomeworkAudioList())) {
                for (AudioBean audio : data.getHomeworkObj().getHomeworkAudioList()) {
                    // Each clip becomes one string: the full file URL, then "|", then its time.
                    // For example, a clip with time 12 gives its full URL followed by "|12".
                    audios.add(CommonUtils.getFullPic(audio.getFileUrl()) + "|" + audio.getTime());
                }
            }
            // The list is built even when there are no clips, so an empty adapter replaces any
            // earlier one.
            AudioAdapter audioAdapter = new AudioAdapter(audios, false);
            audioAdapter.setWidth(getResources().getDisplayMetrics().widthPixels);
            mRvAudioView.setAdapter(audioAdapter);
            mRvPictureView.setAdapter(new OfflineExerciseDetailsAdapter(data.getHomeworkObj().getImageArr()));
        }
        // With a remark, the remark card shows its note and time and the remark action is hidden;
        // without one, the card is hidden and the action is shown.
        if (data.isRemarkStatus()) {
            visible(mCommentView);
            gone(mTvRemark);
            tvContent.setText(data.getRemarkNote());
            tvTime.setText(data.getRemarkTime());
        } else {
            gone(mCommentView);
            visible(mTvRemark);
        }
    }

    @Override
    public void doSuc(String msg) {
        ToastHelper.show(this, msg);
        load();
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
}
