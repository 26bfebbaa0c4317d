/*
 * Renders grouped application types: each OABigEntity row shows its key as a heading and its value
 * list in a four-column grid of OfficeApplyAdapter cells. Tapping a cell navigates through ARouter
 * to the application form route, passing the entity's id, type name and process library id.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.data.entity.OABigEntity;
import com.raltevex.school.teacher.data.entity.OAEntity;

import java.util.List;

public class OfficeBigApplyAdapter extends BaseQuickAdapter<OABigEntity, BaseViewHolder> {

    public OfficeBigApplyAdapter(@Nullable List<OABigEntity> data) {
        super(R.layout.item_oa_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OABigEntity item) {
        NewItemText newItemText = (NewItemText) helper.getView(R.id.tv_key);
        newItemText.setText(item.getKey());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_data);
        // A fresh grid manager and inner adapter are set on every bind, so the grid always
        // reflects the group now bound to the row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        OfficeApplyAdapter applyAdapter = new OfficeApplyAdapter(R.layout.item_office_apply, item.getValue());
        recyclerView.setAdapter(applyAdapter);
        applyAdapter.setOnItemClickListener((adapter, view, position) -> {
            OAEntity entity = (OAEntity) adapter.getData().get(position);
            // The extra named type carries the process library id, while title carries the
            // entity's type text.
            ARouter.getInstance().build("/app/OAApplyAutoActivity")
                    .withString("id", entity.getId())
                    .withString("title",entity.getType())
                    .withString("type",entity.getProcessLibId()).navigation();
        });
    }
}
