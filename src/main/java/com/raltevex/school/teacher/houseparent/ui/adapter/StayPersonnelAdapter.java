package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryListTreeEntity;

import java.util.List;

public class StayPersonnelAdapter extends BaseQuickAdapter<DormitoryListTreeEntity, BaseViewHolder> {
    /**
     * One flag is shared by every row, so opening one group and then tapping another closes it
     * instead of opening it.
     */
    private boolean isOpen = false;
    private int type;

    public StayPersonnelAdapter(@Nullable List<DormitoryListTreeEntity> data, int type) {
        super(R.layout.item_title, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryListTreeEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.rv_list);
        // A new child adapter is built on every bind, so rebinding resets the inner grid to the
        // current children.
        DormitoryFloorAdapter dormitoryFloorAdapter = new DormitoryFloorAdapter(item.getChildren());
        dormitoryFloorAdapter.setOnItemClickListener((adapter, view, position) -> {
            DormitoryListTreeEntity dormitoryEntity = (DormitoryListTreeEntity) adapter.getItem(position);
            ARouter.getInstance().build("/houseparent/DormitoryPersonnelActivity")
                    .withInt("type", 1)
                    .withString("id", dormitoryEntity.getDormId())
                    .withBoolean("key", type == 0 ? true : false)
                    .navigation();
        });
        mRecyclerView.setAdapter(dormitoryFloorAdapter);
        // Rooms are laid out four per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The row only toggles visibility; the list's starting visibility comes from the layout.
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            if (!isOpen) {
                mRecyclerView.setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_selector).setSelected(true);
                isOpen = true;
            } else {
                mRecyclerView.setVisibility(View.GONE);
                helper.getView(R.id.iv_selector).setSelected(false);
                isOpen = false;
            }
        });
    }
}
