/*
 * Renders each TopicAnalysisObj into item_topic_analysis. The row shows the question type name,
 * its question numbers joined with "、", the class score rate, and the grade and class averages.
 * Two StringUtils classes are in play: the imported one from the Qiniu utils does the join, and
 * the app's own class is written out in full for updTextSize2.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import cn.jmessage.support.qiniu.android.utils.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TopicAnalysisObj;

import java.util.List;

public class ReportTopicAnalysisAdapter extends BaseQuickAdapter<TopicAnalysisObj, BaseViewHolder> {

    public ReportTopicAnalysisAdapter(@Nullable List<TopicAnalysisObj> data) {
        super(R.layout.item_topic_analysis, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicAnalysisObj item) {
        holder.setText(R.id.tv_topic_name,item.topicTypeName);
        // topicArr is copied into a String array sized to the list, so its elements must be
        // strings. For example, ["1","2","3"] shows as "题号：1、2、3".
        holder.setText(R.id.tv_topic_num,"题号：" + StringUtils.join(item.topicArr.toArray(new String[item.topicArr.size()]),"、") );



        holder.setText(R.id.tv_score_rate, com.raltevex.school.teacher.util.StringUtils.updTextSize2(mContext,item.classScoreRate + "%"));
        double classAvgMarks = item.classAvgMarks; //班级平均分
        double gradeAvgMarks = item.gradeAvgMarks; //年级平均分


        holder.setText(R.id.tv_grade_avg,com.raltevex.school.teacher.util.StringUtils.updTextSize2(mContext,gradeAvgMarks+""));
        // The averages are doubles converted by concatenation, so 72.5 shows as "72.5" and 80 as
        // "80.0".
        holder.setText(R.id.tv_class_avg,com.raltevex.school.teacher.util.StringUtils.updTextSize2(mContext,classAvgMarks+""));
    }
}
