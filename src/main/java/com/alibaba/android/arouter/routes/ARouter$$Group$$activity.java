/*
 * Registers one activity route in the "activity" group: loadInto adds the key
 * "/activity/ActivityListActivity" to the router's shared table with no declared parameters (null
 * map), priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.activity.ui.page.ActivityListActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/ActivityListActivity", RouteMeta.build(RouteType.ACTIVITY, ActivityListActivity.class, "/activity/activitylistactivity", "activity", null, -1, -2147483648));
  }
}
