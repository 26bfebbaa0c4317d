/*
 * Lists VideoEntity items as item_resource_file rows with file name and look count. The iv_icon
 * image is chosen from the file name: a text icon, a spreadsheet icon, or a presentation icon that
 * also covers PDF. A name matching none of these leaves the icon image unchanged.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.VideoEntity;

import java.util.List;

public class ResourceFileAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public ResourceFileAdapter(@Nullable List<VideoEntity> data) {
        super(R.layout.item_resource_file, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntity item) {
        holder.setText(R.id.tv_file_name,item.getFilename());
        ImageView img = (ImageView) holder.getView(R.id.iv_icon);
        holder.setText(R.id.tv_look_num,item.getNumLook()+"");

        // The checks use contains, not endsWith, and run in order, so "notes.txt.pdf" matches
        // ".txt" first and gets the text icon. A ".xls" check already matches ".xlsx" names, and
        // ".ppt" already matches ".pptx".
        if (item.getFilename().contains(".txt")){
            img.setImageResource(R.mipmap.ic_resources_txt);
        }else if (item.getFilename().contains(".xls") || item.getFilename().contains(".xlsx")){
            img.setImageResource(R.mipmap.ic_resources_excel);
        }else if (item.getFilename().contains(".ppt") || item.getFilename().contains(".pdf") || item.getFilename().contains(".pptx") ){
            img.setImageResource(R.mipmap.ic_resources_ppt);
        }
    }
}
