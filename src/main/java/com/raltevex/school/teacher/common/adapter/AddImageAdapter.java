/*
 * Shows picked image paths in which an empty string marks the add-picture slot. That row shows the
 * placeholder icon with no remove button, and every other row loads its path as a rounded image.
 * setData inserts new paths before the last row, so the slot stays at the end.
 */
package com.raltevex.school.teacher.common.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class AddImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Limit and max size are only stored for callers to read back, and the adapter enforces
     * neither. Both stay 0 unless the three-argument constructor is used.
     */
    private long mMaxSize;
    private int mLimit;
    private boolean mShowRemove = true;

    public AddImageAdapter(@Nullable List<String> data, boolean showRemove) {
        super(R.layout.item_select_img, data);
        mShowRemove = showRemove;
    }

    public AddImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_select_img, data);
    }

    public AddImageAdapter(@Nullable List<String> data, int limit, long maxSize) {
        super(R.layout.item_select_img, data);
        mMaxSize = maxSize;
        mLimit = limit;
    }

    public long getMaxSize() {
        return mMaxSize;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setData(String newData) {
        //因为是添加到倒数第2个位置
        mData.add(getItemCount() - 1, newData);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.iv_remove, false);
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_add_picture);
        } else {
            ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img), item, R.mipmap.icon_add_picture);
            if (mShowRemove) {
                helper.addOnClickListener(R.id.iv_remove);//添加删除按钮可以触发点击事件
            }
            helper.setVisible(R.id.iv_remove, mShowRemove);
        }
    }
}
