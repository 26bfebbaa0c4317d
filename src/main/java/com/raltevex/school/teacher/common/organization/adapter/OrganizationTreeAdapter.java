/*
 * Binds a flattened, expandable OrganizationEntity tree. Type 0 rows are departments that expand
 * or collapse on tap, and type 1 rows are staff. Rows are indented by level times mPadding.
 * isSingle and mSelectObj decide which selectors show and which child clicks reach the host
 * through addOnClickListener. setSelectAll flags every node recursively and redraws.
 */
package com.raltevex.school.teacher.common.organization.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * 组织结构树Adapter
 */

public class OrganizationTreeAdapter extends
        BaseMultiItemQuickAdapter<MultiItemEntity,
                BaseViewHolder> {

    /**
     * Indent per tree level in pixels, taken from view_margin_xlarge.
     */
    private int mPadding;
    //是否单选
    private boolean isSingle;
    //针对已选部门和审批人的筛选标识 TREE_SELECT_DEPARTMENT:选部门；TREE_SELECT_TEACHER：选人
    private int mSelectObj;
    /**
     * Defaults to false. When true in single people-selection mode, department rows forward
     * layout_item clicks to the host.
     */
    private boolean hasMore = false;

    public OrganizationTreeAdapter(Context mContext, @Nullable List<MultiItemEntity>
            data, boolean isSingle, int mSelectObj) {
        super(data);
        // These type ids must match the entities' getItemType values: 0 for department rows, 1 for
        // staff rows.
        addItemType(0, R.layout.item_organization_department_root);
        addItemType(1, R.layout.item_organization_staff);
        this.isSingle = isSingle;
        // getDimension returns pixels as a float, and the cast drops the fraction.
        mPadding = (int) mContext.getResources().getDimension(R.dimen
                .view_margin_xlarge);
        // Sets the base class's mContext field.
        this.mContext = mContext;
        this.mSelectObj = mSelectObj;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (!(item instanceof OrganizationEntity)) {
            return;
        }
        OrganizationEntity organizationEntity = (OrganizationEntity) item;
        switch (item.getItemType()) {
            case 0:
                // Level 0 marks the root department, which gets the blue background and no indent.
                boolean isRoot = organizationEntity.getLevel() == 0;
                helper.setVisible(R.id.iv_expand, organizationEntity.hasChild
                        ());
                if (organizationEntity.hasChild()) {
                    helper.getView(R.id.iv_expand).setSelected
                            (organizationEntity.isExpanded());
                    // The position is read at click time, so it stays correct after earlier
                    // expands or collapses have inserted or removed rows.
                    helper.itemView.setOnClickListener(v -> {
                        int pos = helper.getAdapterPosition();
                        if (organizationEntity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    });
                }
                //单选（选人）
                if (isSingle && mSelectObj != Constant.TREE_SELECT_DEPARTMENT) {
                    helper.setGone(R.id.iv_selector, false);
                    //是否有更多选项
                    if (hasMore)
                        helper.addOnClickListener(R.id.layout_item);
                } else {
                    helper.setGone(R.id.iv_selector, true);
                    helper.addOnClickListener(R.id.iv_selector);
                    helper.addOnClickListener(R.id.tv_tree_name);
                    helper.getView(R.id.iv_selector).setSelected
                            (organizationEntity.isSelect());
                }
                helper.setText(R.id.tv_tree_name, organizationEntity.getName());
                View mCurrent = helper.getView(R.id.layout_item);
                if (!isRoot) {
                    // Example: a level 2 department is indented by 2 * mPadding and drawn on the
                    // white background.
                    mCurrent.setPadding(organizationEntity.getLevel() *
                            mPadding, 0, 0,
                            0);
                    helper.setBackgroundRes(R.id.layout_item,
                            R.drawable.shape_white_corners_fill_10);
                } else {
                    mCurrent.setPadding(0, 0, 0, 0);
                    helper.setBackgroundRes(R.id.layout_item, R.drawable
                            .shape_blue_corners_10_fill);
                }
                break;
            case 1:
                // Staff rows indent by one level less than their level, so a level 1 staff row has
                // no left padding.
                helper.getView(R.id.root).setPadding
                        ((organizationEntity.getLevel() - 1) * mPadding, 0, 0,
                                0);

                ImageView mAvatar = helper.getView(R.id.iv_avatar);
                mAvatar.setVisibility(View.VISIBLE);
                // The avatar is looked up by the entity id, with a male portrait as fallback.
                ImageHelper.loadTeacherAvatar(mAvatar, organizationEntity
                                .getId(),
                        R
                                .mipmap
                                .portrait_man);

                // setGone shows the selector only when isSingle is false, and its checked state is
                // drawn only then.
                helper.setGone(R.id.iv_selector, !isSingle);
                //多选时显示选中状态
                if (!isSingle) {
                    helper.getView(R.id.iv_selector).setSelected
                            (organizationEntity.isSelect());
                }
                helper.addOnClickListener(R.id.root);
                helper.setText(R.id.tv_name, organizationEntity.getName());
                break;
        }
    }

    public void setSelectAll() {
        this.setSelectAll(true);
    }

    /**
     * Recurses from each entity in the adapter data, so sub items of collapsed nodes are flagged
     * too, then redraws every row once.
     */
    public void setSelectAll(boolean isSelect) {
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof OrganizationEntity) {
                deepSelect((OrganizationEntity) entity, isSelect);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Recursion stops at nodes whose getSubItems() is null.
     */
    private void deepSelect(OrganizationEntity entity, boolean isSelect) {
        entity.setSelect(isSelect);
        if (entity.getSubItems() != null) {
            for (OrganizationEntity subEntity : entity.getSubItems()) {
                deepSelect(subEntity, isSelect);
            }
        }
    }
}
