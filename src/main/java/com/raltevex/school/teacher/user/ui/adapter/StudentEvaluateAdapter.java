/*
 * Shows a student evaluation task with its date, title, deadline, class, submitted count against
 * class size, a status label and a progress view. The status comes from two checks: whether every
 * student has submitted, and whether the current time is past the end time.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.AssignmentSubmitView;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.EvaluateEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StudentEvaluateAdapter extends BaseQuickAdapter<EvaluateEntity, BaseViewHolder> {
    public StudentEvaluateAdapter(@Nullable List<EvaluateEntity> data) {
        super(R.layout.user_item_student_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateEntity item) {
        String anOverTime = item.getCreateTime();
        int submitNum = item.getSubmitNum();
        int classPeoNum = item.getClassPeoNum();
        boolean isComplete = false;
        // Complete only when the two counts are exactly equal, so 30 of 30 is complete and 29 of
        // 30 is not.
        if (submitNum == classPeoNum) {
            isComplete = true;
        }
        helper.setText(R.id.tv_date, DateTimeUtils.getShowTime(anOverTime));


        helper.setText(R.id.tv_pros, submitNum + "/" + classPeoNum);
        if (isComplete) {
            helper.setText(R.id.tv_status, "已结束");
        }
        //根据完成状态进行不同样式显示
        helper.setGone(R.id.pw_spinner, isComplete ? false : true);
        helper.setGone(R.id.iv_paying, isComplete ? true : false);

        AssignmentSubmitView pwSpinner = helper.getView(R.id.pw_spinner);
        String endTime = item.getEndTime();
        // The times are compared as text. That orders correctly only when endTime uses the same
        // fixed-width yyyy-MM-dd HH:mm:ss pattern, and a null endTime would throw.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Past the end time the label is 已截止 whatever the completion, and the view gets mode 1.
        // Before it the label is 已结束 or 进行中 and the view gets mode 2. Either way this overwrites
        // the label set above.
        if (currentTime.compareTo(endTime) > 0) {
            helper.setText(R.id.tv_status, "已截止");
            pwSpinner.setProgress(classPeoNum, submitNum, 1);
        } else {
            helper.setText(R.id.tv_status, isComplete ? "已结束" : "进行中");
            pwSpinner.setProgress(classPeoNum, submitNum, 2);
        }

        helper.setText(R.id.tv_evaluate_title, item.getStuEvaluate().getTitle());
        // Drops the first five and last three characters, so a yyyy-MM-dd HH:mm:ss value becomes
        // MM-dd HH:mm before it is formatted into the deadline string.
        helper.setText(R.id.tv_end_time, mContext.getString(R.string.user_f_end_cut_off, item.getStuEvaluate().getEndTime().substring(5, item.getStuEvaluate().getEndTime().length() - 3)));
        helper.setText(R.id.tv_grade, item.getGradeName()
                + " (" + item.getClassNumber()
                + ") 班");
    }
}
