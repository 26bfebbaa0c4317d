/*
 * Lists attendance entries by date with one count per row; clockType, set when the adapter is
 * built, decides which count is shown.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TheManLeaveDetailListEntity;

import java.util.List;

public class LateStatisticsNumberAdapter extends BaseQuickAdapter<TheManLeaveDetailListEntity,BaseViewHolder>{

    /**
     * It is compared as a string, so only the exact values "1" to "5" select a count.
     */
    private String clockType;

    public LateStatisticsNumberAdapter(@Nullable List<TheManLeaveDetailListEntity> data, String clockType) {
        super(R.layout.item_statistics_number, data);
        this.clockType = clockType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TheManLeaveDetailListEntity item) {
        helper.setText(R.id.tv_time,item.getKqDate());
        // "1" to "5" pick getTodayLateNum, getTodayEarlyNum, getTodayMissNum, getTodayAbsenceNum
        // and getTodayFillMissNum in that order, each followed by a count suffix. Any other value
        // sets no text on tv_num.
        switch (clockType) {
            case "1":
                helper.setText(R.id.tv_num,item.getTodayLateNum()+"次");
                break;
            case "2":
                helper.setText(R.id.tv_num,item.getTodayEarlyNum()+"次");
                break;
            case "3":
                helper.setText(R.id.tv_num,item.getTodayMissNum()+"次");
                break;
            case "4":
                helper.setText(R.id.tv_num,item.getTodayAbsenceNum()+"次");
                break;
            case "5":
                helper.setText(R.id.tv_num,item.getTodayFillMissNum()+"次");
                break;
        }
    }
}
