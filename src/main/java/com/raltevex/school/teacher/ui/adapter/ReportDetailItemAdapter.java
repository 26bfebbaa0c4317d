/*
 * Binds one student's total-score row with a two-digit ordinal, the total score, the grade rank
 * and a class-rank badge, or dashes and an absent badge when the student missed the exam.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.TotalScoreEntity;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.List;

public class ReportDetailItemAdapter extends BaseQuickAdapter<TotalScoreEntity, BaseViewHolder> {

    public ReportDetailItemAdapter(@Nullable List<TotalScoreEntity> list) {
        super(R.layout.item_resport_detailitem, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalScoreEntity item) {

        // The ordinal is the layout position plus one, zero-padded below 10: position 0 gives 01,
        // position 9 gives 10 and position 11 gives 12.
        helper.setText(R.id.tv_report_title, (helper.getLayoutPosition() + 1 < 10 ? "0" + (helper.getLayoutPosition() + 1) : String.valueOf(helper.getLayoutPosition() + 1)) + ". " + item.getStudent().getName());
        TextView rankTxt = helper.getView(R.id.tv_rank_num);
        if (item.isMissing()) {
            helper.setText(R.id.tv_total_score, "总分：--");
            helper.setText(R.id.tv_grade_score, "年段：--");
            helper.setText(R.id.tv_rank_num, "缺考");
            // The absent badge gets a red background and 13dp of padding on each side.
            helper.setBackgroundRes(R.id.tv_rank_num, R.drawable.shape_red_3_corners_fill);
            rankTxt.setPadding(DisplayUtil.dip2px(mContext, 13), 0, DisplayUtil.dip2px(mContext, 13), 0);
        } else {
            helper.setText(R.id.tv_total_score, "总分：" + StringUtils.formatOnePoint(item.getScore()) + "分");
            helper.setText(R.id.tv_grade_score, "年段：第" + item.getTotalRanking() + "名");
            // The class rank goes in both as text and as a number, so the text builder can style
            // the badge by rank.
            helper.setText(R.id.tv_rank_num, StringUtils.reportRankTxt(mContext, "第 " + item.getClassRanking() + " 名", item.getClassRanking()));
            // Background and padding are reset in this branch because a recycled row may still
            // carry the absent styling.
            helper.setBackgroundColor(R.id.tv_rank_num, Color.parseColor("#00000000"));
            rankTxt.setPadding(0, 0, 0, 0);
        }
    }
}
