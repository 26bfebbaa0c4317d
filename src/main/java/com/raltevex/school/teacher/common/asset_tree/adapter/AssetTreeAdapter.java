/*
 * Binds each asset to a row of the item_organization_staff layout. The avatar is hidden and the
 * selector shown, with its selected state mirroring the entity's select flag. The name is followed
 * by a blue bracketed code.
 */
package com.raltevex.school.teacher.common.asset_tree.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.AssetEntity;

import java.util.List;

/**
 * describe: 选择中的资产树 列表adapter
 */

public class AssetTreeAdapter extends BaseQuickAdapter<AssetEntity, BaseViewHolder> {

    private int mType;

    public AssetTreeAdapter(@Nullable List<AssetEntity> data, int type) {
        super(R.layout.item_organization_staff, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetEntity item) {
        helper.getView(R.id.iv_avatar).setVisibility(View.GONE);
        helper.setGone(R.id.iv_selector, true);
        // An empty or null inventoryCode falls back to assetsNo. For example, a desk with no
        // inventory code and number A1 shows "desk (A1)", with the bracketed part in blue.
        if (TextUtils.isEmpty(item.inventoryCode)) {
            helper.setText(R.id.tv_name, Html.fromHtml(item.assetsName + " <font color='#0C8AFF'>" + "(" + item.assetsNo + ")" + "</font>"));
        } else {
            helper.setText(R.id.tv_name, Html.fromHtml(item.assetsName + " <font color='#0C8AFF'>" +"(" + item.inventoryCode + ")" + "</font>"));
        }
        helper.getView(R.id.iv_selector).setSelected(item.select);
    }
}
