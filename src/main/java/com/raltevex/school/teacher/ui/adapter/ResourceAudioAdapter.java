/*
 * Shows each VideoEntity as an item_resource_audio row with its file name, its look count and a
 * cover image. The cover path goes through CommonUtils.getFullPic before ImageHelper.load puts it
 * into iv_img.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.VideoEntity;

import java.util.List;

public class ResourceAudioAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public ResourceAudioAdapter(@Nullable List<VideoEntity> data) {
        super(R.layout.item_resource_audio, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntity item) {
        holder.setText(R.id.tv_file_name,item.getFilename());
        // Appending "" turns the count into a String, so the text overload of setText is used.
        holder.setText(R.id.tv_look_num,item.getNumLook()+"");
        ImageHelper.load((ImageView) holder.getView(R.id.iv_img), CommonUtils.getFullPic(item.getCover()));
    }
}
