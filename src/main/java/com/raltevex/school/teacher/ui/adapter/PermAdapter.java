/*
 * Draws each report role as a card. The role's identify string picks both the label text and the
 * card background, and each of the four known roles maps to its own pair.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.PermEntity;

import java.util.List;

/**
 * The report roles to choose from, drawn like the learning-situation role cards.
 */
public class PermAdapter extends BaseQuickAdapter<PermEntity, BaseViewHolder> {
    public PermAdapter(@Nullable List<PermEntity> data) {
        super(R.layout.item_situation_selection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermEntity item) {
        // A switch on a String calls hashCode and equals on it, so a null identify throws
        // NullPointerException. An unknown identify sets neither text nor background, so the card
        // keeps what it last showed.
        switch (item.getIdentify()) {
            case "schoolmaster":
                helper.setText(R.id.tv_learning, R.string.learning_school);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_school);
                break;
            case "grademaster":
                helper.setText(R.id.tv_learning, R.string.learning_grade);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_grade);
                break;
            // Here headmaster takes learning_charge with bg_class, and classTeacher below takes
            // learning_teacher with bg_head.
            case "headmaster":
                helper.setText(R.id.tv_learning, R.string.learning_charge);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_class);
                break;
            case "classTeacher":
                helper.setText(R.id.tv_learning, R.string.learning_teacher);
                helper.setBackgroundRes(R.id.ll_situation_selection, R.mipmap.bg_head);
                break;
        }
    }
}
