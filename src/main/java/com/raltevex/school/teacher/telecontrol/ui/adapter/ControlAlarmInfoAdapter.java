/*
 * Shows a list of plain alarm names and lets the caller switch every row into an edit mode in
 * which a selector icon appears.
 */
package com.raltevex.school.teacher.telecontrol.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;

import java.util.List;

public class ControlAlarmInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  private boolean isShowEdit = false;

  public ControlAlarmInfoAdapter(List<String> data) {
    super(R.layout.item_control_alarm_info, data);
  }

  /**
   * Stores the flag and rebinds all rows, so rows already on screen pick up the new selector
   * visibility at once.
   */
  public void showEdit(boolean show){
    isShowEdit = show;
    notifyDataSetChanged();
  }

  @Override protected void convert(BaseViewHolder helper, String item) {


    helper.setText(R.id.tv_alarm_name, item);
    helper.setGone(R.id.iv_selector,isShowEdit);



  }
}
