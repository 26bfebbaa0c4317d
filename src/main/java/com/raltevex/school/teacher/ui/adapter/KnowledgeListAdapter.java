/*
 * Binds per-student knowledge results: the student's name, the score run through
 * StringUtils.formatOnePoint with a unit character appended, and the score rate with "%" appended.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.KnowledgeDetailEntity;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.List;

public class KnowledgeListAdapter extends BaseQuickAdapter<KnowledgeDetailEntity, BaseViewHolder> {

    public KnowledgeListAdapter(@Nullable List<KnowledgeDetailEntity> data) {
        super(R.layout.item_knowledge_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeDetailEntity item) {
        // getStudent() must return an object here, because its name is read directly.
        helper.setText(R.id.tv_student_name, item.getStudent().getName());
        helper.setText(R.id.tv_score, StringUtils.formatOnePoint(item.getGetScore()) + "分");
        helper.setText(R.id.tv_score_rate, item.getGetPersent() + "%");
    }
}
