/*
 * Binds official-document items to rows showing subject, number, a time, a colored status badge
 * and a red dot, with a mode fixed at construction selecting which item fields drive them. convert
 * picks the time field and status for the mode, and every badge goes through setOfficeType, which
 * also adjusts padding to whether a background is drawn. The dot is hidden first on each bind and
 * turned on only by specific branches, so a recycled row cannot keep a stale dot.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.OfficeEntity;

import java.util.List;

public class OfficeAdapter extends BaseQuickAdapter<OfficeEntity, BaseViewHolder> {

    /**
     * Mode chosen by the caller; only 4 through 9 are handled, and any other value leaves the time
     * and badge as the recycled row had them.
     */
    private int mOfficeType;


    public OfficeAdapter(@Nullable List<OfficeEntity> data, int mOfficeType) {
        super(R.layout.item_office, data);
        this.mOfficeType = mOfficeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeEntity item) {
        helper.setText(R.id.tv_subject, item.getSubject());
        helper.setText(R.id.tv_document_number, item.getDocumentNumber());
        int state = item.getDocumentType();//收文状态1待批阅，2已批阅
        int type = item.getType();
        int writingType = item.getWritingType();//1待批阅  2已批阅  其他为驳回
        // Reset before the switch because the branches only ever show the dot.
        helper.setGone(R.id.official_dot,false);


        switch (mOfficeType) {

            case 4:
                helper.setText(R.id.tv_create_time, DateTimeUtils.getShowTime(item.getReceiptTime()));
                // Any state other than 1 counts as reviewed here, such as 2 or 0.
                if (state == 1) {
                    setOfficeType(helper, "待批阅", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);
                } else {
                    setOfficeType(helper, "已批阅", R.color.white, R.drawable.shape_oa_success_status_bg);
                }
                break;
            case 5:
                helper.setText(R.id.tv_create_time, DateTimeUtils.getShowTime(item.getReceiptTime()));
                // Document types other than 1 and 2 set no badge in this mode.
                switch (item.getDocumentType()) {
                    case 1:
                        // Pending documents are split by comparing the assigned leader id with the
                        // logged-in teacher's id; a match shows the highlighted badge and the dot.
                        if (item.getLeaderId().equals(UserManager.getInstance().getTeacherEntity(mContext).getId())) {//我批阅
                            setOfficeType(helper, "待我批阅", R.color.white, R.drawable.shape_oa_fail_status_bg);
                            helper.setGone(R.id.official_dot,true);
                        } else {
                            setOfficeType(helper, "待他人批阅", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);
                        }
                        break;
                    case 2:
                        setOfficeType(helper, "已批阅", R.color.white, R.drawable.shape_oa_success_status_bg);
                        break;
                }
                break;
            case 6:
                helper.setText(R.id.tv_create_time, DateTimeUtils.getShowTime(item.getReceiptTime()));
                setOfficeType(helper, "立即查看", R.color.main_blue, 0);
                // The dot is skipped only when the first management record has type 2; a null or
                // empty list, or any other type, falls through to showing it. The inner break
                // exits the whole switch.
                if (item.getDocManagement() != null && !item.getDocManagement().isEmpty()) {
                    if (item.getDocManagement().get(0).getType() == 2) {//浏览过了为2，不显示红点
                        break;
                    }
                }
                helper.setGone(R.id.official_dot,true);

                break;
            case 7:
                helper.setText(R.id.tv_create_time, DateTimeUtils.getShowTime(item.getCreateTime()));
                if (writingType == 1) {
                        setOfficeType(helper, "待批阅", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);
                } else if (writingType == 2) {
                        setOfficeType(helper, "已批阅", R.color.white, R.drawable.shape_oa_success_status_bg);
                } else {
                        // Every writingType other than 1 or 2 lands here, and the dot appears only
                        // when reject is 1.
                        setOfficeType(helper, "待修改", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);
                        if (item.getReject() == 1) {
                            helper.setGone(R.id.official_dot,true);
                        }

                }
                break;
            case 8:
                helper.setText(R.id.tv_create_time, DateTimeUtils.getShowTime(item.getCreateTime()));
                if (writingType == 1){
                        setOfficeType(helper, "待我批阅", R.color.white, R.drawable.shape_oa_fail_status_bg);
                        helper.setGone(R.id.official_dot,true);
                } else if (writingType == 2) {
                        setOfficeType(helper, "已批阅", R.color.white, R.drawable.shape_oa_success_status_bg);
                } else {
                        // In this mode the same fallback values show a gray rejected badge
                        // instead.
                        setOfficeType(helper, "已驳回", R.color.white, R.drawable.shape_gray_status_bg);
                }
                break;
            case 9:
                helper.setText(R.id.tv_create_time, DateTimeUtils.getShowTime(item.getUpdateTime()));
                setOfficeType(helper, "立即查看", R.color.main_blue, 0);
                // The dot marks items whose type is 1.
                if (1 == type) {
                    helper.setGone(R.id.official_dot,true);
                }
                break;
        }
    }


    /**
     * Applies text, color resource and background to the status view; bg 0 means no background, so
     * padding drops to zero, while a drawable gets 9dp left, 10dp right and 1dp top and bottom,
     * converted with DisplayUtil.
     */
    private void setOfficeType(BaseViewHolder helper, String status, int textColor, int bg) {
        helper.setText(R.id.tv_office_status, status);
        helper.setTextColor(R.id.tv_office_status, mContext.getResources().getColor(textColor));
        helper.setBackgroundRes(R.id.tv_office_status, bg);
        TextView view = helper.getView(R.id.tv_office_status);

        if (0 != bg) {
            view.setPadding(DisplayUtil.dip2px(mContext, 9), DisplayUtil.dip2px(mContext, 1),
                    DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 1));
        } else {
            view.setPadding(0, 0, 0, 0);
        }
    }
}
