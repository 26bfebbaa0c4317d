/*
 * Binds each inspection record to an item_my_inspect row. The row shows object and institution
 * names joined by a dash, a shortened happen time and a signed, coloured score. The avatar is
 * always loaded but is visible only when pageType is 0.
 */
package com.raltevex.school.teacher.inspect.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectEntity;

import java.util.List;

public class MyInspectAdapter extends BaseQuickAdapter<MyInspectEntity, BaseViewHolder> {

    private int pageType;

    public MyInspectAdapter(@Nullable List<MyInspectEntity> data, int pageType) {
        super(R.layout.item_my_inspect, data);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInspectEntity item) {
        String score = "";
        // Positive scores get a plus sign and the green colour. Zero and negative scores print as
        // they are in main_red, e.g. 3 shows +3, 0 shows 0 and -2 shows -2.
        if (item.getInstitutionScore() > 0) {
            score = "+" + item.getInstitutionScore();
            helper.setTextColor(R.id.number_tv, Color.parseColor("#54DCC7"));
        } else {
            score = "" + item.getInstitutionScore();
            helper.setTextColor(R.id.number_tv, mContext.getResources().getColor(R.color.main_red));
        }
        ImageHelper.load((ImageView) helper.getView(R.id.head_icon_iv), CommonUtils.getFullPic(item.getObjectImgUrl()), R.mipmap.portrait_man);
        // The happen date arrives as yyyy-MM-dd HH:mm and is shown as MM-dd HH:mm, dropping the
        // year.
        helper.setText(R.id.tv_name, item.getObjectName() + "-" + item.getInstitutionName()).setText(R.id.tv_time, DateTimeUtils.formatData(item.getHappenDate(), "yyyy-MM-dd HH:mm", "MM-dd HH:mm")).setText(R.id.number_tv, score).setGone(R.id.head_icon_iv, (pageType == 0));
    }
}
