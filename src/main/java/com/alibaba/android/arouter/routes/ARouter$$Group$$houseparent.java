/*
 * Registers the eleven dormitory screens of the "houseparent" group in the router's route table.
 * Each route lists the parameters its activity declares, keyed by name, each with an integer type
 * code that the router reads when it converts a value for that name. Within this group, a name
 * that appears on more than one route keeps the same code every time: classes_id and id use 8,
 * type uses 3, object uses 10 and list uses 9. All routes carry priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApplyActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApplyDetailsActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApplySubmitActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApprovalDetailsActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApprovalSubmitActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryArrangeActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryManageActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryMoreActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryPersonnelActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryPersonnelRecordActivity;
import com.raltevex.school.teacher.houseparent.ui.page.SelectStudentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$houseparent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three parameters: classes_id and position share code 8, and type uses 3.
    atlas.put("/houseparent/DormitoryApplyActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryApplyActivity.class, "/houseparent/dormitoryapplyactivity", "houseparent", new HashMap<String, Integer>() {{put("classes_id", 8); put("position", 8); put("type", 3); }}, -1, -2147483648));
    // The parameter object is declared with code 10 here and on the other details and record
    // routes of this group, while minilesson gives its own object the code 9, so the same name
    // does not mean the same type across groups.
    atlas.put("/houseparent/DormitoryApplyDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryApplyDetailsActivity.class, "/houseparent/dormitoryapplydetailsactivity", "houseparent", new HashMap<String, Integer>() {{put("type", 3); put("object", 10); }}, -1, -2147483648));
    atlas.put("/houseparent/DormitoryApplySubmitActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryApplySubmitActivity.class, "/houseparent/dormitoryapplysubmitactivity", "houseparent", new HashMap<String, Integer>() {{put("classes_id", 8); }}, -1, -2147483648));
    atlas.put("/houseparent/DormitoryApprovalDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryApprovalDetailsActivity.class, "/houseparent/dormitoryapprovaldetailsactivity", "houseparent", new HashMap<String, Integer>() {{put("object", 10); }}, -1, -2147483648));
    // This route declares the most parameters, seven, all with code 8, including nextTeacherId,
    // initiatePort and sort.
    atlas.put("/houseparent/DormitoryApprovalSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryApprovalSubmitActivity.class, "/houseparent/dormitoryapprovalsubmitactivity", "houseparent", new HashMap<String, Integer>() {{put("nextTeacherId", 8); put("teacher_id", 8); put("id1", 8); put("initiatePort", 8); put("student_id", 8); put("sort", 8); put("id", 8); }}, -1, -2147483648));
    atlas.put("/houseparent/DormitoryArrangeActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryArrangeActivity.class, "/houseparent/dormitoryarrangeactivity", "houseparent", new HashMap<String, Integer>() {{put("classes_id", 8); }}, -1, -2147483648));
    atlas.put("/houseparent/DormitoryManageActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryManageActivity.class, "/houseparent/dormitorymanageactivity", "houseparent", new HashMap<String, Integer>() {{put("classes_id", 8); }}, -1, -2147483648));
    // The parameter list uses code 9, as it does in SelectStudentActivity.
    atlas.put("/houseparent/DormitoryMoreActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryMoreActivity.class, "/houseparent/dormitorymoreactivity", "houseparent", new HashMap<String, Integer>() {{put("type", 3); put("list", 9); }}, -1, -2147483648));
    // The parameter key is declared with code 0, the same code as is_select in
    // SelectStudentActivity and id in attendance's SelectRoleActivity.
    atlas.put("/houseparent/DormitoryPersonnelActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryPersonnelActivity.class, "/houseparent/dormitorypersonnelactivity", "houseparent", new HashMap<String, Integer>() {{put("classes_id", 8); put("id", 8); put("type", 3); put("key", 0); }}, -1, -2147483648));
    atlas.put("/houseparent/DormitoryPersonnelRecordActivity", RouteMeta.build(RouteType.ACTIVITY, DormitoryPersonnelRecordActivity.class, "/houseparent/dormitorypersonnelrecordactivity", "houseparent", new HashMap<String, Integer>() {{put("type", 3); put("object", 10); }}, -1, -2147483648));
    // Mixes three codes: 8 for classes_id, 0 for is_select and 9 for list.
    atlas.put("/houseparent/SelectStudentActivity", RouteMeta.build(RouteType.ACTIVITY, SelectStudentActivity.class, "/houseparent/selectstudentactivity", "houseparent", new HashMap<String, Integer>() {{put("classes_id", 8); put("is_select", 0); put("list", 9); }}, -1, -2147483648));
  }
}
