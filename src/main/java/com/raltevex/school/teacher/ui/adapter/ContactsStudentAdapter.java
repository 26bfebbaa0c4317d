/*
 * Shows a two-level contacts list where group headers expand or collapse to reveal student rows,
 * each item picking its layout by getItemType. A group with children toggles in place through the
 * base adapter's expand and collapse. A group without children is handed, with its adapter
 * position, to the registered OnSuccessClikListener. Student rows expose their root view as a
 * child click target for the owner.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;
import com.raltevex.school.teacher.data.entity.StudentEntity;

import java.util.List;

public class ContactsStudentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These codes must match what each MultiItemEntity returns from getItemType. TYPE_ITEM_BOTTOM
     * maps to an empty layout, and convert binds nothing for it.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_ITEM_BOTTOM = -1;
    //组织点击
    private boolean groupCanClick = false;

    public ContactsStudentAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_GROUP, R.layout.item_contacts_group);
        addItemType(TYPE_ITEM, R.layout.item_contacts_student);
        addItemType(TYPE_ITEM_BOTTOM, R.layout.item_null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_GROUP:
                // The instanceof checks guard the casts: an item whose type code does not match
                // its class is skipped and its row is left unbound.
                if (!(item instanceof ContactsGroupEntity)) break;
                // setGone with true shows the spacer, so it appears above every group except the
                // one in row 0.
                holder.setGone(R.id.view_space, holder.getLayoutPosition() != 0);


                final ContactsGroupEntity groupEntity = (ContactsGroupEntity) item;
                holder.getView(R.id.iv_expand).setSelected(groupEntity.isExpanded());
                holder.setText(R.id.tv_class_name, groupEntity.getTitle());
                holder.setText(R.id.tv_number, groupEntity.getCount() + "人");


                // A new listener is set on every bind and captures this row's entity. The position
                // is read at click time with getAdapterPosition, so it stays correct after earlier
                // groups expand or collapse.
                holder.itemView.setOnClickListener(view -> {
                    final int pos = holder.getAdapterPosition();
                    // A group with no children cannot expand, so the click is reported to the
                    // listener instead and the handler returns early.
                    if (!groupEntity.hasSubItem()){
                        this.groupCanClick = false;
                        if(onSuccessClikListener != null){
                            onSuccessClikListener.OnSuccess(pos,groupEntity);
                        }
                        return;
                    }
                    // expand and collapse insert or remove the group's sub items below pos, and
                    // the arrow icon's selected state follows isExpanded on the next bind.
                    if (groupEntity.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_ITEM:
                if (!(item instanceof StudentEntity)) break;
                final StudentEntity studentEntity = (StudentEntity) item;
                Log.e("student_info",studentEntity.toString());
                // The placeholder avatar depends on the sex value: a trimmed "4" picks
                // portrait_boy, and any other value, or an empty or null one, picks portrait_girl.
                ImageHelper.load((ImageView) holder.getView(R.id.iv_avatar), CommonUtils.getFullPic(studentEntity.getImgUrl()),
                        !TextUtils.isEmpty(studentEntity.getSex())&&studentEntity.getSex().trim().equals("4") ? R.mipmap.portrait_boy : R.mipmap.portrait_girl);

                // The sex icon is selected for a trimmed "4" and also when the value is empty or
                // null; any other value leaves it unselected.
                if(!TextUtils.isEmpty(studentEntity.getSex())){
                    holder.getView(R.id.iv_sex).setSelected(studentEntity.getSex().trim().equals("4"));
                }else {
                    holder.getView(R.id.iv_sex).setSelected(true);
                }
                holder.setText(R.id.tv_name, studentEntity.getName());
                // A missing student code is passed as "" into the f_school_id format string, so
                // the label is still filled in.
                holder.setText(R.id.tv_student_code, mContext.getString(R.string.f_school_id,TextUtils.isEmpty(studentEntity.getStudentCode()) ? "" : studentEntity.getStudentCode()));
                holder.addOnClickListener(R.id.root);
                break;
        }
    }


    /**
     * Single receiver for clicks on groups without children; while it is null, such clicks do
     * nothing.
     */
    private OnSuccessClikListener onSuccessClikListener;

    public void setOnSuccessClikListener(OnSuccessClikListener onSuccessClikListener) {
        this.onSuccessClikListener = onSuccessClikListener;
    }

    /**
     * pos is the adapter position at the moment of the click.
     */
    public interface OnSuccessClikListener{
        public void OnSuccess(int pos, ContactsGroupEntity item);
    }

    public boolean isGroupCanClick() {
        return groupCanClick;
    }

    public void setGroupCanClick(boolean groupCanClick) {
        this.groupCanClick = groupCanClick;
    }
}
