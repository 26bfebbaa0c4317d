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

/**
 * Office list whose status label depends on the list kind: 19, 20 or 21.
 */
public class PartyBuildingOfficeAdapter extends BaseQuickAdapter<OfficeEntity, BaseViewHolder> {
    private int mOfficeType;

    public PartyBuildingOfficeAdapter(@Nullable List<OfficeEntity> data, int officeType) {
        super(R.layout.item_office, data);
        this.mOfficeType = officeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeEntity item) {
        helper.setText(R.id.tv_subject, item.getSubject());
        helper.setText(R.id.tv_document_number, item.getDocumentNumber());
        int documentType = item.getDocumentType();
        // The dot is hidden first because recycled rows may still show it from a previous item.
        helper.setGone(R.id.official_dot, false);

        helper.setText(R.id.tv_create_time, DateTimeUtils.conversionFormat(item.getReceiptTime(), "yyyy-MM-dd"));

        switch (mOfficeType) {
            //1：待批阅  2：已批阅
            case 19:
                if (documentType == 1) {
                    setOfficeType(helper, "待批阅", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);
                } else {
                    setOfficeType(helper, "已批阅", R.color.white, R.drawable.shape_oa_success_status_bg);
                }
                break;
            case 20:
                switch (item.getDocumentType()) {
                    case 1:
                        // Only in kind 20 is the pending item compared with the current teacher; a
                        // match shows the dot.
                        if (item.getLeaderId().equals(UserManager.getInstance().getTeacherEntity(mContext).getId())) {
                            setOfficeType(helper, "待我批阅", R.color.white, R.drawable.shape_oa_fail_status_bg);
                            helper.setGone(R.id.official_dot, true);
                        } else {
                            setOfficeType(helper, "待他人批阅", R.color.main_yellow, R.drawable.shape_oa_stay_status_bg);
                        }
                        break;
                    case 2:
                        setOfficeType(helper, "已批阅", R.color.white, R.drawable.shape_oa_success_status_bg);
                        break;
                }

                break;
            case 21:
                setOfficeType(helper, "立即查看", R.color.main_blue, 0);
                if (item.getDocManagement() != null) {
                    // Only the first management record is checked; an empty list would throw here,
                    // and a null list shows the dot.
                    if (item.getDocManagement().get(0).getType() != 2) {
                        helper.setGone(R.id.official_dot, true);
                    }
                } else {
                    helper.setGone(R.id.official_dot, true);
                }

                break;
        }
    }

    /**
     * 设置状态
     */
    private void setOfficeType(BaseViewHolder helper, String s, int p, int d) {
        helper.setText(R.id.tv_office_status, s);
        helper.setTextColor(R.id.tv_office_status, mContext.getResources().getColor(p));
        helper.setBackgroundRes(R.id.tv_office_status, d);
        TextView tvCC = helper.getView(R.id.tv_office_status);
        // A background of 0 means plain text, so padding is removed; otherwise the badge gets dp
        // padding.
        if (d != 0) {
            tvCC.setPadding(
                    DisplayUtil.dip2px(mContext, 9),
                    DisplayUtil.dip2px(mContext, 1),
                    DisplayUtil.dip2px(mContext, 10),
                    DisplayUtil.dip2px(mContext, 1));
        } else {
            tvCC.setPadding(0, 0, 0, 0);
        }
    }
}
