/*
 * Shows each ItemEntity as a checkbox whose label and checked state come from the item, disabled
 * while the adapter is read-only.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;

import java.util.List;

public class OACheckAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

    private boolean isReadOnly = false;


    public OACheckAdapter(@Nullable List<ItemEntity> data) {
        super(R.layout.item_oa_check_adapter, data);
    }

    /**
     * Only rows bound afterwards pick up the flag; rows already visible keep their enabled state
     * until they are rebound, for example after a notify call.
     */
    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        helper.setText(R.id.cb_check_name,item.getName());
        helper.setChecked(R.id.cb_check_name,item.isSelect());
        helper.getView(R.id.cb_check_name).setEnabled(!isReadOnly);
    }
}
