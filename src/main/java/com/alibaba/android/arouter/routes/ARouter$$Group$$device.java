/*
 * Fills the router's shared route table with the eighteen "device" control screens, one put per
 * route, each keyed by its full path with "device" as the first segment. loadInto only adds
 * entries, so it can run against a table that already holds other groups; a repeated key would
 * replace the earlier entry, and no key here is repeated. Every route except AirControlActivity
 * declares the parameters name and id with the same type code 8. All routes carry priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.telecontrol.ui.controlView.AirConditionerView;
import com.raltevex.school.teacher.telecontrol.ui.controlView.AirControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.AllmachineControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.BoxControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.CameraControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.CurtainControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.DoorControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.DvdControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.FanControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.FanSpeedControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.LightControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.PlayerControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.PrecisionAirconditionerActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.ProjectorControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.PurifierControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.SocketControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.TvControlActivity;
import com.raltevex.school.teacher.telecontrol.ui.controlView.WaterheaterControlActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AirControlActivity is registered with a null parameter map, so no parameter names or type
    // codes are declared for it, unlike every other route in this group.
    atlas.put("/device/AirControlActivity", RouteMeta.build(RouteType.ACTIVITY, AirControlActivity.class, "/device/aircontrolactivity", "device", null, -1, -2147483648));
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer, so
    // each call to loadInto builds new map objects. The key spells AllMachine while the class is
    // Allmachine, and lookup uses the key string exactly.
    atlas.put("/device/AllMachineControlActivity", RouteMeta.build(RouteType.ACTIVITY, AllmachineControlActivity.class, "/device/allmachinecontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/BoxControlActivity", RouteMeta.build(RouteType.ACTIVITY, BoxControlActivity.class, "/device/boxcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/CameraControlActivity", RouteMeta.build(RouteType.ACTIVITY, CameraControlActivity.class, "/device/cameracontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/CurtainControlActivity", RouteMeta.build(RouteType.ACTIVITY, CurtainControlActivity.class, "/device/curtaincontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/DoorControlActivity", RouteMeta.build(RouteType.ACTIVITY, DoorControlActivity.class, "/device/doorcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/DvdControlActivity", RouteMeta.build(RouteType.ACTIVITY, DvdControlActivity.class, "/device/dvdcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    // The key reads FanControlFanActivity while the class is FanControlActivity; only the key is
    // matched during navigation.
    atlas.put("/device/FanControlFanActivity", RouteMeta.build(RouteType.ACTIVITY, FanControlActivity.class, "/device/fancontrolfanactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/FanSpeedControlActivity", RouteMeta.build(RouteType.ACTIVITY, FanSpeedControlActivity.class, "/device/fanspeedcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    // The key spells LightCOntrolActivity with a capital O, while the stored path is all lower
    // case; a lookup for "/device/LightControlActivity" does not match this key.
    atlas.put("/device/LightCOntrolActivity", RouteMeta.build(RouteType.ACTIVITY, LightControlActivity.class, "/device/lightcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/PlayerControlActivity", RouteMeta.build(RouteType.ACTIVITY, PlayerControlActivity.class, "/device/playercontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/PrecisionAirconditionerActivity", RouteMeta.build(RouteType.ACTIVITY, PrecisionAirconditionerActivity.class, "/device/precisionairconditioneractivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/ProjectorControlActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectorControlActivity.class, "/device/projectorcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/PurifierControlActivity", RouteMeta.build(RouteType.ACTIVITY, PurifierControlActivity.class, "/device/purifiercontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/SocketControlActivity", RouteMeta.build(RouteType.ACTIVITY, SocketControlActivity.class, "/device/socketcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/device/TvControlActivity", RouteMeta.build(RouteType.ACTIVITY, TvControlActivity.class, "/device/tvcontrolactivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    // The key WaterheaterActivity omits the word Control that appears in the class name
    // WaterheaterControlActivity.
    atlas.put("/device/WaterheaterActivity", RouteMeta.build(RouteType.ACTIVITY, WaterheaterControlActivity.class, "/device/waterheateractivity", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
    // The only key in this group that does not end in Activity; its destination AirConditionerView
    // is still registered as RouteType.ACTIVITY with the same name and id parameters.
    atlas.put("/device/aircondition", RouteMeta.build(RouteType.ACTIVITY, AirConditionerView.class, "/device/aircondition", "device", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); }}, -1, -2147483648));
  }
}
