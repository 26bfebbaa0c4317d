/*
 * Shows device groups keyed by type name, each with a device count and a collapsible nested
 * DeviceInfoAdapter list. The map passed to the constructor supplies both the count and the nested
 * rows, looked up by the item's name, so each ItemEntity name is expected to be a key in it.
 * Tapping a nested device matches its type name against a fixed set of type keys and opens the
 * matching control screen through ARouter with the device id and type name. Selection state on
 * each ItemEntity drives both the header highlight and whether the body is shown.
 */
package com.raltevex.school.teacher.telecontrol.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;
import com.raltevex.school.teacher.telecontrol.utils.DeviceNameUtils;

import java.util.List;
import java.util.Map;

public class DeviceListAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

  /**
   * Group contents are keyed by the same string the items carry as their name. The field holds the
   * caller's map itself, so changes the caller makes to it appear on the next bind.
   */
  private Map<String, List<SpaceGroupEntity.SpaceInfo>> infoMap;

  public DeviceListAdapter(List<ItemEntity> data, Map<String, List<SpaceGroupEntity.SpaceInfo>> map) {
    super(R.layout.item_device_list, data);

    infoMap = map;
  }

  /**
   * Rebinds a group row in this order: header state, count, body visibility, then the nested list
   * and its click handler. Rows are recycled, so each of these is reset on every call.
   */
  @Override protected void convert(BaseViewHolder helper, ItemEntity item) {

    // Registers the row root as a child-click target, so taps on it are delivered to whatever
    // child-click listener the owning screen sets on this adapter.
    helper.addOnClickListener(R.id.fl_device_root);

    // Selected state is set on every bind so that state-list resources on the name view reflect
    // this group, not a previous row held by the recycled view.
    TextView tvName = helper.getView(R.id.tv_device_name);
    tvName.setSelected(item.isSelect());

    helper.setText(R.id.tv_device_name,DeviceNameUtils.getDeviceName(item.getName()));
    // The count is the size of the group's device list; for example, a key mapped to three devices
    // shows "3". Concatenating with "" turns the int into text.
    helper.setText(R.id.tv_number, infoMap.get(item.getName()).size() + "");
    // The body holding the nested list is visible only while the item is selected and GONE
    // otherwise, which is what makes the group collapsible.
    helper.setGone(R.id.ll_body, item.isSelect());

    RecyclerView rvInfoView = helper.getView(R.id.rv_device_info_view);
    // The nested RecyclerView travels with the recycled row, so its layout manager and adapter are
    // created only the first time this view is bound and reused afterwards. Only its data and
    // click listener are replaced on later binds.
    if (rvInfoView.getAdapter() == null) {
      rvInfoView.setLayoutManager(new LinearLayoutManager(mContext));
      DeviceInfoAdapter infoAdapter = new DeviceInfoAdapter(null);
      rvInfoView.setAdapter(infoAdapter);
    }

    ((DeviceInfoAdapter) rvInfoView.getAdapter()).setNewData(infoMap.get(item.getName()));

    ((DeviceInfoAdapter) rvInfoView.getAdapter()).setOnItemClickListener(
        new OnItemClickListener() {
          // The listener is replaced on each bind and reads the tapped device through the adapter
          // argument, so it always sees the nested adapter's current data.
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // Open the control screen that matches the device type
            switch (((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName()) {
              // Each case compares the tapped device's type name with one fixed type key and opens
              // one route. It passes the device id under "id" and the type name itself under
              // "name".
              case "virtual-1531837477680513388":

                ARouter.getInstance().build("/device/TvControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();

                break;
              case "virtual-1531900108441284985":
                ARouter.getInstance().build("/device/LightCOntrolActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();

                break;
              case "virtual-1531838289150606913":
                ARouter.getInstance().build("/device/CameraControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();

                break;

              case "virtual-1531838212518555785":
                ARouter.getInstance().build("/device/WaterheaterActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();

                break;
              case "virtual-1531837841411628955":
                ARouter.getInstance().build("/device/DvdControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1531900298314094107":
                ARouter.getInstance().build("/device/CurtainControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1531838388443986135":
                ARouter.getInstance().build("/device/PurifierControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1530670600315145362":
                ARouter.getInstance().build("/device/DoorControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1531837766330199787":
                ARouter.getInstance().build("/device/BoxControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1531838054442313584":
                ARouter.getInstance().build("/device/ProjectorControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1545039415590980375":
                ARouter.getInstance().build("/device/AllMachineControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1530670423961222286":
                ARouter.getInstance().build("/device/SocketControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1531838271784668441":
                ARouter.getInstance().build("/device/FanControlFanActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1534335171754461653":
                ARouter.getInstance().build("/device/FanSpeedControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1534836679043045331":
                // This route is the only one written without an Activity-style suffix; the extras
                // passed are the same as in every other case.
                ARouter.getInstance().build("/device/aircondition")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1530670841894213585":
                ARouter.getInstance().build("/device/PrecisionAirconditionerActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                break;
              case "virtual-1531838112186516847":
                ARouter.getInstance().build("/device/PlayerControlActivity")
                    .withString("id", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getDeviceId())
                    .withString("name", ((SpaceGroupEntity.SpaceInfo) adapter.getItem(position)).getTypeName())
                    .navigation();
                // With no default branch, a device whose type name matches none of the keys does
                // nothing when tapped.
                break;

            }
          }
        });
  }
}
