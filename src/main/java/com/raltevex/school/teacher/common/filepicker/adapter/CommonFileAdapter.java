/*
 * Binds a flat list of FileEntity rows into the same item_file_picker cell. Each cell shows the
 * name, the size stored on the entity, the selected state, and either a Glide thumbnail for IMG
 * items or the type's icon.
 */
package com.raltevex.school.teacher.common.filepicker.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.filepicker.model.FileEntity;
import com.raltevex.school.teacher.common.filepicker.util.PickerFileUtil;

import java.io.File;
import java.util.List;

public class CommonFileAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {


    public CommonFileAdapter(@Nullable List<FileEntity> data) {
        super(R.layout.item_file_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileEntity item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_detail, PickerFileUtil.getReadableFileSize(Long.valueOf(item.size)));
        // fileType is dereferenced without a check, so every item must carry one; there is no
        // default-icon fallback here, unlike the folder-aware adapter.
        String title = item.fileType.title;
        helper.getView(R.id.iv_choose).setSelected(item.isSelected);

        ImageView ivType = helper.getView(R.id.iv_type);
        if (title.equals("IMG")) {
            Glide.with(mContext).load(new File(item.path)).into(ivType);
        } else {
            ivType.setImageResource(item.fileType.iconStyle);
        }
    }
}
