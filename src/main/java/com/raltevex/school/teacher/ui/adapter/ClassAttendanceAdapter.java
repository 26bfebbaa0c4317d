/*
 * Shows each student's attendance from loosely typed maps: avatar, name, a coloured status tag
 * with an icon, and an optional time line. kqState must be stored as a Double, since every branch
 * casts it to double. It picks the tag and what the time line shows: leave hours for state 4, and
 * check-in times for every state other than 1, 4, 5 and 6 that has records.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.ImageHelper;

import java.util.List;
import java.util.Map;

/**
 * 描述: 班级考勤
 */
public class ClassAttendanceAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public ClassAttendanceAdapter(@Nullable List<Map<String, Object>> data) {
        super(R.layout.item_class_attendance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // Sex "4" picks the boy portrait as fallback, and any other value, including a missing
        // one, picks the girl portrait. studentId and name must be present, as toString is called
        // on both.
        ImageHelper.loadStudentAvatar((ImageView) helper.getView(R.id.civ_avatar), item.get("studentId").toString(), "4".equals(item.get("sex")) ? R.mipmap.portrait_boy : R.mipmap.portrait_girl);
        helper.setText(R.id.tv_name, item.get("name").toString());
        // The time line starts hidden and only the leave or record branches show it, so a recycled
        // row never shows stale times.
        helper.setGone(R.id.tv_time, false);

        //        1未到
        //        2.迟到
        //        3.正常
        // 4请假
        //5节假日
        //6休息日
        if ((double)item.get("kqState") == 4) {
            setStatus(helper, "请假", R.drawable.shape_yellow_3_corners_fill, R.mipmap.icon_success_alpha);
            helper.setGone(R.id.tv_time, true);
            List<Map<String, String>> stuLeaveInfos = (List<Map<String, String>>) item.get("stuLeaveInfos");
            // Only the first leave entry is used: the part after the space in beginTime and
            // endTime, joined with no separator. Example: "d 08:00" and "d 12:00" show 08:0012:00.
            helper.setText(R.id.tv_time, stuLeaveInfos.get(0).get("beginTime").split(" ")[1] + stuLeaveInfos.get(0).get("endTime").split(" ")[1]);
        } else if ((double)item.get("kqState") == 1) {
            setStatus(helper, "未到", R.drawable.shape_red_3_corners_fill, R.mipmap.icon_close_alpha);
        } else if ((double)item.get("kqState") == 5) {
            setStatus(helper, "节假日", R.drawable.shape_blue_3_corners_fill, R.mipmap.icon_success_alpha);
        } else if ((double)item.get("kqState") == 6) {
            setStatus(helper, "休息日", R.drawable.shape_blue_3_corners_fill, R.mipmap.icon_success_alpha);
        } else {
            // States other than 1, 4, 5 and 6 land here. Only 2 and 3 set a tag, so any other
            // value keeps the tag a recycled holder last showed.
            List<Map<String, String>> kqRecordInfos = null;
            if (item.get("kqRecordInfos") != null) {
                kqRecordInfos = (List<Map<String, String>>) item.get("kqRecordInfos");
            }

            if ((double)item.get("kqState") == 2) {
                setStatus(helper, "迟到", R.drawable.shape_yellow_3_corners_fill, R.mipmap.icon_success_alpha);
            }
            if ((double)item.get("kqState") == 3) {
                setStatus(helper, "正常", R.drawable.shape_blue_3_corners_fill, R.mipmap.icon_success_alpha);
            }

            // With no records, the time line stays hidden.
            if (kqRecordInfos == null) {
                return;
            }
            helper.setGone(R.id.tv_time, true);
            String times = "";
            // Times are joined with 、 and the trailing one is cut. Example: records 08:01 and
            // 17:30 give 08:01、17:30.
            for (Map<String, String> map : kqRecordInfos) {
                times += map.get("dkTime") + "、";
            }

            // 去掉末尾的分隔符
            helper.setText(R.id.tv_time, times.isEmpty() ? times : times.substring(0, times.length() - 1));
        }
    }

    /**
     * Sets the tag text and background, then puts the icon at the left of the text, sized to its
     * minimum width and height.
     */
    private void setStatus(BaseViewHolder helper, String status, int bgResId, int drawableResId) {
        helper.setText(R.id.tv_status, status);
        helper.setBackgroundRes(R.id.tv_status, bgResId);
        TextView tvStatus = helper.getView(R.id.tv_status);

        Drawable drawable = mContext.getResources().getDrawable(drawableResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvStatus.setCompoundDrawables(drawable, null, null, null);
    }

}
