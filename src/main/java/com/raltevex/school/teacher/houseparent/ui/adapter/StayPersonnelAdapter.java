/*
 * Lists dormitory buildings as collapsible rows, each holding a four-column grid of its child
 * entries. Tapping a child opens the personnel screen by route, passing the child's dorm id and a
 * flag derived from the adapter's type. Open rows are remembered by object identity in openItems.
 * Each bind restores a recycled view to the right expanded state, and a row tap toggles both the
 * grid and the selector icon.
 */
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

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class StayPersonnelAdapter extends BaseQuickAdapter<DormitoryListTreeEntity, BaseViewHolder> {
    /**
     * Whether the most recently tapped row was opened; each row's own state is kept in openItems.
     */
    private boolean isOpen = false;
    /**
     * Membership depends on the entity instance, not on equals, so replacing the list with new
     * instances closes every row.
     */
    private final Set<DormitoryListTreeEntity> openItems = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * 0 makes the route pass key as true; any other value passes false.
     */
    private int type;

    public StayPersonnelAdapter(@Nullable List<DormitoryListTreeEntity> data, int type) {
        super(R.layout.item_title, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryListTreeEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.rv_list);
        // A new child adapter is built on every bind, so the click listener always reads from this
        // row's children.
        DormitoryFloorAdapter dormitoryFloorAdapter = new DormitoryFloorAdapter(item.getChildren());
        dormitoryFloorAdapter.setOnItemClickListener((adapter, view, position) -> {
            DormitoryListTreeEntity dormitoryEntity = (DormitoryListTreeEntity) adapter.getItem(position);
            // The route type is always 1, and id is the tapped child's dorm id.
            ARouter.getInstance().build("/houseparent/DormitoryPersonnelActivity")
                    .withInt("type", 1)
                    .withString("id", dormitoryEntity.getDormId())
                    .withBoolean("key", type == 0 ? true : false)
                    .navigation();
        });
        mRecyclerView.setAdapter(dormitoryFloorAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Visibility is restored from the row's own state on bind, and the row tap toggles it.
        boolean opened = openItems.contains(item);
        mRecyclerView.setVisibility(opened ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_selector).setSelected(opened);
        // The listener is replaced on every bind, so a recycled view always toggles the item it
        // currently shows.
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            if (!openItems.contains(item)) {
                mRecyclerView.setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_selector).setSelected(true);
                openItems.add(item);
                isOpen = true;
            } else {
                mRecyclerView.setVisibility(View.GONE);
                helper.getView(R.id.iv_selector).setSelected(false);
                openItems.remove(item);
                isOpen = false;
            }
        });
    }
}
