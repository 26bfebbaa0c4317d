/*
 * Displays arrival records as a sectioned list whose rows are typed by each item. Type 1 rows are
 * group headers with a title and a count, and type 2 rows are individual captures. The leader
 * flag, fixed at construction, decides whether capture rows also show the student's class. Header
 * rows choose their icon and count badge by whether the count is zero. Capture rows show the
 * avatar, name, capture time and a pass-status badge.
 */
package com.raltevex.school.teacher.attendance.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceMultiItemEntity;
import com.raltevex.school.teacher.attendance.data.entity.StringEntity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;

/**
 * 到校情况
 */

public class SchoolAttendanceAdapter extends BaseMultiItemQuickAdapter<SchoolAttendanceMultiItemEntity, BaseViewHolder> {

    /**
     * When true, capture rows reveal and fill the class label; when false, the label is left as
     * the layout defines it.
     */
    private boolean isLeader;

    public SchoolAttendanceAdapter(List<SchoolAttendanceMultiItemEntity> data, boolean isLeader) {
        super(data);
        this.isLeader = isLeader;
        // 1: 分组标题, 2: 内容
        addItemType(1, R.layout.item_section_head);
        // convert casts each item's entity by this same type. A type-2 item must therefore carry a
        // SchoolAttendanceEntity, and a type-1 item a StringEntity.
        addItemType(2, R.layout.item_section_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAttendanceMultiItemEntity item) {
        // The holder's view type comes from the item's reported type, and any type other than 2
        // falls through to the header branch.
        switch (helper.getItemViewType()) {
            case 2:
                SchoolAttendanceEntity attendanceEntity = (SchoolAttendanceEntity) item.getEntity();
                if (isLeader) {
                    helper.setVisible(R.id.tv_class, true);
                    helper.setText(R.id.tv_class, attendanceEntity.getGradeName() + "(" + attendanceEntity.getClassesNumber() + ")班");
                }
                ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_head), CommonUtils.getFullPic(attendanceEntity.getCapturedImage()),R.mipmap.ic_default);
                helper.setText(R.id.tv_name, attendanceEntity.getName());
                // substring(11) keeps everything after the first 11 characters, so a value shaped
                // yyyy-MM-dd HH:mm:ss shows as HH:mm:ss. A string shorter than 11 characters
                // throws StringIndexOutOfBoundsException.
                helper.setText(R.id.tv_time, attendanceEntity.getCapturedTime().substring(11));
                // Every branch sets the badge visibility explicitly, so a recycled row never keeps
                // the previous row's badge. Status 0 and any unlisted value get the red 异常 badge.
                switch (attendanceEntity.getPassStatus()) {
                    case "1":
                        helper.setVisible(R.id.tv_status, false);
                        break;
                    case "2":
                        helper.setVisible(R.id.tv_status, true);
                        helper.setText(R.id.tv_status, "请假");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.att_btn_blue_corners_fill);
                        break;
                    case "0":
                    default:
                        helper.setVisible(R.id.tv_status, true);
                        helper.setText(R.id.tv_status, "异常");
                        helper.setBackgroundRes(R.id.tv_status, R.drawable.att_btn_red_corners_fill);
                        break;
                }
                break;
            case 1:
            default:
                StringEntity stringEntity = (StringEntity) item.getEntity();
                helper.setText(R.id.tv_title, stringEntity.title);
                // A nonzero count such as 3 shows the abnormal icon and the text 3; zero shows the
                // normal icon and hides the count.
                if (stringEntity.num != 0) {
                    helper.setVisible(R.id.tv_number, true);
                    helper.setImageResource(R.id.iv_icon, R.mipmap.abnormal_icon);
                    // Appending an empty string makes the int a CharSequence, so setText does not
                    // take its int overload, which expects a string resource id.
                    helper.setText(R.id.tv_number, stringEntity.num + "");
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.normal_icon);
                    helper.setVisible(R.id.tv_number, false);
                }
                break;
        }
    }
}
