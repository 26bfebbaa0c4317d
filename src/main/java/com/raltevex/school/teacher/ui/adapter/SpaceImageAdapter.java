/*
 * Shows image URLs as rounded thumbnails in a grid cell. The nested grid inside SpaceIndexAdapter
 * uses it.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class SpaceImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpaceImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_space_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // icon_add_picture is passed as the fallback image to the rounded loader.
        ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img),item, R.mipmap.icon_add_picture);
    }
}
