/*
 * Registers the single route of the "common" group, OrganizationTreeActivity under
 * "/common/OrganizationTreeActivity", declaring one parameter, for_select, with type code 3, plus
 * the priority -1 and extra Integer.MIN_VALUE that every route in these groups carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.common.organization.OrganizationTreeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/OrganizationTreeActivity", RouteMeta.build(RouteType.ACTIVITY, OrganizationTreeActivity.class, "/common/organizationtreeactivity", "common", new HashMap<String, Integer>() {{put("for_select", 3); }}, -1, -2147483648));
  }
}
