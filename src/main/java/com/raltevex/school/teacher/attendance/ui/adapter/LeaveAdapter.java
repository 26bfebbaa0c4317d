/*
 * Renders leave requests as list rows whose layout depends on a mode flag fixed at construction.
 * In approval mode a row names the student and hides the status badge. Otherwise the row names the
 * requester from the relationship field and colors the badge by the approval status code. Both
 * modes end by showing a begin-to-end date range.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;

import java.util.List;

/**
 * 请假
 */

public class LeaveAdapter extends BaseQuickAdapter<LeaveEntity, BaseViewHolder> {

    /**
     * Set once from the constructor's isLeave argument; true selects the approval layout.
     */
    private boolean isApprove;

    public LeaveAdapter(List<LeaveEntity> data, boolean isLeave) {
        super(R.layout.att_item_leave, data);
        isApprove = isLeave;
    }

    @Override
    protected void convert(BaseViewHolder holder, final LeaveEntity item) {
        if (isApprove) { // 是审批
            holder.setText(R.id.tv_name, "学生:" + item.getStudentName());
            holder.setGone(R.id.tv_status, false);
        } else { // 不是审批
            // When the relationship field holds this exact marker text, the teacher's name is
            // shown in place of a student-relationship label.
            if ("该学生未绑定家长".equals(item.getStuRelationship())) { //未绑定家长
                holder.setText(R.id.tv_name, item.getTeacherName());
            } else {
                String status = item.getStuRelationship();
                // Joins the student name and the relationship text with 的, so a student S with
                // relationship R reads S的R.
                holder.setText(R.id.tv_name, item.getStudentName() + "的" + status);
            }
            String approveStatus = item.getApproveStatus();
            // Codes other than 0 to 3 leave the badge unchanged, and a null code throws
            // NullPointerException from the string switch.
            switch (approveStatus) {
                case "0":// 通过
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_status_blue_left_top);
                    holder.setText(R.id.tv_status, "审批通过");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    break;
                case "1":// 失败
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_status_red_left_top);
                    holder.setText(R.id.tv_status, "审批失败");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
                    break;
                case "2":// 待审
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_status_light_yellow_left_top);
                    holder.setText(R.id.tv_status, "待审批");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.main_yellow));
                    break;
                case "3":// 关闭
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_status_gray_left_top);
                    holder.setText(R.id.tv_status, "已关闭");
                    holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_gray));
                    break;
            }
        }
        // Both ends go through DateTimeUtils.getTimeDay and are joined by 至, so a row reads start
        // 至 end.
        holder.setText(R.id.tv_time, DateTimeUtils.getTimeDay(item.getBeginTime()) + " 至 " + DateTimeUtils.getTimeDay(item.getEndTime()));
    }
}
