/*
 * Renders one row per device in a space. The displayed name and icon are derived from the device's
 * type name through DeviceNameUtils, and the device's own name is shown beside them;
 * DeviceListAdapter uses this as the nested list inside each expanded group.
 */
package com.raltevex.school.teacher.telecontrol.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;
import com.raltevex.school.teacher.telecontrol.utils.DeviceNameUtils;

import java.util.List;

public class DeviceInfoAdapter extends BaseQuickAdapter<SpaceGroupEntity.SpaceInfo, BaseViewHolder> {

  public DeviceInfoAdapter(List<SpaceGroupEntity.SpaceInfo> data) {
    super(R.layout.item_device_info, data);
  }

  @Override protected void convert(BaseViewHolder helper, SpaceGroupEntity.SpaceInfo item) {

    helper.setText(R.id.tv_device_name, DeviceNameUtils.getDeviceName(item.getTypeName()));
    helper.setText(R.id.tv_type_name, item.getDeviceName());
    helper.setImageResource(R.id.iv_device_icon, DeviceNameUtils.getDevicePic(item.getTypeName()));
  }
}
