/*
 * Shows a list of pictures from path strings, one image per row of the offline exercise details
 * layout.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

public class OfflineExerciseDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * When false, each string is treated as a server path and expanded with CommonUtils.getFullPic
     * before loading. When true, the string goes to ImageHelper unchanged. The one-argument
     * constructor leaves it false.
     */
    private boolean isLocal = false;
    public OfflineExerciseDetailsAdapter(@Nullable List<String> data) {
        super(R.layout.item_offline_exercise_details, data);
    }

    public OfflineExerciseDetailsAdapter(@Nullable List<String> data,boolean isLocal) {
        super(R.layout.item_offline_exercise_details, data);
        this.isLocal=isLocal;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageHelper.load((ImageView) helper.getView(R.id.iv_picture), !isLocal?CommonUtils.getFullPic(item):item);
    }
}
