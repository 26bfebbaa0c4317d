/*
 * Shows an offline homework's name, text and pictures, with the pictures in a three-column grid.
 * There are two ways in. One passes only the homework id, and initView then asks the presenter to
 * fetch the homework, whose answer arrives in doSuc. The other passes the three values directly,
 * and they are shown with no request. Both paths end in show, and the presence of the "id" extra
 * decides which one is taken.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.ui.adapter.OfflineExerciseDetailsAdapter;
import com.raltevex.school.teacher.ui.contract.task.TaskDetailContract;
import com.raltevex.school.teacher.ui.presenter.task.TaskDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下作业详情: the homework's name, text and pictures; loaded by the homework id, or shown as
 * given by a screen that already holds them.
 */
public class OfflineExerciseDetailsActivity extends MvpActivity<TaskDetailContract.Presenter, TaskDetailContract.MvpView>
        implements TaskDetailContract.MvpView {

    private TextView mTvName;
    private TextView mTvContent;
    private RecyclerView mRvPicture;

    /**
     * Opens the screen in fetch mode; the id must not be null, because a null id sends initView
     * down the direct path.
     */
    public static void startOfflineExerciseDetailsActivity(Context context, String id) {
        Intent intent = new Intent(context, OfflineExerciseDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void start(Context context, String name, String content, List<String> imageList) {
        Intent intent = new Intent(context, OfflineExerciseDetailsActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("content", content);
        // The list is copied into an ArrayList because the intent stores only ArrayList extras; a
        // null list stays null and reaches the adapter as null.
        intent.putStringArrayListExtra("images", imageList == null ? null : new ArrayList<>(imageList));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_offline_exercise_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_name)).setText("作业详情");
        mTvName = findViewById(R.id.tv_name);
        mTvContent = findViewById(R.id.tv_content);
        mRvPicture = findViewById(R.id.rv_picture_content);
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        String id = getIntent().getStringExtra("id");
        // No id means the caller used start, so the three extras are shown as given.
        if (id == null) {
            show(getIntent().getStringExtra("name"), getIntent().getStringExtra("content"), getIntent().getStringArrayListExtra("images"));
        } else {
            mvpPresenter.findHomeworkById(id);
        }
    }

    private void show(String name, String content, List<String> images) {
        mTvName.setText(name);
        mTvContent.setText(content);
        // Each call sets a new adapter, replacing any earlier pictures.
        mRvPicture.setAdapter(new OfflineExerciseDetailsAdapter(images));
    }

    @Override
    protected TaskDetailContract.Presenter createPresenter() {
        return new TaskDetailPresenter();
    }

    @Override
    public void doSuc(TaskEntity taskEntity) {
        show(taskEntity.getHomeworkName(), taskEntity.getHomeworkContent(), taskEntity.getImageArr());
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
