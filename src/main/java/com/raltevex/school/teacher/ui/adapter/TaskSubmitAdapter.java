/*
 * Binds each online homework submission to a row showing the student's avatar, name, completion
 * time, elapsed time and correct rate. The creation time given to the constructor is kept for the
 * adapter's life. It is the reference point for every row's elapsed time, so all rows measure
 * against the same moment. The rate picks one of four text colours and is then shown as a
 * percentage.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.PunctualSubmitEntity;

import java.util.List;

public class TaskSubmitAdapter extends BaseQuickAdapter<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean, BaseViewHolder> {

    /**
     * Set once in the constructor and passed as the second argument to DateTimeUtils.getInterval
     * on every bind.
     */
    private String mCreateTime;

    public TaskSubmitAdapter(Context context, @Nullable List<PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean> data, String createTime) {
        super(R.layout.item_task_submit, data);
        mCreateTime = createTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, PunctualSubmitEntity.StuHomeworkOnlineObjViewVoBean item) {
        ImageHelper.loadStudentAvatar((CircleImageView) helper.getView(R.id.iv_head), item.getStudentId(), R.mipmap.portrait_boy);
        helper.setText(R.id.tv_student_name, item.getStudentName());
        // The text is the formatted completion time, a fixed run of spaces, a label, and then the
        // interval between the completion time and mCreateTime.
        helper.setText(R.id.tv_submit_time, DateTimeUtils.setTaskTime(item.getCompleteTime()) + "        用时: " + DateTimeUtils.getInterval(item.getCompleteTime(), mCreateTime));
        // Bands are tested from highest down, so each rate takes the first band it meets: 90 and
        // above, 80 to under 90, 60 to under 80, and anything lower. For example, 85 fails the
        // first test and takes the second colour. The value and its tag always share a colour.
        if (item.getCorrectRate() >= 90) {
            helper.setTextColor(R.id.tv_accuracy, Color.parseColor("#54DCC7"));
            helper.setTextColor(R.id.tv_accuracy_tag, Color.parseColor("#54DCC7"));
        } else if (item.getCorrectRate() >= 80) {
            helper.setTextColor(R.id.tv_accuracy, Color.parseColor("#70B4FF"));
            helper.setTextColor(R.id.tv_accuracy_tag, Color.parseColor("#70B4FF"));
        } else if (item.getCorrectRate() >= 60) {
            helper.setTextColor(R.id.tv_accuracy, Color.parseColor("#FFC438"));
            helper.setTextColor(R.id.tv_accuracy_tag, Color.parseColor("#FFC438"));
        } else {
            helper.setTextColor(R.id.tv_accuracy, Color.parseColor("#FF6767"));
            helper.setTextColor(R.id.tv_accuracy_tag, Color.parseColor("#FF6767"));
        }
        // The text is set after the colour, with a percent sign added, so a rate of 85 shows as
        // "85%".
        helper.setText(R.id.tv_accuracy, item.getCorrectRate() + "%");
    }

}
