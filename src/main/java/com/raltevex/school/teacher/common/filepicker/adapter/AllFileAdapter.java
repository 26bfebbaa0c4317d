/*
 * Binds FileEntity rows into item_file_picker cells for a browser that mixes folders and files.
 * Folders get a folder icon, and their check mark and detail text are hidden. Files show a Glide
 * thumbnail for IMG items, their type icon, or a default icon when fileType is null, along with
 * their size on disk and their selected state.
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

public class AllFileAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {


    public AllFileAdapter(@Nullable List<FileEntity> data) {
        super(R.layout.item_file_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileEntity item) {
        File file = item.mFile;

        helper.setText(R.id.tv_name, item.name);

        // Both branches set the visibility of iv_choose and tv_detail, so a recycled cell that
        // switches between folder and file is restored; setGone with false hides the view.
        if (file.isDirectory()) {
            helper.setImageResource(R.id.iv_type, R.mipmap.file_picker_folder);
            helper.setGone(R.id.iv_choose, false);
            helper.setGone(R.id.tv_detail, false);
        } else {
            if (item.fileType != null) {
                if (item.fileType.title.equals("IMG")) {
                    Glide.with(mContext).load(new File(item.path)).into((ImageView) helper.getView(R.id.iv_type));
                } else {
                    helper.setImageResource(R.id.iv_type, item.fileType.iconStyle);
                }
            } else {
                helper.setImageResource(R.id.iv_type, R.mipmap.file_picker_def);
            }
            helper.setGone(R.id.iv_choose, true);
            helper.setGone(R.id.tv_detail, true);
            // The size is read from disk with file.length on each bind rather than taken from the
            // entity.
            helper.setText(R.id.tv_detail, PickerFileUtil.getReadableFileSize(file.length()));
            helper.getView(R.id.iv_choose).setSelected(item.isSelected);
        }
    }
}
