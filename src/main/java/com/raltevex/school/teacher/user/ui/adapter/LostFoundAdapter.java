/*
 * Binds lost-and-found posts: title, description, a day-month stamp and a time parsed from the
 * creation time, and up to three rounded thumbnails from a comma-separated image list. The stamp
 * is styled by spaceTextSize so that its first two characters appear larger than the rest.
 */
package com.raltevex.school.teacher.user.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiaoleilu.hutool.date.DateTime;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.data.entity.LostFoundEntity;

import java.util.List;

public class LostFoundAdapter extends BaseQuickAdapter<LostFoundEntity,BaseViewHolder> {
    public LostFoundAdapter(@Nullable List<LostFoundEntity> data) {
        super(R.layout.user_item_lost_found, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LostFoundEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getGoodsDescribe());
        // The creation time is parsed by hutool, and a value it cannot parse stops the bind.
        DateTime dateTime = DateUtil.parse(item.getCreateTime());
        int day = dateTime.dayOfMonth();
        // hutool's month() is zero-based, so adding 1 gives 1 for the first month.
        int month = dateTime.month()+1;
        String day1;
        // Pads to two digits so that spaceTextSize's fixed two-character large span covers exactly
        // the day.
        if (day < 10) {
            day1 = "0" + day;
        } else {
            day1 = day + "";
        }
        String month1;
        if (month < 10) {
            month1 = "0" + month;
        } else {
            month1 = month + "";
        }

        // hour(true) gives the 24-hour clock, and minutes are shown as the raw number.
        helper.setText(R.id.tv_time, dateTime.hour(true) + ":" + dateTime.minute());
        // Day 5 of month 3 gives "0503月", with "05" in the large style and "03月" in the smaller
        // one.
        helper.setText(R.id.tv_month_day,spaceTextSize(mContext,day1+month1 + "月"));

        if (item.getImg() != null) {
            // Splits on commas, so "a.jpg,b.jpg" gives two thumbnails, and the second and third
            // slots are shown or hidden to match the count.
            String[] imgs = item.getImg().split(",");
            if (imgs.length > 0) {
                helper.setVisible(R.id.layout_img, true);
                switch (imgs.length) {
                    case 1:
                        ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img1), CommonUtils.getFullPic(imgs[0]), R.mipmap.ic_default);
                        helper.setVisible(R.id.iv_img2, false);
                        helper.setVisible(R.id.iv_img3, false);
                        break;
                    case 2:
                        ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img1), CommonUtils.getFullPic(imgs[0]), R.mipmap.ic_default);
                        ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img2), CommonUtils.getFullPic(imgs[1]), R.mipmap.ic_default);
                        helper.setVisible(R.id.iv_img2, true);
                        helper.setVisible(R.id.iv_img3, false);
                        break;
                    case 3:
                        ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img1), CommonUtils.getFullPic(imgs[0]), R.mipmap.ic_default);
                        ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img2), CommonUtils.getFullPic(imgs[1]), R.mipmap.ic_default);
                        ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img3), CommonUtils.getFullPic(imgs[2]), R.mipmap.ic_default);
                        helper.setVisible(R.id.iv_img2, true);
                        helper.setVisible(R.id.iv_img3, true);
                        break;
                    // With more than three images, no slot is loaded.
                    default:
                        break;
                }
            }

        } else {
            // setGone with false hides the image row when the image field is null.
            helper.setGone(R.id.layout_img, false);
        }
    }


    /**
     * Applies the big style to characters 0 and 1 and the regular style from index 2 to the end.
     * Text shorter than two characters makes setSpan throw.
     */
    public SpannableString spaceTextSize(Context context, String text) {

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.spaceTextStyleBig), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.spaceTextStyle), 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


}
