/*
 * Fills each class task row from a homework status entry, taking publish time, homework name and
 * end time from its nested homework object and the subject name from the entry itself.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.HomeworkStatusEntity;

import java.util.List;

public class ClassTaskAdapterExt extends BaseQuickAdapter<HomeworkStatusEntity, BaseViewHolder> {

    public ClassTaskAdapterExt(@Nullable List<HomeworkStatusEntity> data) {
        super(R.layout.item_class_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkStatusEntity item) {
        // Three of the four fields go through getHomeworkObj(), so every entry needs a non-null
        // homework object here; the end time is shown after a fixed deadline label.
        helper.setText(R.id.tv_publish_time, item.getHomeworkObj().getPublishTime());
        helper.setText(R.id.tv_subject_name, item.getSubjectName());
        helper.setText(R.id.tv_homework_name, item.getHomeworkObj().getHomeworkName());
        helper.setText(R.id.tv_end_time, "截止时间：" + item.getHomeworkObj().getEndTime());
    }
}
