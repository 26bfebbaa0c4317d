/*
 * Renders a chapter tree in which item types 1 to 4 each have their own layout but are all bound
 * the same way. Tapping a name either reports a final chapter through EndChapterClickListener or
 * expands or collapses that node in place, using BaseMultiItemQuickAdapter's expand and collapse.
 */
package com.raltevex.school.teacher.minilesson.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonChapterEntity;

import java.util.List;

public class SelectChapterAdapter extends BaseMultiItemQuickAdapter<MiniLessonChapterEntity, BaseViewHolder> {

    private EndChapterClickListener endChapterClickListener;

    public SelectChapterAdapter(List<MiniLessonChapterEntity> data) {
        super(data);
        // Item types 1 to 4 map to the four level layouts, and convert handles exactly these
        // values.
        addItemType(1, R.layout.item_chapter_level1);
        addItemType(2, R.layout.item_chapter_level2);
        addItemType(3, R.layout.item_chapter_level3);
        addItemType(4, R.layout.item_chapter_level4);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiniLessonChapterEntity item) {
        switch (item.getItemType()) {
            case 1:
                init(helper, item);
                break;
            case 2:
                init(helper, item);
                break;
            case 3:
                init(helper, item);
                break;
            case 4:
                init(helper, item);
                break;
            // Items of any other type are left unbound.
            default:
                break;
        }
    }

    private void init(BaseViewHolder helper, MiniLessonChapterEntity item) {
        // The arrow is visible only when leaf is "2", and it points down while the node is
        // expanded.
        helper.setImageResource(R.id.iv_expand, item.isExpanded() ? R.mipmap.ic_arrow_down : R.mipmap.ic_arrow_right);
        helper.setVisible(R.id.iv_expand, item.getLeaf().equals("2"));
        helper.setText(R.id.tv_name, item.getName());
        // Level-1 nodes stay black in every state; deeper nodes turn blue while expanded.
        if (item.getLevel() == 1 || !item.isExpanded()){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.text_black));
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.main_blue));
        }
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A leaf of "1" with a listener set goes to the listener. Otherwise, including a
                // "1" node when no listener is set, the tap toggles expansion.
                if (item.getLeaf().equals("1") && endChapterClickListener!=null) {
                    endChapterClickListener.onEndChapterClickListener(item);
                } else {
                    //获取当前的item position
                    int pos = helper.getAdapterPosition();
                    if (item.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                }
            }
        });
    }

    public void setEndChapterClickListener(EndChapterClickListener endChapterClickListener) {
        this.endChapterClickListener = endChapterClickListener;
    }

    public interface EndChapterClickListener {
        void onEndChapterClickListener(MiniLessonChapterEntity data);
    }


}
