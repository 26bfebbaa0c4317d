/*
 * Lists ClassScoreEntity rows in item_resport_detail and labels each with its grade name and class
 * number in brackets. Rank is marked purely by layout position. The first three rows show a medal
 * image and a crown image, and every later row hides the medal block and shows its 1-based rank
 * number instead. Rank order therefore comes entirely from the order of the data list.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.ClassScoreEntity;

import java.util.List;

public class ReportRankAdapter extends BaseQuickAdapter<ClassScoreEntity, BaseViewHolder> {

    public ReportRankAdapter(@Nullable List<ClassScoreEntity> data) {
        super(R.layout.item_resport_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassScoreEntity item) {
        holder.setText(R.id.clazz_tv,item.getClassObj().getGradeName()+" ("+ item.getClassObj().getNumber() +") 班");
        // In this library the boolean of setGone means visible. Setting the medal block visible
        // and the number block gone before the switch matters because rows are recycled. Without
        // it, a top-three row reusing a holder from a lower position would still show the number
        // block.
        holder.setGone(R.id.fl_rank_medal, true);
        holder.setGone(R.id.ll_rank_medal, false);
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.setImageResource(R.id.iv_medal_bg, R.mipmap.icon_ranking_1st);
                holder.setImageResource(R.id.iv_medal_crown_bg, R.mipmap.ic_ranking_1st_crown);
                break;
            case 1:
                holder.setImageResource(R.id.iv_medal_bg, R.mipmap.icon_ranking_2nd);
                holder.setImageResource(R.id.iv_medal_crown_bg, R.mipmap.ic_ranking_2nd_crown);
                break;
            case 2:
                holder.setImageResource(R.id.iv_medal_bg, R.mipmap.icon_ranking_3rd);
                holder.setImageResource(R.id.iv_medal_crown_bg, R.mipmap.ic_ranking_3rd_crown);
                break;
            default:
                holder.setGone(R.id.fl_rank_medal, false);
                holder.setGone(R.id.ll_rank_medal, true);
                // The layout position is 0-based, so the fourth row (position 3) shows "4".
                holder.setText(R.id.num, String.valueOf(holder.getLayoutPosition() + 1));
                break;
        }
    }
}
