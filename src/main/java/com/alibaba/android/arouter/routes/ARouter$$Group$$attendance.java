/*
 * Registers the six screens of the "attendance" group in the route table that the router passes to
 * loadInto. Each put maps a mixed-case path key to a RouteMeta holding the activity class, a
 * lower-cased copy of that path, the group name, an optional map from parameter names to integer
 * type codes, priority -1 and extra Integer.MIN_VALUE. Routes are looked up by the exact key
 * string, so callers must use these spellings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.attendance.ui.page.LeaveInfoListActivity;
import com.raltevex.school.teacher.attendance.ui.page.OutEnterSchoolRecordActivity;
import com.raltevex.school.teacher.attendance.ui.page.SelectRoleActivity;
import com.raltevex.school.teacher.attendance.ui.page.StudentLeaveActivity;
import com.raltevex.school.teacher.attendance.ui.page.ToSchoolSituationActivity;
import com.raltevex.school.teacher.attendance.ui.page.VisitorActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$attendance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The integer next to each parameter name is a type code that the router reads when it
    // converts a value, such as one taken from a URI query, for the activity; classes_id, grade_id
    // and id1 share the same code here.
    atlas.put("/attendance/OutEnterSchoolRecordActivity", RouteMeta.build(RouteType.ACTIVITY, OutEnterSchoolRecordActivity.class, "/attendance/outenterschoolrecordactivity", "attendance", new HashMap<String, Integer>() {{put("classes_id", 8); put("grade_id", 8); put("id1", 8); }}, -1, -2147483648));
    // Declares the same three keys as the previous route plus id, which has a different type code
    // from the other three.
    atlas.put("/attendance/SelectRoleActivity", RouteMeta.build(RouteType.ACTIVITY, SelectRoleActivity.class, "/attendance/selectroleactivity", "attendance", new HashMap<String, Integer>() {{put("classes_id", 8); put("grade_id", 8); put("id1", 8); put("id", 0); }}, -1, -2147483648));
    atlas.put("/attendance/StudentLeaveActivity", RouteMeta.build(RouteType.ACTIVITY, StudentLeaveActivity.class, "/attendance/studentleaveactivity", "attendance", null, -1, -2147483648));
    // The key names StudentLeaveInfoActivity but the destination is LeaveInfoListActivity;
    // navigation matches the key, not the class name.
    atlas.put("/attendance/StudentLeaveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveInfoListActivity.class, "/attendance/studentleaveinfoactivity", "attendance", null, -1, -2147483648));
    atlas.put("/attendance/ToSchoolSituationActivity", RouteMeta.build(RouteType.ACTIVITY, ToSchoolSituationActivity.class, "/attendance/toschoolsituationactivity", "attendance", new HashMap<String, Integer>() {{put("classes_id", 8); put("grade_id", 8); put("id1", 8); }}, -1, -2147483648));
    atlas.put("/attendance/VisitorActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/attendance/visitoractivity", "attendance", null, -1, -2147483648));
  }
}
