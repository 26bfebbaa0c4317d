/*
 * Renders dormitory personnel entries in one of two timeline styles fixed at construction. With
 * detailsPage set to 1, each row is an approval step showing a time, the teacher name, a status
 * label mapped from the status code, and a remark. In the other style, each row is an operation
 * record whose title comes from optType. Its body is either the remarks or an HTML block naming
 * building, floor, room and bed.
 */
package com.raltevex.school.teacher.houseparent.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;

import java.util.List;

/**
 * @Description: 留宿信息adapter
 */
public class StayMessageAdapter extends BaseQuickAdapter<DormitoryPersonnelEntity, BaseViewHolder> {
    /**
     * Only the value 1 selects the approval style; the single-list constructor leaves it at 0.
     */
    private int detailsPage;
    /**
     * Set only by the single-list constructor; it is read to hide the connecting line when the
     * list holds exactly one entry.
     */
    private List<DormitoryPersonnelEntity> data;

    public StayMessageAdapter(@Nullable List<DormitoryPersonnelEntity> data, int detailsPage) {
        super(R.layout.item_stay_message, data);
        this.detailsPage = detailsPage;
    }

    public StayMessageAdapter(@Nullable List<DormitoryPersonnelEntity> data) {
        super(R.layout.item_stay_message, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryPersonnelEntity item) {
        if (detailsPage == 1) {
            // Any status code other than 0, 1 or 2 keeps this default label.
            String status = "发起申请";
            switch (item.status) {
                case "0":
                    status = " 待审批";
                    break;
                case "1":
                    status = " 同意";
                    break;
                case "2":
                    status = " 驳回";
                    break;
            }
            // Prefers the processing time and falls back to the creation time when it is null or
            // empty.
            String title = TextUtils.isEmpty(item.throughTime) ? item.createTime : item.throughTime;
            helper.setText(R.id.tv_title, title);
            helper.setText(R.id.tv_msg, item.teacherName);
            // In this library setGone(id, true) makes the view visible, so the remark shows only
            // when it is non-empty and the status is 1 or 2.
            helper.setGone(R.id.tv_remark, !TextUtils.isEmpty(item.remark) && (item.status.equals("1") || item.status.equals("2")));
            helper.setText(R.id.tv_type, status)
                    .setText(R.id.tv_remark, item.remark);
        } else {
            String title = "";
            switch (item.optType) {
                case "0":
                    title = " 已办理住宿";
                    break;
                case "1":
                    title = " 已办理调宿";
                    break;
                // Every optType other than 0 and 1, not only 2, gets the check-out title.
                default:
                    title = " 已办理退宿";
                    break;
            }
            helper.setText(R.id.tv_title, item.optime + title);
            // The content card stays visible for housing and transfer records, and for check-out
            // records only when remarks are present.
            helper.setGone(R.id.cv_content, !item.optType.equals("2") || !TextUtils.isEmpty(item.remarks));
            helper.setGone(R.id.tv_line, data.size() == 1 ? false : true);
            // Check-out records (optType 2) show plain remarks, with null shown as empty text;
            // other records show the location as HTML, one label and value per line.
            helper.setText(R.id.tv_msg, item.optType.equals("2") ? item.remarks == null ? "" : item.remarks : Html.fromHtml("[ 宿舍楼 ]&nbsp;<font color='#1A1A1A'>" + item.dormBuildName + "</font>" +
                    "<br />[ 楼层 ]&nbsp;<font color='#1A1A1A'>" + item.floor + "</font>" +
                    "<br />[ 宿舍 ]&nbsp;<font color='#1A1A1A'>" + item.dormName + "</font>" +
                    "<br />[ 床位 ]&nbsp;<font color='#1A1A1A'>" + item.bunkName + "</font>"));
        }
    }
}
