/*
 * Shows one survey option's text, its score and its pick count, plus the percentage of submitters
 * who chose it as both text and a progress bar.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.OptionsEntity;

import java.util.List;

public class DetailsItemAdapter extends BaseQuickAdapter<OptionsEntity,BaseViewHolder> {
    private int submitPeoNum;
    public DetailsItemAdapter(@Nullable List<OptionsEntity> data,int submitPeoNum) {
        super(R.layout.user_item_details_item, data);
        this.submitPeoNum = submitPeoNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsEntity item) {
        helper.setText(R.id.tv_content,item.getOptionContent()+"  ("+item.getOptionScore()+" 分)");
        ProgressBar progressBar = helper.getView(R.id.pb);
        helper.setText(R.id.tv_number,item.getOptionNum()+"人");
        // Integer division truncates, so 7 picks out of 30 submitters gives 700 / 30 = 23%. With
        // zero submitters the division is skipped to avoid dividing by zero, the text reads "0%"
        // and the bar is left unchanged.
        if (submitPeoNum!=0){
            helper.setText(R.id.tv_percentage,String.valueOf((item.getOptionNum()*100)/submitPeoNum)+"%");
            progressBar.setProgress((item.getOptionNum()*100)/submitPeoNum);
        }else {
            helper.setText(R.id.tv_percentage,submitPeoNum+"%");
        }
    }
}
