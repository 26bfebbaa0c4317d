/*
 * Binds a learning report row with the exam's time, name and type, plus its course aliases joined
 * into one line.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.LearningReportEntity;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<LearningReportEntity, BaseViewHolder> {

    public ReportAdapter(@Nullable List<LearningReportEntity> list) {
        super(R.layout.item_report, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningReportEntity item) {
        helper.setText(R.id.tv_create_time,item.getExamTime());
        helper.setText(R.id.tv_subject,item.getName());
        StringBuilder text = new StringBuilder();
        // Aliases are joined with 、 and no leading separator: 语文 and 数学 give 语文、数学. A null or
        // empty course list leaves the text empty.
        if (!CommonUtils.isEmpty(item.getCourses())){
                for (int i = 0;i<item.getCourses().size(); i++) {
                    String alias = item.getCourses().get(i).getAlias();
                    if (i == 0){
                        text.append(alias);
                    } else {
                        text.append("、").append(alias);
                    }
                }
        }
        helper.setText(R.id.tv_document_number,text.toString());
        helper.setText(R.id.tv_type,item.getExamTypeName());

    }
}
