/*
 * Shows one section per app permission group: a header with the group's name and a four-column
 * grid of its child apps. Each bind builds a fresh child adapter for the grid. Taps on a child are
 * passed to the callback registered through onClickListener, together with that child's entity and
 * its identify value.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;
import com.raltevex.school.teacher.common.widget.NewItemText;

import java.util.List;

public class UseAdapter extends BaseQuickAdapter<AppPermListEntity, BaseViewHolder> {

    public UseAdapter(@Nullable List<AppPermListEntity> data) {
        super(R.layout.item_use, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppPermListEntity item) {
        NewItemText newItemText = helper.getView(R.id.item_head_key);
        newItemText.setText(item.getAppName());
        RecyclerView recyclerView = helper.getView(R.id.rv_data);
        // A new layout manager and child adapter are created on every bind, so a recycled row is
        // fully rebuilt rather than updated.
        MyGridLayoutManager gridLayoutManager1 = new MyGridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager1);
        UseChildrenAdapter childrenAdapter = new UseChildrenAdapter(R.layout.item_office_apply, item.getChildren());
        recyclerView.setAdapter(childrenAdapter);
        // The lambda reads the listener field at tap time, so a listener set after binding still
        // receives clicks. Taps are ignored while no listener is set.
        childrenAdapter.setOnItemClickListener((adapter, view, position) -> {
            UseChildrenEntity use = (UseChildrenEntity) adapter.getItem(position);
            if (listener != null) {
                listener.onClick(view, use, use.getIdentify());
            }
        });
    }

    /**
     * There is one callback slot, and calling onClickListener again replaces the previous
     * callback.
     */
    private onItemClick listener;

    public void onClickListener(onItemClick listener) {
        this.listener = listener;
    }

    public interface onItemClick {
        void onClick(View view, UseChildrenEntity entity, String identify);
    }



}
