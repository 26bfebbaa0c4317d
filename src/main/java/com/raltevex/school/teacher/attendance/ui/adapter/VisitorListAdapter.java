/*
 * Shows visitor applications as rows with the applicant, start time, end time and a state that
 * depends on a pending flag set through setType. In pending mode every row reads awaiting approval
 * in yellow and the result badge is hidden. Otherwise rows read approved in green, and setStatus
 * fills the badge from the application's status code.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.VisitorItemEntity;

import java.util.List;

/**
 * 审批
 */

public class VisitorListAdapter extends BaseQuickAdapter<VisitorItemEntity, BaseViewHolder> {

    /**
     * Defaults to false, so rows render in the approved style until setType(true) is called. The
     * flag applies to every row on its next bind.
     */
    private boolean isPending;

    public VisitorListAdapter(@Nullable List<VisitorItemEntity> data) {
        super(R.layout.item_visitor_list, data);
    }

    public void setType(boolean isPending) {
        this.isPending = isPending;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorItemEntity item) {
        helper.setText(R.id.tv_applicant, "申请人：" + item.getVisitorName());
        // With no student name, the applicant is the visitor. Otherwise the text joins the student
        // name and the relationship with 的.
        if(TextUtils.isEmpty(item.getStudentName())){
            helper.setText(R.id.tv_applicant, "申请人：" + item.getVisitorName());
        }else {
            helper.setText(R.id.tv_applicant, "申请人："+item.getStudentName()+"的"+item.getRelationShip());

        }
        // String concatenation turns the time values into text for setText.
        helper.setText(R.id.tv_start_time, item.getStartTime() + "");
        helper.setText(R.id.tv_end_time, item.getEndTime() + "");
        if (isPending) {
            helper.setText(R.id.tv_apply_status, "待审批");
            helper.setTextColor(R.id.tv_apply_status, mContext.getResources().getColor(R.color.main_yellow));
            helper.setGone(R.id.tv_status,false);
        } else {
            helper.setText(R.id.tv_apply_status, "已审批");
            helper.setTextColor(R.id.tv_apply_status, mContext.getResources().getColor(R.color.main_green));
            // Here true makes the result badge visible.
            helper.setGone(R.id.tv_status,true);
            String applyStatus = item.getApplyStatus();
            // Codes without a case, such as 2, leave the badge's text and background as they were,
            // and a null code throws from the string switch.
            switch (applyStatus) {
                case "0":// 通过
                    setStatus(helper,"通过",R.drawable.shape_status_blue_left_top);
                    break;
                case "1":// 失败
                    setStatus(helper,"不通过",R.drawable.shape_status_red_left_top);
                    break;
                case "3":// 关闭
                    setStatus(helper,"关闭",R.drawable.shape_status_red_left_top);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Writes the result text and forces white text color. It sets 5 pixels of top and bottom
     * padding with none at the sides, then swaps in the given background drawable.
     */
    private void setStatus(BaseViewHolder holder, String text,int resId) {
        holder.setText(R.id.tv_status, text);
        TextView view = holder.getView(R.id.tv_status);
        view.setTextColor(Color.WHITE);
        view.setPadding(0, 5, 0, 5);
        view.setBackgroundResource(resId);
    }

}
