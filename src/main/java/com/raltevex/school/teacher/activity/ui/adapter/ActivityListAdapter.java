/*
 * Binds activity list rows with one of two layouts, chosen by each entity's item type. Type 0 rows
 * add a sign-up status badge and a deadline line. Type 1 rows show only the cover and the name.
 * The cover is the first file of type 2 with a non-empty path, loaded through Glide from its full
 * URL; when there is none, a default image is shown.
 */
package com.raltevex.school.teacher.activity.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.activity.R;
import com.raltevex.school.teacher.activity.data.entity.ActivityEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.List;

public class ActivityListAdapter extends BaseMultiItemQuickAdapter<ActivityEntity, BaseViewHolder> {


    public ActivityListAdapter(List<ActivityEntity> data) {
        super(data);
        addItemType(0, R.layout.item_activity0);
        addItemType(1, R.layout.item_activity1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityEntity item) {

        String reallyIconUrl = "";
        // Scans in order and stops at the first match. For example, files of types [1, 2, 2] with
        // paths set pick the second entry. getFiles() must return a list, not null.
        for (int i = 0; i < item.getFiles().size(); i++) {
            ActivityEntity.FilesBean file = item.getFiles().get(i);
            if (file.getFileType() == 2 && !TextUtils.isEmpty(file.getFilePath())) {
                reallyIconUrl = file.getFilePath();
                break;
            }
        }

        ImageView iv = helper.getView(R.id.iv);
        if (!TextUtils.isEmpty(reallyIconUrl)) {
            // FIT_XY stretches a loaded cover to fill the view, while the placeholder uses
            // FIT_CENTER to keep its proportions.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).load(CommonUtils.getFullPic(reallyIconUrl)).into(iv);
        } else {
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setImageResource(R.drawable.default_img);
        }
        helper.setText(R.id.tv_name, item.getActivityName());
        if (item.getItemType() == 0) {
            TextView tv = helper.getView(R.id.tv_state);
            // Status values other than 0 and 1 leave the badge text and background from whatever
            // row this recycled view showed before.
            if (item.getStatus() == 0) {
                tv.setText("报名中");
                tv.setBackgroundResource(R.drawable.shape_state_green);
            } else if (item.getStatus() == 1) {
                tv.setText("报名结束");
                tv.setBackgroundResource(R.drawable.shape_state_gray);
            }
            helper.setText(R.id.time, String.format("报名截止：%s", item.getEndDate()));
        }
    }
}
