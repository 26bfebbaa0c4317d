/*
 * Binds a flattened, expandable party-organization tree for the tree screen. Type 1 is the root,
 * type 0 a department, type 2 a person and type -1 a bottom spacer. Department rows toggle
 * expansion on tap and show a selector unless the mode is single people-selection. Person rows
 * show a selector only in multi mode. Taps on root, iv_selector and tv_tree_name are forwarded to
 * the host's child-click handler. setSelectAll flags the whole tree recursively and redraws.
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
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.data.local.Constant;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * 党组织结构树Adapter
 */

public class PartyBuildingOrganizationTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Indent per level in pixels, from view_margin.
     */
    private int mPadding;
    //是否单选
    private boolean isSingle;
    //筛选标识 TREE_SELECT_DEPARTMENT:选部门；TREE_SELECT_TEACHER：选人
    private int mSelectObj;
    /**
     * Defaults to false. When true in single people-selection mode, department rows forward root
     * clicks to the host.
     */
    private boolean hasMore = false;

    public PartyBuildingOrganizationTreeAdapter(Context mContext, @Nullable List<MultiItemEntity> data, boolean isSingle, int mSelectObj) {
        super(data);
        addItemType(1, R.layout.item_organization_department_root);
        addItemType(0, R.layout.item_organization_department);
        addItemType(2, R.layout.item_organization_staff);
        // Type -1 rows use the white bottom layout; the switch in convert binds nothing for them.
        addItemType(-1, R.layout.item_white_bg_bottom);
        this.isSingle = isSingle;
        // The float pixel size is truncated to an int.
        mPadding = (int) mContext.getResources().getDimension(R.dimen.view_margin);
        // Sets the base class's mContext field.
        this.mContext = mContext;
        this.mSelectObj = mSelectObj;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (!(item instanceof PartyBuildingOrganizationEntity)) {
            return;
        }
        PartyBuildingOrganizationEntity organizationEntity = (PartyBuildingOrganizationEntity) item;
        switch (item.getItemType()) {
            //根
            case 1:
            case 0:
                // Roots and departments share this binding and differ only in indentation.
                boolean isRoot = item.getItemType() == 1;
                if (organizationEntity.hasChild()) {
                    helper.setVisible(R.id.iv_expand, true);
                    // The arrow image follows the current expanded state, so rebinding after
                    // expand or collapse updates it.
                    helper.setImageResource(R.id.iv_expand, organizationEntity.isExpanded() ? R.mipmap.ic_list_list_down : R.mipmap.ic_list_list_up);
                    helper.itemView.setOnClickListener(v -> {
                        // The position is read at click time, so it stays correct after rows have
                        // been inserted or removed.
                        int pos = helper.getAdapterPosition();
                        if (organizationEntity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    });
                } else {
                    //没有子项时隐藏展开图标
                    helper.setVisible(R.id.iv_expand, false);
                }

                //单选（选人）
                if (isSingle && mSelectObj != Constant.TREE_SELECT_DEPARTMENT) {
                    helper.setGone(R.id.iv_selector, false);
                    //是否有更多选项
                    if (hasMore)
                        helper.addOnClickListener(R.id.root);
                } else {
                    helper.setGone(R.id.iv_selector, true);
                    helper.addOnClickListener(R.id.iv_selector);
                    helper.addOnClickListener(R.id.tv_tree_name);
                    helper.getView(R.id.iv_selector).setSelected(organizationEntity.isSelect());
                }
                helper.setText(R.id.tv_tree_name, organizationEntity.getName());
                //非根节点按层级缩进
                if (!isRoot) {
                    // Root rows keep their layout padding. Other rows are indented by level *
                    // mPadding, so a level 3 department gets 3 * mPadding.
                    helper.getView(R.id.view_department_root).setPadding(organizationEntity.getLevel() * mPadding, 0, 0, 0);
                }
                break;
            case 2:
                // Person rows indent by their full level and pad the other three sides by one
                // mPadding.
                helper.getView(R.id.root).setPadding
                        (organizationEntity.getLevel() * mPadding, mPadding, mPadding,
                                mPadding);
                ImageView mAvatar = helper.getView(R.id.iv_avatar);
                mAvatar.setVisibility(View.VISIBLE);
                // Falls back to ic_default_group when the image cannot be loaded.
                ImageHelper.load(mAvatar, CommonUtils.getFullPic(organizationEntity.getImgUrl()), R.mipmap.ic_default_group);
                // The selector and its checked state appear only in multi mode.
                if (!isSingle) {
                    helper.setGone(R.id.iv_selector, true);
                    helper.getView(R.id.iv_selector).setSelected(organizationEntity.isSelect());
                } else {
                    helper.setGone(R.id.iv_selector, false);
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
     * Recurses from each entity in the adapter data, so nodes inside collapsed branches are
     * flagged too, then redraws once.
     */
    public void setSelectAll(boolean isSelect) {
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof PartyBuildingOrganizationEntity) {
                deepSelect((PartyBuildingOrganizationEntity) entity, isSelect);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Recursion stops at nodes whose getSubItems() is null.
     */
    private void deepSelect(PartyBuildingOrganizationEntity entity, boolean isSelect) {
        entity.setSelect(isSelect);
        if (entity.getSubItems() != null) {
            for (PartyBuildingOrganizationEntity subEntity : entity.getSubItems()) {
                deepSelect(subEntity, isSelect);
            }
        }
    }
}
