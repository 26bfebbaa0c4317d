/*
 * Binds students to selectable rows in one of two modes. Single-choice mode tracks one selected
 * position in the adapter. Multi-choice mode tracks each item's isSelect flag and also shows sex
 * and student number. Callers change the selection through setSelected or setSelectAll.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;

import java.util.List;

/**
 * 选择人员
 */
public class SelectStudentAdapter extends BaseQuickAdapter<DormitoryStudentEntity, BaseViewHolder> {

    /**
     * -1 means nothing is chosen. In single mode a row shows as selected when this value equals
     * its layout position.
     */
    private int isSelected = -1;

    private boolean isSingle;

    public SelectStudentAdapter(@Nullable List<DormitoryStudentEntity> data, boolean isSingle) {
        super(R.layout.item_student, data);
        this.isSingle = isSingle;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryStudentEntity item) {

        // Sex code "4" picks the male placeholder and any other value the female one. A null sex
        // throws.
        ImageHelper.load((ImageView) helper.getView(R.id.iv_avatar), CommonUtils.getFullPic(item.imgUrl),
                item.sex.equals("4") ? R.mipmap.portrait_man : R.mipmap.portrait_woman);

        if (isSingle) {
            helper.setText(R.id.tv_name, item.name)
                    .setGone(R.id.tv_sex, false)
                    .setGone(R.id.tv_code, false);

            // Layout position is -1 before the holder is laid out. Without this check, -1 would
            // equal the initial isSelected and the row would show as selected.
            if (helper.getLayoutPosition() != -1)
                helper.getView(R.id.iv_selector).setSelected(isSelected == helper.getLayoutPosition());
            return;
        }

        //多选
        helper.getView(R.id.iv_selector).setSelected(item.isSelect);
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_sex, item.sex.equals("4") ? "性别：男" : "性别：女")
                .setText(R.id.tv_code, "学号：" + item.studentNo);
    }

    /**
     * Only stores the position and does not refresh the list, so the caller must notify the
     * adapter for the change to appear.
     */
    public void setSelected(int position) {
        isSelected = position;
    }

    /**
     * Sets every item's flag and redraws all rows. Only multi-choice rows show the result, because
     * single mode ignores isSelect.
     */
    public void setSelectAll(boolean isSelectAll) {
        for (DormitoryStudentEntity item : getData()) {
            item.isSelect = isSelectAll;
        }
        notifyDataSetChanged();
    }
}
