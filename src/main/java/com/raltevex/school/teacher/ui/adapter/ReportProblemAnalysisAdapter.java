/*
 * Fills each item_problem_analysis row from a ProblemAnalysisEntity. The row gets a zero-padded
 * question number with the question type name, the full marks followed by "分", and the class score
 * rate, grade average and class average. The last three values go through
 * StringUtils.updTextSize2.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ProblemAnalysisEntity;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.List;

public class ReportProblemAnalysisAdapter extends BaseQuickAdapter<ProblemAnalysisEntity, BaseViewHolder> {

    public ReportProblemAnalysisAdapter(@Nullable List<ProblemAnalysisEntity> data) {
        super(R.layout.item_problem_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProblemAnalysisEntity item) {
        int topicNum = item.getTopicNum();
        // Numbers below 10 get a leading zero and larger ones are left as they are, so 7 becomes
        // "07" and 12 stays "12". The title then reads like "07. " plus the type name.
        String str = topicNum<10?"0"+topicNum:""+topicNum;
        holder.setText(R.id.tv_problem_name,str + ". "+item.getTopicTypeName());
        holder.setText(R.id.tv_problem_score, item.getFullMarks()+"分");
        holder.setText(R.id.tv_score_rate,StringUtils.updTextSize2(mContext,item.getClassScoreRate()+"%"));

        double classAvgMarks = item.getClassAvgMarks(); //班级平均分
        double gradeAvgMarks = item.getGradeAvgMarks(); //年级平均分

        // The averages are doubles turned into text by concatenation, so a class average of 80
        // renders as "80.0".
        holder.setText(R.id.tv_grade_avg,StringUtils.updTextSize2(mContext,gradeAvgMarks+""));
        holder.setText(R.id.tv_class_avg,StringUtils.updTextSize2(mContext,classAvgMarks+""));
    }
}
