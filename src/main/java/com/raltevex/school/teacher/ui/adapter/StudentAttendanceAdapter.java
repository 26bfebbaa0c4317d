/*
 * Binds one row per day of a student's attendance, with up to four check-in slots per row. Each
 * bind first hides all four slots, then reveals one slot per entry in the day's list, in order.
 * setRootBackground styles each revealed slot by its status code, and the slot shows the last five
 * characters of the entry's check-in time. The final row of the list gets its own background
 * drawable, while every other row is reset to plain white.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.data.entity.StudentAttendanceEntity;

import java.util.List;

public class StudentAttendanceAdapter extends BaseQuickAdapter<StudentAttendanceEntity.ResultDataBean,BaseViewHolder>{
    public StudentAttendanceAdapter(@Nullable List<StudentAttendanceEntity.ResultDataBean> data) {
        super(R.layout.item_student_attendance,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentAttendanceEntity.ResultDataBean item) {
        // getLayoutPosition is zero-based, so adding one equals the size only for the final row;
        // with five items, only position 4 matches. Other rows are reset to white so a recycled
        // view cannot keep the final-row drawable.
        if (helper.getLayoutPosition()+1 == getData().size()){
            helper.setBackgroundRes(R.id.root,R.drawable.shape_white_corners_fill_down);
        }else {
            helper.setBackgroundColor(R.id.root, mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv_date,item.getDate());
        // All four slots are hidden up front so that a recycled row which earlier showed four
        // entries does not keep stale slots when this day has fewer.
        helper.setGone(R.id.layout_attendance1,false);
        helper.setGone(R.id.layout_attendance2,false);
        helper.setGone(R.id.layout_attendance3,false);
        helper.setGone(R.id.layout_attendance4,false);
        // The emptiness check sits in the loop condition, so a null or empty list runs zero
        // iterations and leaves every slot hidden. Entries past the fourth still loop but match no
        // case, so they are never shown.
        for (int i = 0;!CommonUtils.isEmpty(item.getList()) && i<item.getList().size();i++){
            StudentAttendanceEntity.ResultDataBean.ListBean attends = item.getList().get(i);
            String checkTime = attends.getCheckInTime();
            switch (i){
                case 0:
                    helper.setGone(R.id.layout_attendance1,true);
                    setRootBackground(helper.getView(R.id.layout_attendance1), (TextView) helper.getView(R.id.tv_status1),attends.getCheckInStatus());
                    // Takes the trailing five characters, so a value ending in "07:58" shows
                    // "07:58". A null or shorter value hides the label with setVisible(false),
                    // which keeps the slot's space in the layout.
                    if (checkTime != null && checkTime.length()>=5){
                        helper.setVisible(R.id.tv_time1,true);
                        helper.setText(R.id.tv_time1,checkTime.substring(checkTime.length()-5,checkTime.length()));
                    }else {
                        helper.setVisible(R.id.tv_time1,false);
                    }
                    break;
                case 1:
                    helper.setGone(R.id.layout_attendance2,true);
                    setRootBackground(helper.getView(R.id.layout_attendance2), (TextView) helper.getView(R.id.tv_status2),attends.getCheckInStatus());
                    if (checkTime != null && checkTime.length()>=5){
                        helper.setVisible(R.id.tv_time2,true);
                        helper.setText(R.id.tv_time2,checkTime.substring(checkTime.length()-5,checkTime.length()));
                    }else {
                        helper.setVisible(R.id.tv_time2,false);
                    }
                    break;
                case 2:
                    helper.setGone(R.id.layout_attendance3,true);
                    setRootBackground(helper.getView(R.id.layout_attendance3), (TextView) helper.getView(R.id.tv_status3),attends.getCheckInStatus());
                    if (checkTime != null && checkTime.length()>=5){
                        helper.setVisible(R.id.tv_time3,true);
                        helper.setText(R.id.tv_time3,checkTime.substring(checkTime.length()-5,checkTime.length()));
                    }else {
                        helper.setVisible(R.id.tv_time3,false);
                    }
                    break;
                case 3:
                    helper.setGone(R.id.layout_attendance4,true);
                    setRootBackground(helper.getView(R.id.layout_attendance4), (TextView) helper.getView(R.id.tv_status4),attends.getCheckInStatus());
                    if (checkTime != null && checkTime.length()>=5){
                        helper.setVisible(R.id.tv_time4,true);
                        helper.setText(R.id.tv_time4,checkTime.substring(checkTime.length()-5,checkTime.length()));
                    }else {
                        helper.setVisible(R.id.tv_time4,false);
                    }
                    break;
            }
        }
    }

    /**
     * Maps a check-in status code to a slot background and label: 0 normal, 1 late, 2 left early,
     * 3 missed check-in. Any other code changes neither the background nor the text, so the view
     * keeps whatever it last showed.
     */
    private void setRootBackground(View rootView,TextView mTextView,int status){
        switch (status){
            case 0:
                rootView.setBackgroundResource(R.mipmap.bg_normal);
                mTextView.setText("正常");
                break;
            case 1:
                rootView.setBackgroundResource(R.mipmap.bg_late);
                mTextView.setText("迟到");
                break;
            case 2:
                rootView.setBackgroundResource(R.mipmap.bg_early);
                mTextView.setText("早退");
                break;
            case 3:
                rootView.setBackgroundResource(R.mipmap.bg_miss);
                mTextView.setText("缺卡");
                break;
        }
    }
}
