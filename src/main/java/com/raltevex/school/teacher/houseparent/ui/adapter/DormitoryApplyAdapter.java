/*
 * Binds application records into rows showing the applicant, the application type, the creation
 * time and a colored status badge. The type given at construction chooses the status field and the
 * avatar source. Type 0 reads teacherStatus and loads a portrait URL. Any other type reads status
 * and loads an avatar by headTeacherId.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;

import java.util.List;

/**
 * 申请列表
 */
public class DormitoryApplyAdapter extends BaseQuickAdapter<DormitoryPersonnelEntity, BaseViewHolder> {

    private int type;

    public DormitoryApplyAdapter(@Nullable List<DormitoryPersonnelEntity> data, int type) {
        super(R.layout.item_dormitory_apply, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryPersonnelEntity item) {

        String status;

        if (type == 0) {
            // initiatePort "0" selects the teacher image and any other value selects the student
            // image. portrait_man is the fallback.
            ImageHelper.load((ImageView) helper.getView(R.id.iv_image),
                    "0".equals(item.initiatePort) ? CommonUtils.getFullPic(item.teacherImg) : CommonUtils.getFullPic(item.studentImg),
                    R.mipmap.portrait_man);
            status = item.teacherStatus;
        } else {
            ImageHelper.loadAvatarWithType((ImageView) helper.getView(R.id.iv_image), item.headTeacherId, "1");
            status = item.status;
        }

        // Only applicanType "0" gets a label text. Every other value shows the bare prefix.
        helper.setText(R.id.tv_apply_type, "0".equals(item.applicanType) ? "申请类型：住宿申请" : "申请类型：");
        helper.setText(R.id.tv_apply_name, "申请人：" + item.initiateName)
                .setText(R.id.tv_apply_time, item.createTime);

        TextView tv_status = helper.getView(R.id.tv_apply_status);
        String applyStatus;
        // A switch on a String throws NullPointerException when the chosen status field is null.
        switch (status) {
            case "0":   //待审批
                applyStatus = "待审批";
                tv_status.setBackground(mContext.getDrawable(R.drawable.shape_status_yellow_left_top));
                tv_status.setTextColor(0xffffc438);
                break;
            case "1":   //同意
                applyStatus = "同意";
                tv_status.setTextColor(Color.WHITE);
                tv_status.setBackground(mContext.getDrawable(R.drawable.shape_status_blue_left_top));
                break;
            // Every value other than "0" and "1", including an empty string, is shown as rejected
            // in red.
            default:    //驳回
                applyStatus = "驳回";
                tv_status.setTextColor(Color.WHITE);
                tv_status.setBackground(mContext.getDrawable(R.drawable.shape_status_red_left_top));
                break;
        }
        tv_status.setText(applyStatus);
    }
}
