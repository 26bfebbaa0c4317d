/*
 * Shows leave-detail rows. Each row has the creation time, the student name, a class label built
 * from the nested student record, the leave date range, and a rounded avatar that Glide loads.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.LeaveEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;

import java.util.List;

/**
 * 请假详情
 */

public class LeaveInfoAdapter extends BaseQuickAdapter<LeaveEntity, BaseViewHolder> {

    public LeaveInfoAdapter(List<LeaveEntity> data) {
        super(R.layout.att_item_leave_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final LeaveEntity item) {
        // The nested student supplies class and avatar data and is used without a check, so each
        // item needs a non-null student.
        LeaveEntity.StudentBean student = item.getStudent();
        ImageView ivHead = holder.getView(R.id.iv_head);
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_name, item.getStudentName());
        // For grade name G and class number 3, the label reads 班级:G(3)班.
        holder.setText(R.id.tv_class, "班级:" + student.getGradeName() +"("+ student.getClassesNumber() + ")班");
        holder.setText(R.id.tv_leave_time, DateTimeUtils.getTimeDay(item.getBeginTime())+" 至 "+DateTimeUtils.getTimeDay(item.getEndTime()));
        // RoundedCorners(6) rounds the loaded bitmap with a 6-pixel corner radius before Glide
        // sets it on the ImageView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6));
        // The stored image value passes through CommonUtils.getFullPic before Glide loads it into
        // the avatar.
        Glide.with(mContext)
                .load(CommonUtils.getFullPic(student.getImgUrl()))
                .apply(options)
                .into(ivHead);
    }
}
