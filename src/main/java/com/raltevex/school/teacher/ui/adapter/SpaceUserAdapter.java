/*
 * Binds comment entries to rows of a personal timeline list. Each row shows the first attached
 * image and the image count, the text, the like state and count, and a day, month and weekday
 * label built from the create time. A year divider appears above a row only when its year differs
 * from the previous item's, so rows are compared with their neighbour in `getData()`. Clicks on
 * the text and the like icon go to the adapter's child-click listener, and `getWeekDayByWeek`
 * turns the computed weekday index into its name.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiaoleilu.hutool.date.DateTime;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.Album;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.util.StringUtils;

import java.util.List;

import jiguang.chat.pickerimage.utils.StringUtil;

public class SpaceUserAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * The row layout is fixed to item_user_comment, and a null list is passed straight to the base
     * adapter.
     */
    public SpaceUserAdapter(@Nullable List<CommentEntity> data) {
        super(R.layout.item_user_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {

        ImageView img = (ImageView) helper.getView(R.id.iv_img);
        List<Album> imgs = item.getImages();
        TextView msgTv = (TextView) helper.getView(R.id.tv_content);
        // With images, the image frame is shown, only the first image is loaded, and the count
        // label shows the full list size.
        if (imgs != null && !imgs.isEmpty()) {
            helper.setGone(R.id.fl_img, true);
            ImageHelper.load(img, CommonUtils.getFullPic(imgs.get(0).path));
            helper.setText(R.id.tv_img_count, mContext.getString(R.string.f_count_img, imgs.size()));
        } else {
            // Without images, the frame is hidden and the text gets a gray rounded background.
            // `setPadding` takes raw pixels, not dp.
            helper.setGone(R.id.fl_img, false);
            helper.setText(R.id.tv_img_count, mContext.getString(R.string.f_count_img, 0));
            msgTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_corners_5));
            msgTv.setPadding(16, 10, 16, 10);
        }
        if (!StringUtil.isEmpty(item.getCreateTime())) {
            DateTime dateTime = DateUtil.parseDate(item.getCreateTime());
            String formatYear = DateUtil.format(dateTime, "yyyy年");

            // The first row never shows a year divider, whatever its date.
            if (helper.getLayoutPosition() == 0) {
                helper.setGone(R.id.ll_year, false);
            } else {
                // An empty create time on the previous item gives "", which never equals a
                // formatted year, so this row then shows its divider.
                String createTime1 = getData().get(helper.getLayoutPosition() - 1).getCreateTime();
                String formatYear1 = StringUtil.isEmpty(createTime1) ? "" : DateUtil.format(DateUtil.parseDate(createTime1), "yyyy年");
                // When this row's year differs from the previous row's, the divider shows this
                // row's year; e.g. previous 2019, this 2018 gives a "2018年" divider above this
                // row.
                if (!formatYear.equals(formatYear1)) {
                    helper.setGone(R.id.ll_year, true);
                    helper.setText(R.id.tv_year, formatYear);
                } else {
                    helper.setGone(R.id.ll_year, false);
                }
            }
        }
        helper.setText(R.id.tv_content, item.getText());
        helper.setImageResource(R.id.iv_like, item.isThumbed() ? R.mipmap.ic_give_like : R.mipmap.ic_no_like);

        // Parsed again with parse rather than parseDate, only when the create time is non-empty.
        if (!StringUtil.isEmpty(item.getCreateTime())) {
            DateTime dateTime = DateUtil.parse(item.getCreateTime());
            // Worked example: a Wednesday gives dayOfWeek() 4, weekIndex 3, week "3" and the label
            // 星期三.
            int weekIndex = dateTime.dayOfWeek() - 1;
            // 周日为 0，对应第 7 天
            String week = (weekIndex == 0 ? 7 : weekIndex) + "";
            int day = dateTime.dayOfMonth();
            String showDay = day < 10 ? "0" + day + "" : day + "";
            // month() is zero-based here, hence the +1. For 5 March, month() is 2, showMonth is
            // "03", showDay is "05" and showTime is "0503月", which `spaceTextSize` then styles.
            int month = dateTime.month() + 1;
            String showMonth = month < 10 ? "0" + month + "" : month + "";
            String showTime = showDay + showMonth + "月";
            helper.setText(R.id.tv_time, StringUtils.spaceTextSize(mContext,showTime));
            helper.setText(R.id.tv_week, getWeekDayByWeek(week));
        } else {
            helper.setText(R.id.tv_time, "");
            helper.setText(R.id.tv_week, "");
        }
        // Counts above 99 display as "99+", so 150 shows "99+" and 99 shows "99".
        helper.setText(R.id.tv_like_num, item.getThumbCount() > 99 ? "99+" : String.valueOf(item.getThumbCount()));
        helper.addOnClickListener(R.id.tv_content).addOnClickListener(R.id.iv_like);
    }

    /**
     * 根据星期序号（1~7）获取星期名称
     */
    public String getWeekDayByWeek(String week) {
        // Any value outside "1" to "7" matches no case and returns the empty string.
        String weekStr = "";
        switch (week) {
            case "1":
                weekStr = "星期一";
                break;
            case "2":
                weekStr = "星期二";
                break;
            case "3":
                weekStr = "星期三";
                break;
            case "4":
                weekStr = "星期四";
                break;
            case "5":
                weekStr = "星期五";
                break;
            case "6":
                weekStr = "星期六";
                break;
            case "7":
                weekStr = "星期日";
                break;
        }
        return weekStr;
    }


}
