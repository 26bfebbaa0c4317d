/*
 * Fills a route table for the "user" group: loadInto puts one RouteMeta per screen into the map it
 * is given, keyed by the mixed-case path. Each entry names the activity class to open, a lowercase
 * form of the path, the group name, and a map from extra name to a number (null when the screen
 * lists none), plus two int values that are the same on every route. The caller owns the map and
 * chooses when to call. Nothing here keeps state, so a second call just writes the same sixteen
 * entries over themselves.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltevex.school.teacher.user.ui.page.ClassAlbumActivity;
import com.raltevex.school.teacher.user.ui.page.ClassAlbumChooseActivity;
import com.raltevex.school.teacher.user.ui.page.ClassAlbumDetailActivity;
import com.raltevex.school.teacher.user.ui.page.ClassAlbumEditNameActivity;
import com.raltevex.school.teacher.user.ui.page.ClassVideoDetailActivity;
import com.raltevex.school.teacher.user.ui.page.DetailsConditionActivity;
import com.raltevex.school.teacher.user.ui.page.FeedBackActivity;
import com.raltevex.school.teacher.user.ui.page.HelpActivity;
import com.raltevex.school.teacher.user.ui.page.LostFoundActivity;
import com.raltevex.school.teacher.user.ui.page.LostFoundDetailsActivity;
import com.raltevex.school.teacher.user.ui.page.PictureEnteringActivity;
import com.raltevex.school.teacher.user.ui.page.ProceedEvaluateActivity;
import com.raltevex.school.teacher.user.ui.page.SeekOwnerActivity;
import com.raltevex.school.teacher.user.ui.page.SetNewPwdActivity;
import com.raltevex.school.teacher.user.ui.page.StudentEvaluateActivity;
import com.raltevex.school.teacher.user.ui.page.TeacherEvaluateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the screens of the "user" group, one route for each class carrying a "/user/..."
 * route annotation.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Map.put replaces any earlier entry under the same key, so a path already in atlas, from this
   * or another group, is overwritten by these values. All sixteen keys below differ, so none of
   * them replaces another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lookup key is the mixed-case path, while the path stored inside RouteMeta is the same
    // text lowercased, e.g. "/user/ClassAlbumActivity" against "/user/classalbumactivity"; both
    // must change together when a screen is renamed. Each map is filled in the initialiser block
    // of an anonymous HashMap subclass. The last argument, -2147483648, is Integer.MIN_VALUE.
    atlas.put("/user/ClassAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, ClassAlbumActivity.class, "/user/classalbumactivity", "user", new HashMap<String, Integer>() {{put("grade_id", 8); put("classes_id", 8); put("type", 3); put("title", 8); }}, -1, -2147483648));
    // A null parameter map, used here and for six other screens, means no extras are listed for
    // the route.
    atlas.put("/user/ClassAlbumChooseActivity", RouteMeta.build(RouteType.ACTIVITY, ClassAlbumChooseActivity.class, "/user/classalbumchooseactivity", "user", null, -1, -2147483648));
    // Map keys must match the extra names the target screen reads, and the number goes with the
    // key: "type" carries 3 and "grade_id" carries 8 on every route where they appear.
    atlas.put("/user/ClassAlbumDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClassAlbumDetailActivity.class, "/user/classalbumdetailactivity", "user", new HashMap<String, Integer>() {{put("album_photo_list", 9); put("type", 3); put("url", 8); put("grade_id", 8); put("classes_id", 8); }}, -1, -2147483648));
    atlas.put("/user/ClassAlbumEditNameActivity", RouteMeta.build(RouteType.ACTIVITY, ClassAlbumEditNameActivity.class, "/user/classalbumeditnameactivity", "user", new HashMap<String, Integer>() {{put("id", 8); put("name", 8); put("type", 3); put("url", 8); put("grade_id", 8); put("classes_id", 8); put("album_media_type", 3); }}, -1, -2147483648));
    atlas.put("/user/ClassVideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ClassVideoDetailActivity.class, "/user/classvideodetailactivity", "user", new HashMap<String, Integer>() {{put("mUrl", 8); put("mTitle", 8); put("id", 8); put("name", 8); }}, -1, -2147483648));
    atlas.put("/user/DetailsConditionActivity", RouteMeta.build(RouteType.ACTIVITY, DetailsConditionActivity.class, "/user/detailsconditionactivity", "user", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/user/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/user/feedbackactivity", "user", null, -1, -2147483648));
    atlas.put("/user/HelpActivity", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/user/helpactivity", "user", null, -1, -2147483648));
    atlas.put("/user/LostFoundActivity", RouteMeta.build(RouteType.ACTIVITY, LostFoundActivity.class, "/user/lostfoundactivity", "user", new HashMap<String, Integer>() {{put("object", 9); }}, -1, -2147483648));
    atlas.put("/user/LostFoundDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LostFoundDetailsActivity.class, "/user/lostfounddetailsactivity", "user", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/PictureEnteringActivity", RouteMeta.build(RouteType.ACTIVITY, PictureEnteringActivity.class, "/user/pictureenteringactivity", "user", null, -1, -2147483648));
    atlas.put("/user/ProceedEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, ProceedEvaluateActivity.class, "/user/proceedevaluateactivity", "user", new HashMap<String, Integer>() {{put("content", 9); put("id", 8); }}, -1, -2147483648));
    atlas.put("/user/SeekOwnerActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOwnerActivity.class, "/user/seekowneractivity", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/SetNewPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetNewPwdActivity.class, "/user/setnewpwdactivity", "user", null, -1, -2147483648));
    atlas.put("/user/StudentEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, StudentEvaluateActivity.class, "/user/studentevaluateactivity", "user", null, -1, -2147483648));
    atlas.put("/user/TeacherEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherEvaluateActivity.class, "/user/teacherevaluateactivity", "user", null, -1, -2147483648));
  }
}
