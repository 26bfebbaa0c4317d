/*
 * Shows an expandable two-level list of submitted work. Type 0 rows are groups showing a name and
 * a count, and type 1 rows are students showing an avatar, name and completion time. Tapping a
 * group that has children toggles it between expanded and collapsed, and student rows report taps
 * on their root view as child clicks. Items that are not TaskAppraisalData are left unbound.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.TaskAppraisalData;

import java.util.List;

public class TaskAppraisalSubmitAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    public TaskAppraisalSubmitAdapter(Context mContext, @Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(0,R.layout.item_task_appraisal_group);
        addItemType(1,R.layout.item_task_appraisal_staff);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item_multi) {
        if (!(item_multi instanceof TaskAppraisalData)){
            return;
        }
        TaskAppraisalData item = (TaskAppraisalData) item_multi;
        switch (item.getItemType()) {
            case 0:
                if (item.hasSubItem()) {
                    // The arrow's selected state mirrors the expansion flag, so the icon matches
                    // the state each time the row is bound.
                    helper.getView(R.id.img_group).setSelected(item.isExpanded());
                    helper.itemView.setOnClickListener(view -> {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing groups above this row shifts its position.
                        int position = helper.getAdapterPosition();
                        if (item.isExpanded()) {
                            collapse(position);
                        } else {
                            expand(position);
                        }
                    });
                }
                helper.setText(R.id.tv_group_name,item.getName());
                helper.setText(R.id.tv_group_num,String.valueOf(item.getNum()));
                break;
            case 1:
                // Loads the avatar by student id, passing the boy portrait as the default image.
                ImageHelper.loadStudentAvatar((ImageView) helper.getView(R.id.iv_head), item.getStudentId(), R.mipmap.portrait_boy);
                helper.setText(R.id.tv_student_name,item.getName());
                helper.setText(R.id.tv_complete_date,DateTimeUtils.setTaskTime(item.getCompleteTime()));
                helper.addOnClickListener(R.id.root);
            default:
                break;
        }
    }
}
