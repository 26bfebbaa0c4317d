/*
 * Renders a textbook's chapter tree as an expandable list in which both item types share one
 * layout. Type 0 rows are top-level chapters with a fixed background. Type 1 rows are deeper
 * nodes: their background is cleared, and their arrow is indented according to the node's level. A
 * node with children toggles expand or collapse when its row is tapped, a leaf reports taps on
 * ll_layout as child clicks, and every row reports taps on its selection box.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.TaskBookData;

import java.util.List;

public class TaskBookAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Indentation step in pixels, read once from a dimension resource and multiplied by the depth
     * in convert.
     */
    private int mPadding;//item的左padding

    public TaskBookAdapter(Context mContext, @Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_task_book_chapter);
        addItemType(1, R.layout.item_task_book_chapter);
        this.mContext = mContext;
        mPadding = (int)mContext.getResources().getDimension(R.dimen.view_margin_xlarge);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item_multi) {
        if (!(item_multi instanceof TaskBookData)){
            return;
        }
        TaskBookData item = (TaskBookData) item_multi;
        switch (item.getItemType()) {
            case 0:
                helper.setBackgroundRes(R.id.ll_layout, R.drawable.shape_task_issue_chapter_item);
                // Only chapters with children get an expand toggle, and the arrow's selected state
                // mirrors the expansion flag.
                if (item.hasSubItem()) {
                    helper.getView(R.id.iv_task_tag).setSelected(item.isExpanded());
                    helper.itemView.setOnClickListener(view -> {
                        // The position is read when the click happens, because expanding or
                        // collapsing rows above this one shifts its position.
                        int position = helper.getAdapterPosition();
                        if (item.isExpanded()) {
                            collapse(position);
                        } else {
                            expand(position);
                        }
                    });
                }
                helper.setText(R.id.tv_task_name, item.getName());
                // Selection comes from the item's isSelect field; taps on the box are left to the
                // host's child-click listener.
                helper.getView(R.id.iv_selector).setSelected(item.isSelect);
                helper.addOnClickListener(R.id.iv_selector);
                break;
            case 1:
                //清除item的颜色，避免复用item出现的问题
                helper.setBackgroundColor(R.id.ll_layout,mContext.getResources().getColor(R.color.transparent));
                if (item.hasSubItem()) {
                    helper.setVisible(R.id.iv_task_tag,true);
                    // For a node with children, the inner layout loses its click listener and
                    // clickability, so a tap falls through to the itemView toggle even if this
                    // recycled view last held a leaf.
                    View ll_layout = helper.getView(R.id.ll_layout);
                    ll_layout.setOnClickListener(null);
                    ll_layout.setClickable(false);
                    helper.getView(R.id.iv_task_tag).setSelected(item.isExpanded());
                    // An expanded parent is drawn in main blue and a collapsed one in the title
                    // color, so the text color tracks the toggle.
                    helper.setTextColor(R.id.tv_task_name,item.isExpanded() ?
                            mContext.getResources().getColor(R.color.main_blue):
                            mContext.getResources().getColor(R.color.title_color));
                    helper.itemView.setOnClickListener(view -> {
                        int position = helper.getAdapterPosition();
                        if (item.isExpanded()) {
                            collapse(position);
                        } else {
                            expand(position);
                        }
                    });
                }else {
                    // A leaf reports taps on ll_layout as child clicks and hides the arrow with
                    // setVisible(false), which keeps the arrow's space in the layout.
                    helper.addOnClickListener(R.id.ll_layout);
                    helper.setVisible(R.id.iv_task_tag,false);
                    helper.setTextColor(R.id.tv_task_name,mContext.getResources().getColor(R.color.text_black));
                }
                helper.setText(R.id.tv_task_name, item.getName());
                helper.getView(R.id.iv_selector).setSelected(item.isSelect);
                helper.addOnClickListener(R.id.iv_selector);
                View iv_task_tag = helper.getView(R.id.iv_task_tag);
                // Levels above 2 indent the arrow by (level - 2) steps, so level 3 gets one
                // mPadding and level 5 gets three. Levels 2 and below get zero padding, which
                // clears any indent left by a recycled deeper row.
                if (item.getLevel()>2){
                    iv_task_tag.setPadding((item.getLevel()-2)*mPadding,0,0,0);
                }else {
                    iv_task_tag.setPadding(0,0,0,0);
                }
                break;
            default:
                break;
        }
    }
}
