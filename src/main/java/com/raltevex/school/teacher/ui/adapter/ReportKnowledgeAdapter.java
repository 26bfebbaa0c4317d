/*
 * Shows each knowledge point's name as a tag whose colour pair cycles through three styles.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.KnowledgeBean;

import java.util.List;

public class ReportKnowledgeAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public ReportKnowledgeAdapter(@Nullable List<KnowledgeBean> data) {
        super(R.layout.item_knowledge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBean item) {
        // The name and the id both come from the nested knowledge object, which must be present.
        helper.setText(R.id.tv_knowledge, item.getKnowledge().getName());
        String id = item.getKnowledge().getId();
        // 按id末位数字选取颜色样式
        switch (Integer.parseInt(id.substring(id.length() - 1)) % 3) {
            case 0:
                helper.setTextColor(R.id.tv_knowledge, mContext.getResources().getColor(R.color.random_txt_one));
                helper.setBackgroundRes(R.id.tv_knowledge, R.drawable.bg_random_one);
                break;
            case 1:
                helper.setTextColor(R.id.tv_knowledge, mContext.getResources().getColor(R.color.random_txt_two));
                helper.setBackgroundRes(R.id.tv_knowledge, R.drawable.bg_random_two);
                break;
            case 2:
                helper.setTextColor(R.id.tv_knowledge, mContext.getResources().getColor(R.color.random_txt_three));
                helper.setBackgroundRes(R.id.tv_knowledge, R.drawable.bg_random_three);
                break;
        }
    }
}
