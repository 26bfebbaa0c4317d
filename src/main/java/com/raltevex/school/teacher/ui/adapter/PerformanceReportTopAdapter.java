/*
 * Draws the top tab strip of a performance report from ItemEntity items, one tab per item, with
 * the item's name as the tab label.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.widget.NewItemText;

import java.util.List;

public class PerformanceReportTopAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {
    public PerformanceReportTopAdapter(@Nullable List<ItemEntity> data) {
        super(R.layout.item_performance_report_top_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        NewItemText itemText = helper.getView(R.id.nit_name);
        itemText.setText(item.getName());
        // The item's select flag drives three things together: a bottom underline, bold text, and
        // title_color instead of text_gray. To move the highlight, the flags must change and the
        // list must be refreshed.
        itemText.showBottomLine(item.isSelect());
        itemText.setTextBold(item.isSelect());
        itemText.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.title_color) : mContext.getResources().getColor(R.color.text_gray));
    }
}
