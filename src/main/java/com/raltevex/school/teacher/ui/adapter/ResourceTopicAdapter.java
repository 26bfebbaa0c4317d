/*
 * Supplies one item_resource_topic row for each VideoEntity in the given list, using the library's
 * single-layout quick adapter.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.VideoEntity;

import java.util.List;

public class ResourceTopicAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public ResourceTopicAdapter(@Nullable List<VideoEntity> data) {
        // The layout id and the list go to the base adapter, and @Nullable allows a null list.
        super(R.layout.item_resource_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntity item) {

    }
}
