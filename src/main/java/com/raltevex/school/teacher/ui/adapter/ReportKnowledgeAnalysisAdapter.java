/*
 * Binds each KnowledgeAnalysisEntity to an item_knowledge_analysis row. The row shows the
 * knowledge name, its question numbers joined with "、" after a "题号：" prefix, the score rate with a
 * percent sign, and the grade and class averages. The last three values are passed through
 * StringUtils.updTextSize2 before being set.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.KnowledgeAnalysisEntity;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.List;

public class ReportKnowledgeAnalysisAdapter extends BaseQuickAdapter<KnowledgeAnalysisEntity, BaseViewHolder> {

    public ReportKnowledgeAnalysisAdapter(@Nullable List<KnowledgeAnalysisEntity> data) {
        super(R.layout.item_knowledge_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KnowledgeAnalysisEntity item) {
        holder.setText(R.id.tv_knowledge_name,item.getKnowledge().getName());
        // When getTopicArr is null the topic text is not set at all, so tv_topic_array keeps
        // whatever text the view already holds.
        if (item.getTopicArr()!=null){
            String topicArr = "";
            for (Integer integer : item.getTopicArr()) {
                // Each number is followed by "、", so the list [3, 5, 7] builds "3、5、7、" before the
                // trim below.
                topicArr += integer + "、";
            }
            // drop the trailing separator
            if (topicArr.length() > 0) {
                // "、" is a single char, so cutting one char turns "3、5、7、" into "3、5、7". An empty
                // list leaves "", and the row shows only the prefix.
                topicArr = topicArr.substring(0,topicArr.length()-1);
            }
            holder.setText(R.id.tv_topic_array,"题号：" + topicArr);
        }

        holder.setText(R.id.tv_score_rate, StringUtils.updTextSize2(mContext,item.getGetPersent() + "%"));
        double gradeAvgScore = item.getGradeAvgScore();
        double avgScore = item.getAvgScore();


        // Concatenating a double with "" uses Double.toString, so 85 renders as "85.0".
        holder.setText(R.id.tv_grade_avg,StringUtils.updTextSize2(mContext,gradeAvgScore+""));
        holder.setText(R.id.tv_class_avg,StringUtils.updTextSize2(mContext,avgScore+""));
    }
}
