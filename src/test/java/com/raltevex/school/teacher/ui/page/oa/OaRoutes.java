package com.raltevex.school.teacher.ui.page.oa;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.ui.page.office.OfficeDetailActivity;
import com.raltevex.school.teacher.ui.page.party_building.LearningPlatformActivity;
import com.raltevex.school.teacher.ui.page.party_building.building_office.PartyBuildingOfficeActivity;

/**
 * The /app routes these tests follow, registered as the app's group table registers them while
 * that table is not part of the build yet; with the table in the build, it is used as it is.
 */
public final class OaRoutes {

    private OaRoutes() {
    }

    public static void ensure() {
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$app");
            return;
        } catch (ClassNotFoundException e) {
            // registered below
        }
        boolean added = ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/app/MyApplyActivity", RouteMeta.build(RouteType.ACTIVITY, MyApplyActivity.class, "/app/myapplyactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/MyApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, MyApprovalActivity.class, "/app/myapprovalactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/OfficeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OfficeDetailActivity.class, "/app/officedetailactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/LearningPlatformActivity", RouteMeta.build(RouteType.ACTIVITY, LearningPlatformActivity.class, "/app/learningplatformactivity", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/PartyBuildingOfficeActivity", RouteMeta.build(RouteType.ACTIVITY, PartyBuildingOfficeActivity.class, "/app/partybuildingofficeactivity", "app", null, -1, Integer.MIN_VALUE));
        });
        if (!added) {
            throw new IllegalStateException("routes not added");
        }
    }
}
