/*
 * Shows one student's submission for an offline task. initView reads the task type and two ids
 * from the launching Intent, in the form that start writes them, and asks the presenter to load
 * the record; showConditionInfo then fills the header, the comment row and a three-column image
 * grid. Taps go through onViewClicked: back closes the screen, delete asks for confirmation before
 * the presenter deletes the review, and the remark button opens RemarkTaskActivity with the loaded
 * record's id. The activity listens on the default EventBus, where a TopicsEntity with code 1
 * reloads the record and swaps the remark button for the comment block, and showCommentSuccess
 * swaps them back and posts a new TopicsEntity.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageLoader;
import com.raltevex.school.teacher.common.widget.ToastUtils;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.data.entity.HomeworkStustasEntity;
import com.raltevex.school.teacher.data.entity.TopicsEntity;
import com.raltevex.school.teacher.ui.adapter.HomeworkImageAdapter;
import com.raltevex.school.teacher.ui.contract.task.TaskConditionContract.ConditionPresenter;
import com.raltevex.school.teacher.ui.contract.task.TaskConditionContract.ConditionView;
import com.raltevex.school.teacher.ui.presenter.task.ConditionPresenterImpl;
import com.raltevex.school.teacher.ui.widget.dialog.ConfirmDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineTaskConditionActivity extends MvpActivity<ConditionPresenter> implements ConditionView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * tv_remark and llComment are toggled as a pair, with one set GONE and the other VISIBLE in
     * initView, Event and showCommentSuccess.
     */
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tv_name;


    /**
     * Read from the Intent with a default of 0; only the value 2 changes the initial visibility,
     * and other values keep the layout's own.
     */
    private int taskType;
    /**
     * sqId and id go unchanged to presenter.loadCondition, both at start and on each reload
     * triggered by an event.
     */
    private String sqId;
    private String id;
    /**
     * Set from the loaded record and used by the delete and remark actions; until
     * showConditionInfo runs it is null.
     */
    String entityId;


    @Override
    protected ConditionPresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected ConditionView createView() {
        return getActivityView();
    }

    /**
     * Protected, so a subclass can supply a different presenter that createPresenter will then
     * use.
     */
    protected ConditionPresenter providePresenter() {
        return new ConditionPresenterImpl();
    }


    /**
     * Runs on the main thread; a TopicsEntity whose code is not 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TopicsEntity event) {
        if (event.getCode() == 1) {
            presenter.loadCondition(sqId, id);
            tv_remark.setVisibility(View.GONE);
            llComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.task_condition));
        // From here on, each TopicsEntity posted to the default bus reaches Event, including the
        // one this activity posts itself.
        EventBus.getDefault().register(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        Intent intent=getIntent();
        // A missing extra yields 0.
        taskType=intent.getIntExtra(Constant.TASK_TYPE,0);
        sqId=intent.getStringExtra("sq_id");
        id=intent.getStringExtra("id");
        presenter.loadCondition(sqId,id);
        if(taskType==2){
            tv_remark.setVisibility(View.GONE);
            llComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_offline_task_condition;
    }

    @Override
    public void showConditionInfo(HomeworkStustasEntity info) {
        // The student's image path is converted with CollectionUtils.toImageUrl before loading,
        // and the name and create time fill both the header and the comment row.
        ImageLoader.load(ivHead, CollectionUtils.toImageUrl(info.getStudent().getImgUrl()));
        tvTime.setText(info.getStudent().getCreateTime());
        tv_name.setText(info.getStudent().getName());
        tvContent.setText(info.getRemarkNote());
        tvStudentName.setText(info.getStudent().getName());
        tvDate.setText(info.getStudent().getCreateTime());
        entityId = info.getId();
        List<String> list = info.getHomeworkImgArr();
        // A new adapter is set on every load, so a reload replaces the grid with the latest image
        // list.
        HomeworkImageAdapter adapter = new HomeworkImageAdapter(list);
        rv.setAdapter(adapter);
    }

    @Override
    public void showCommentSuccess(String message) {
        ToastUtils.show(this, message);
        // This activity also receives the posted entity through Event, but it only reacts there if
        // the entity's code is 1.
        EventBus.getDefault().post(new TopicsEntity());
        llComment.setVisibility(View.GONE);
        tv_remark.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.tv_remark:
                // The record id travels to RemarkTaskActivity under the key "id", and the launch
                // uses request code 100.
                Map<String, Object> map = new HashMap<>();
                map.put("id", entityId);
                gotoActivityResult(RemarkTaskActivity.class, map, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The extra keys written here must match the ones initView reads: Constant.TASK_TYPE, "sq_id"
     * and "id".
     */
    public static void start(Context context, int taskType, String sqId,String id) {
        Intent starter = new Intent(context, OfflineTaskConditionActivity.class);
        starter.putExtra(Constant.TASK_TYPE, taskType);
        starter.putExtra("sq_id", sqId);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    private void showDeleteDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        // The dialog cannot be dismissed as cancelable, and only the positive button acts, by
        // passing entityId to presenter.deleteReview.
        builder.setTitle(R.string.affirm_delete)
                .setMessage(R.string.delete_review)
                .setCancelable(false)
                .setNegativeListener((View.OnClickListener) null)
                .setPositiveListener(v -> presenter.deleteReview(entityId))
                .show();
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors and the loading state are passed to the base activity's helpers.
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

    /**
     * Protected, so a subclass can supply a different view that createView then hands over.
     */
    protected ConditionView getActivityView() {
        return this;
    }
}
