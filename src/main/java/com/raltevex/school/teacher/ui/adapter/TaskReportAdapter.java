/*
 * Shows one numbered cell per task report entry, and marks a cell based on that entry's correct
 * value.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TaskReportEntity;

import java.util.List;

public class TaskReportAdapter extends BaseQuickAdapter<TaskReportEntity, BaseViewHolder> {

    public TaskReportAdapter(@Nullable List<TaskReportEntity> data) {
        super(R.layout.item_task_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskReportEntity item) {
        // Numbers are 1-based from the layout position, so position 0 shows "1" and position 9
        // shows "10".
        helper.setText(R.id.tv_text, "" + (helper.getLayoutPosition() + 1));
        // The cell is selected whenever getCorrect() returns anything other than 1, including 0
        // and negative values.
        helper.getView(R.id.tv_text).setSelected(item.getCorrect() != 1);

    }
}
