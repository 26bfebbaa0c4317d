/*
 * Lists the topics of one homework so that a teacher can check how it went. The homework id comes
 * from the "id" extra and is stored before the base list setup runs. getData asks
 * TaskDetailPresenter for that homework, and doSuc gives its topic array to the list in a single
 * call. Tapping a topic copies its display fields into a fresh TopicObj and opens the routed
 * analysis screen with it.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.data.entity.TaskEntity;
import com.raltevex.school.teacher.data.entity.TopicObj;
import com.raltevex.school.teacher.ui.adapter.ExerciseConditionAdapter;
import com.raltevex.school.teacher.ui.contract.task.TaskDetailContract;
import com.raltevex.school.teacher.ui.presenter.task.TaskDetailPresenter;

/**
 * 查看作业情况
 */

public class ExerciseConditionActivity extends BaseListActivity<TopicObj, TaskDetailContract.Presenter, TaskDetailContract.MvpView>
        implements TaskDetailContract.MvpView {

    /**
     * Homework id from the launch intent; null when the screen starts without the extra.
     */
    private String mId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stored before super.initView so it is ready for the base list setup.
        mId = getIntent().getStringExtra("id");
        super.initView(savedInstanceState);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ExerciseConditionAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        TopicObj data = (TopicObj) adapter.getItem(position);
        // A null item ends the tap without navigating.
        if (data == null) {
            return;
        }
        // Only content, type id, type name, answer and analysis are copied, so the serialized
        // object sent to the route carries just those fields; the type id is turned into a String
        // first.
        TopicObj topicObj = new TopicObj();
        topicObj.setContent(data.getContent());
        topicObj.setTypeId(String.valueOf(data.getTypeId()));
        topicObj.setTypeName(data.getTypeName());
        topicObj.setAnswer(data.getAnswer());
        topicObj.setAnalysis(data.getAnalysis());
        // The "path" value 2 and the title string are passed to the analysis screen along with the
        // topic.
        ARouter.getInstance().
                build("/app/TaskAnalysisActivity")
                .withString("title", getString(R.string.topic_details))
                .withSerializable("object", topicObj)
                .withInt("path", 2)
                .navigation();
    }

    @Override
    public void getData() {
        mvpPresenter.findHomeworkById(mId);
    }

    public static void startExerciseConditionActivity(Context context, String id) {
        Intent intent = new Intent(context, ExerciseConditionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected TaskDetailContract.Presenter createPresenter() {
        return new TaskDetailPresenter();
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doSuc(TaskEntity taskEntity) {
        // Gives the list the whole topic array with 1 as the page argument, since one response
        // carries every topic of the homework.
        doSuc(taskEntity.getTopicArr(), 1);
    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Override
    public String getTitleName() {
        return "作业情况";
    }
}
