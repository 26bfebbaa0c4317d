/*
 * Renders a class card with a grade and class-number title, a student count, an optional master
 * teacher line and a place name.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ClassesEntity;

import java.util.List;

public class ClassesAdapterExt extends BaseQuickAdapter<ClassesEntity, BaseViewHolder> {

    public ClassesAdapterExt(@Nullable List<ClassesEntity> data) {
        super(R.layout.item_classes_ext, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesEntity item) {
        // For example, grade name "G" and class number 3 give the title "G (3) 班".
        helper.setText(R.id.tv_name, item.getGradeName() + " (" + item.getClassNum() + ") 班");
        helper.setText(R.id.tv_student_num, "学生：" + item.getStudentNum() + "人");
        // With setGone, false removes the view and true shows it. An empty or null master teacher
        // therefore removes both the name and its title label, and both branches set visibility
        // because rows are recycled.
        if (TextUtils.isEmpty(item.getMasterTeacher())) {
            helper.setGone(R.id.tv_master_teacher, false);
            helper.setGone(R.id.tv_master_teacher_title, false);
        } else {
            helper.setGone(R.id.tv_master_teacher, true);
            helper.setGone(R.id.tv_master_teacher_title, true);
            helper.setText(R.id.tv_master_teacher, item.getMasterTeacher());
        }
        // An empty or null place name is written as "" so a reused row never keeps the place of
        // the class it showed before.
        helper.setText(R.id.tv_place_name, TextUtils.isEmpty(item.getPlaceName()) ? "" : item.getPlaceName());
    }
}
