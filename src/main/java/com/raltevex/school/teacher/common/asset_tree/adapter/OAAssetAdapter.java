/*
 * Shows a list of string maps, one row each: the "key" entry in square brackets in one text view
 * and the "value" entry in the other. A map without "key" shows "[ null ]", because the null value
 * is concatenated into the string.
 */
package com.raltevex.school.teacher.common.asset_tree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;

import java.util.List;
import java.util.Map;

public class OAAssetAdapter extends BaseQuickAdapter<Map<String,String >,BaseViewHolder>{

    public OAAssetAdapter(@Nullable List<Map<String,String >> data) {
        super(R.layout.item_oa_asset,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.tv_key, "[ " + item.get("key") + " ]");
        helper.setText(R.id.tv_value, item.get("value"));
    }
}
