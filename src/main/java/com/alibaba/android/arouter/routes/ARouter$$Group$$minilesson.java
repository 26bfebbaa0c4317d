/*
 * Registers two "minilesson" routes: the list screen with no parameters, and the recording screen
 * with one parameter, object, declared with type code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.minilesson.ui.page.MiniLessonListActivity;
import com.raltevex.school.teacher.minilesson.ui.page.RecordingMiniLessonActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$minilesson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/minilesson/MiniLessonListActivity", RouteMeta.build(RouteType.ACTIVITY, MiniLessonListActivity.class, "/minilesson/minilessonlistactivity", "minilesson", null, -1, -2147483648));
    // Code 9 here differs from the code 10 that the houseparent routes give their own object
    // parameter.
    atlas.put("/minilesson/RecordingMiniLessonActivity", RouteMeta.build(RouteType.ACTIVITY, RecordingMiniLessonActivity.class, "/minilesson/recordingminilessonactivity", "minilesson", new HashMap<String, Integer>() {{put("object", 9); }}, -1, -2147483648));
  }
}
