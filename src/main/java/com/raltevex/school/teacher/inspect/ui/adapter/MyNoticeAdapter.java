/*
 * Binds notice records to item_my_notice rows: avatar, object and institution names, shortened
 * happen time, a signed score and an appeal status label. The status text is written into the view
 * with id add_img. As in the inspection list, the avatar is loaded for every row but visible only
 * when pageType is 0.
 */
package com.raltevex.school.teacher.inspect.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.MyNoticeEntity;

import java.util.List;

public class MyNoticeAdapter extends BaseQuickAdapter<MyNoticeEntity, BaseViewHolder> {

    private int pageType;

    public MyNoticeAdapter(@Nullable List<MyNoticeEntity> data, int pageType) {
        super(R.layout.item_my_notice, data);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoticeEntity item) {
        ImageHelper.load((ImageView) helper.getView(R.id.head_icon_iv), CommonUtils.getFullPic(item.getObjectImgUrl()), R.mipmap.portrait_man);

        // Status strings 0, 1 and 2 become pending, succeeded and failed, shown in blue, green and
        // red. An empty or any other value blanks the label and leaves its colour as it was.
        if (TextUtils.isEmpty(item.getMiaStatus())) {
            helper.setText(R.id.add_img, "");
        } else if ("0".equals(item.getMiaStatus())) {
            helper.setText(R.id.add_img, "申诉中").setTextColor(R.id.add_img, ContextCompat.getColor(mContext, R.color.main_blue));
        } else if ("1".equals(item.getMiaStatus())) {
            helper.setText(R.id.add_img, "申诉成功").setTextColor(R.id.add_img, Color.parseColor("#54DCC7"));
        } else if ("2".equals(item.getMiaStatus())) {
            helper.setText(R.id.add_img, "申诉失败").setTextColor(R.id.add_img, ContextCompat.getColor(mContext, R.color.main_red));
        } else {
            helper.setText(R.id.add_img, "");
        }

        String score = "";
        // A positive score gets a leading plus, e.g. 5 shows +5, while zero and negatives print
        // unchanged. The score's colour is not set here.
        if (item.getInstitutionScore() > 0) {
            score = "+" + item.getInstitutionScore();
        } else {
            score = "" + item.getInstitutionScore();
        }

        helper.setText(R.id.tv_name, item.getObjectName() + "-" + item.getInstitutionName()).setText(R.id.tv_time, DateTimeUtils.formatData(item.getHappenDate(), "yyyy-MM-dd HH:mm", "MM-dd HH:mm")).setText(R.id.number_tv, score).setGone(R.id.head_icon_iv, (pageType == 0));
    }
}
