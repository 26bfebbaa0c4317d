/*
 * Drives a member picker for building a group: expandable group header rows hold user rows, and a
 * bottom type renders an empty placeholder layout. Tapping a header with no sub-items hands it to
 * the listener and blocks further expand or collapse taps until the caller re-enables them through
 * setGroupCanClick. Headers with sub-items toggle open and closed. Selection lives in mSelMap,
 * keyed by user id; the adapter only reads it to draw the check state, and callers change it
 * through getSelMap and then refresh.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建群组
 */
public class AppCreateGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public final static int TYPE_GROUP = 0;
    public final static int TYPE_ITEM = 1;
    /**
     * Item type for the trailing placeholder row, for which convert draws nothing.
     */
    public final static int TYPE_ITEM_BOTTOM = -1;

    private ContactsStudentAdapter.OnSuccessClikListener onSuccessClikListener;

    /**
     * Cleared when an empty group is tapped. While false, header taps neither expand nor collapse.
     */
    private boolean groupCanClick = true;

    /**
     * Entries are matched against user ids in convert, not against names.
     */
    List<String> userNames = new ArrayList<>();

    private Map<String, UserEntity> mSelMap = new HashMap<>();


    public AppCreateGroupAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_GROUP, R.layout.item_contacts_group);
        addItemType(TYPE_ITEM, R.layout.item_app_create_group);
        addItemType(TYPE_ITEM_BOTTOM, R.layout.item_null);
    }

    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_GROUP:
                if (item instanceof ContactsGroupEntity) {
                    // setGone shows the spacer when its argument is true, so every header except
                    // the one at layout position 0 gets a top gap.
                    holder.setGone(R.id.view_space, holder.getLayoutPosition() != 0);
                    ContactsGroupEntity groupEntity = (ContactsGroupEntity) item;
                    View iv_expand = holder.getView(R.id.iv_expand);
                    iv_expand.setSelected(groupEntity.isExpanded());
                    holder.setText(R.id.tv_class_name, groupEntity.getTitle());
                    holder.setText(R.id.tv_number, groupEntity.getCount() + "人");

                    holder.itemView.setOnClickListener(view -> {
                        // Position is read at tap time rather than bind time, because expanding or
                        // collapsing earlier groups shifts rows.
                        int pos = holder.getAdapterPosition();
                        if (!groupEntity.hasSubItem()) {
                            groupCanClick = false;
                            if (onSuccessClikListener != null) {
                                onSuccessClikListener.OnSuccess(pos, groupEntity);
                            }
                        } else {
                            if (groupCanClick) {
                                if (groupEntity.isExpanded()) {
                                    collapse(pos);
                                } else {
                                    expand(pos);
                                }
                            }
                        }
                    });
                }
                break;
            case TYPE_ITEM:
                if (!(item instanceof UserEntity)) {
                    return;
                }
                UserEntity userEntity = (UserEntity) item;
                ImageView iv_choose = holder.getView(R.id.iv_choose);
                // Checked state is derived from the selection map on each bind, so recycled rows
                // reflect the map's current contents.
                iv_choose.setSelected(mSelMap.containsKey(userEntity.getId()));
                ImageHelper.loadAvatarWithType((ImageView) holder.getView(R.id.iv_avatar)
                        , userEntity.getId(), userEntity.getJob() == 1 ? "1" : "0");
                holder.setText(R.id.tv_name, userEntity.getName());
                // A user with registration status "0", or whose id is already in userNames, is not
                // selectable. Selectable rows route root taps through BaseQuickAdapter's
                // child-click listener. Other rows hide the selector but keep its space, and drop
                // any click handler left from an earlier bind.
                if (!userEntity.getRegisterStatus().equals("0") && !userNames.contains(userEntity.getId())) {
                    iv_choose.setVisibility(View.VISIBLE);
                    holder.addOnClickListener(R.id.root);
                } else {
                    iv_choose.setVisibility(View.INVISIBLE);
                    holder.getView(R.id.root).setOnClickListener(null);
                }
                break;
            default:
                break;
        }
    }

    public Map<String, UserEntity> getSelMap() {
        return mSelMap;
    }


    /**
     * Takes ContactsStudentAdapter's listener type rather than the interface declared in this
     * class.
     */
    public void setOnSuccessClikListener(ContactsStudentAdapter.OnSuccessClikListener onSuccessClikListener) {
        this.onSuccessClikListener = onSuccessClikListener;
    }

    public interface OnSuccessClikListener {
        void OnSuccess(int position, ContactsGroupEntity groupEntity);
    }

    public boolean isGroupCanClick() {
        return groupCanClick;
    }

    public void setGroupCanClick(boolean groupCanClick) {
        this.groupCanClick = groupCanClick;
    }
}
