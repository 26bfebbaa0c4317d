/*
 * Binds each not-yet-evaluated student to a row of the same layout used for evaluated students.
 * Only the avatar, loaded by student id, and the student name are set.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.NotEvaluatedListEntity;

import java.util.List;

/**
 *
 * 学生拍照评价
 */
public class StudentNotEvaluateDetailsAdapter extends BaseQuickAdapter<NotEvaluatedListEntity, BaseViewHolder> {

    public StudentNotEvaluateDetailsAdapter(@Nullable List<NotEvaluatedListEntity> data) {
        // Shares user_item_student_evaluate_details with StudentEvaluateDetailsAdapter, so the
        // stars, labels and image row keep the state the layout gives them.
        super(R.layout.user_item_student_evaluate_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotEvaluatedListEntity item) {
        ImageHelper.loadStudentAvatar(helper.getView(R.id.iv_head), item.getStudentId(), R.mipmap.ic_teacher_head);
        helper.setText(R.id.tv_student_name, item.getStudentName() );
    }
}
