/*
 * Adds four alarm and space screens of the "telecontrol" group to the router's table. The device
 * control screens from the same source package are not registered here; they sit in the separate
 * "device" group, because the group is set by the first path segment and not by the package. Each
 * route uses priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.telecontrol.ui.ControlAlarmDetailActivity;
import com.raltevex.school.teacher.telecontrol.ui.ControlAlarmInfoListActivity;
import com.raltevex.school.teacher.telecontrol.ui.ControlAlarmListActivity;
import com.raltevex.school.teacher.telecontrol.ui.ControlSpaceActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$telecontrol implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/telecontrol/ControlAlarmDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ControlAlarmDetailActivity.class, "/telecontrol/controlalarmdetailactivity", "telecontrol", null, -1, -2147483648));
    // Only ControlAlarmInfoListActivity declares a parameter, title, with code 8; the other three
    // routes pass null, so no parameters are declared for them.
    atlas.put("/telecontrol/ControlAlarmInfoListActivity", RouteMeta.build(RouteType.ACTIVITY, ControlAlarmInfoListActivity.class, "/telecontrol/controlalarminfolistactivity", "telecontrol", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    atlas.put("/telecontrol/ControlAlarmListActivity", RouteMeta.build(RouteType.ACTIVITY, ControlAlarmListActivity.class, "/telecontrol/controlalarmlistactivity", "telecontrol", null, -1, -2147483648));
    atlas.put("/telecontrol/ControlSpaceActivity", RouteMeta.build(RouteType.ACTIVITY, ControlSpaceActivity.class, "/telecontrol/controlspaceactivity", "telecontrol", null, -1, -2147483648));
  }
}
