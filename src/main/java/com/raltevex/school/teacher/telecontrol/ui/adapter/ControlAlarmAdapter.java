/*
 * Binds each alarm-log row into the item_device_alarm layout. Three text fields are copied
 * straight from the row. Two helpers then turn the rank string and the read/handled flags into a
 * coloured level label and a status badge, writing only to the views passed in.
 */
package com.raltevex.school.teacher.telecontrol.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.telecontrol.data.entity.AlarmLogListEntity;

import java.util.List;

public class ControlAlarmAdapter extends BaseQuickAdapter<AlarmLogListEntity.DataBean.RowsBean, BaseViewHolder> {

  public ControlAlarmAdapter(List<AlarmLogListEntity.DataBean.RowsBean> data) {
    super(R.layout.item_device_alarm, data);
  }

  /**
   * Called by the base adapter for each visible row; it fills the plain text fields first, then
   * hands the level and status views to the two helpers.
   */
  @Override protected void convert(BaseViewHolder helper, AlarmLogListEntity.DataBean.RowsBean item) {

    helper.setText(R.id.tv_device, item.getTypeName());
    helper.setText(R.id.tv_alarm_time, item.getAlarmTime());
    helper.setText(R.id.tv_content, item.getAlarmContent());

    TextView tvLevel = helper.getView(R.id.tv_level);
    TextView tvStatus = helper.getView(R.id.tv_status);

    setLevelInfo(tvLevel, item.getAlarmRank());
    setStatusInfo(tvStatus, item.getIsRead(),item.getIsDeal());
  }

  /**
   * Maps rank "1" to "4" to the normal, minor, major and urgent labels, with blue, purple, yellow
   * and red fills. Any other string matches no branch and leaves the view's text and background
   * untouched.
   */
  private void setLevelInfo(TextView textView, String typeName) {

    if (typeName.equals("1")) {
      textView.setText("普通");
      textView.setBackgroundResource(R.drawable.shape_blue_corners_5_fill);
    }
    if (typeName.equals("2")) {
      textView.setText("次要");
      textView.setBackgroundResource(R.drawable.shape_purple_corners_5_fill);
    }
    if (typeName.equals("3")) {
      textView.setText("重要");
      textView.setBackgroundResource(R.drawable.shape_yellow_corners_5_fill);
    }
    if (typeName.equals("4")) {
      textView.setText("紧急");
      textView.setBackgroundResource(R.drawable.shape_red_corners_5_fill);
    }
  }

  /**
   * Handling takes precedence over reading: isDeal 1 gives the green "cleared" badge whatever
   * isRead is, so isRead 1 with isDeal 1 is still green. isRead 1 with isDeal 0 gives the blue
   * "confirmed" badge, and anything else gives the yellow "unhandled" badge.
   */
  private void setStatusInfo(TextView textView, int isRead, int isDeal) {
    if (isDeal == 1) {
      textView.setText("已消警");
      textView.setBackgroundResource(R.drawable.shape_status_green_stroke);
      textView.setTextColor(mContext.getResources().getColor(R.color.main_green));

    } else  if (isRead == 1) {
      textView.setText("已确认");
      textView.setBackgroundResource(R.drawable.shape_status_blue_stroke);
      textView.setTextColor(mContext.getResources().getColor(R.color.main_blue));

    } else {
      textView.setText("未处理");
      textView.setBackgroundResource(R.drawable.shape_status_yellow_stroke);
      textView.setTextColor(mContext.getResources().getColor(R.color.main_yellow));

    }

  }
}
