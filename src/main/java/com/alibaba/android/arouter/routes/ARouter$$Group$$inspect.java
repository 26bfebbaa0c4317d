/*
 * Registers five inspection screens under the "inspect" group. AppealActivity and MyNoticeActivity
 * pass null and declare no parameters, while the other three give code 8 to every name they list.
 * Each route uses priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.inspect.ui.page.activity.AppealActivity;
import com.raltevex.school.teacher.inspect.ui.page.activity.InspectActivity;
import com.raltevex.school.teacher.inspect.ui.page.activity.InspectionRecordActivity;
import com.raltevex.school.teacher.inspect.ui.page.activity.MyInspectActivity;
import com.raltevex.school.teacher.inspect.ui.page.activity.MyNoticeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$inspect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/inspect/AppealActivity", RouteMeta.build(RouteType.ACTIVITY, AppealActivity.class, "/inspect/appealactivity", "inspect", null, -1, -2147483648));
    // Here type uses code 8, whereas type in the houseparent group uses 3, so a parameter with the
    // same name is declared with different codes in different groups.
    atlas.put("/inspect/InspectActivity", RouteMeta.build(RouteType.ACTIVITY, InspectActivity.class, "/inspect/inspectactivity", "inspect", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    // InspectionRecordActivity declares name, id and type, all with the same code.
    atlas.put("/inspect/InspectionRecordActivity", RouteMeta.build(RouteType.ACTIVITY, InspectionRecordActivity.class, "/inspect/inspectionrecordactivity", "inspect", new HashMap<String, Integer>() {{put("name", 8); put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/inspect/MyInspectActivity", RouteMeta.build(RouteType.ACTIVITY, MyInspectActivity.class, "/inspect/myinspectactivity", "inspect", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    atlas.put("/inspect/MyNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, MyNoticeActivity.class, "/inspect/mynoticeactivity", "inspect", null, -1, -2147483648));
  }
}
