/*
 * Lists survey questions, each with a type label, a numbered title and a nested list of its
 * options. The question's submitter count is handed to DetailsItemAdapter so each option can show
 * its share of responses.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.TopicTypeHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.TeacherEvaluateListEntity;

import java.util.List;

public class DetailsConditionAdapter extends BaseQuickAdapter<TeacherEvaluateListEntity,BaseViewHolder> {
    public DetailsConditionAdapter(@Nullable List<TeacherEvaluateListEntity> data) {
        super(R.layout.user_item_details_condition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherEvaluateListEntity item) {
        // Type id "1" gets the single-choice label, "2" the multiple-choice label, and every other
        // value the question-and-answer label; a null id would throw here.
        if (item.getQusTypeId().equals("1")){
            TopicTypeHelper.setTopicType(mContext, "单选题", helper, R.id.tv_type);
        }else if (item.getQusTypeId().equals("2")){
            TopicTypeHelper.setTopicType(mContext, "多选题", helper, R.id.tv_type);
        }else {
            TopicTypeHelper.setTopicType(mContext, "问答题", helper, R.id.tv_type);
        }
        // The addition runs left to right, so position 0 yields 1 before the dot, giving "1."
        // followed by the question text.
        helper.setText(R.id.tv_title, helper.getAdapterPosition()+1+"."+item.getQusContent());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A new layout manager and child adapter are built on every bind. Nested scrolling is
        // turned off so the outer list does all the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        DetailsItemAdapter itemAdapter = new DetailsItemAdapter(item.getOptions(),item.getSubmitPeoNum());
        recyclerView.setAdapter(itemAdapter);
    }
}
