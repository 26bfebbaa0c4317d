/*
 * Lists the family contacts of one student for a personal card dialog, one row per Family entry
 * showing its name and contact way.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.StudentEntity;

import java.util.List;

public class DialogStudentPersonalCardAdapter extends BaseQuickAdapter<StudentEntity.Family, BaseViewHolder> {

    public DialogStudentPersonalCardAdapter(@Nullable List<StudentEntity.Family> data) {
        super(R.layout.item_dialog_student_personal_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentEntity.Family item) {
        // Both values go straight to setText, so a null field shows as empty text.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_contact, item.getContactWay());
    }
}
