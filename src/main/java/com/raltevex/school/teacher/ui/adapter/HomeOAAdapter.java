/*
 * Shows HomeEntity items as tiles from item_home_oa, each with a count and a title tag.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.HomeEntity;

import java.util.List;

public class HomeOAAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {

    public HomeOAAdapter(@Nullable List<HomeEntity> data) {
        super(R.layout.item_home_oa, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity item) {
        // Appending "" turns count into a String, so the text overload of setText is used and the
        // number is shown as digits.
        helper.setText(R.id.tv_home_oa_count,item.count+"");
        helper.setText(R.id.tv_home_oa_tag,item.title);
    }
}
