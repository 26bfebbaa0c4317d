/*
 * Binds the views of a SingInActivity layout to the activity's fields and sends clicks on three of
 * them to its OnClick method. The constructor looks up each view by resource id under the source
 * view and stores it on the target. For each clickable view it also keeps a private reference, so
 * unbind can remove the listener later. unbind must run at most once after construction, because a
 * second call throws once the target reference has been cleared.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.raltevex.school.teacher.R;

public class SingInActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null here means the bindings have already been cleared.
     */
    private SingInActivity target;

    /**
     * These three fields keep the views that got click listeners, so unbind can detach them
     * without searching the layout again.
     */
    private View view7f0b02d2;
    private View view7f0b01ca;
    private View view7f0b06e0;

    @UiThread
    public SingInActivity_ViewBinding(SingInActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingInActivity_ViewBinding(final SingInActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is not found under source, and the quoted text names
        // the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
        // iv_right is looked up once as a plain View, so the same instance can be cast for
        // mIvRight and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'OnClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        view7f0b02d2 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding the clicked
        // view to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((SingInActivity) target).OnClick(p0);
            }
        });
        target.mTvDutyTime = Utils.findRequiredViewAsType(source, R.id.tv_duty_time, "field 'mTvDutyTime'", TextView.class);
        target.mTvDutyPlace = Utils.findRequiredViewAsType(source, R.id.tv_duty_place, "field 'mTvDutyPlace'", TextView.class);
        target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_duty_location_name, "field 'mTvLocationName'", TextView.class);
        target.mIvLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_refresh_icon, "field 'mIvLocationIcon'", ImageView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_duty_map, "field 'mMapView'", MapView.class);
        target.mTvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mTvCheckTime'", TextView.class);
        target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.iv_duty_success, "field 'mIvSuccess'", ImageView.class);
        // mBtnCheck is kept as a plain View, so no type cast or type check is done for it.
        target.mBtnCheck = Utils.findRequiredView(source, R.id.ll_check_btn, "field 'mBtnCheck'");
        target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'mTvCheck'", TextView.class);
        // fl_duty_sign_in serves as both the mSignIn field and a click source, and both come from
        // this single lookup.
        view = Utils.findRequiredView(source, R.id.fl_duty_sign_in, "field 'mSignIn' and method 'OnClick'");
        target.mSignIn = view;
        view7f0b01ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((SingInActivity) target).OnClick(p0);
            }
        });
        // tv_duty_location has no field on the target, so view7f0b06e0 is the only reference kept
        // to it for removing its listener.
        view = Utils.findRequiredView(source, R.id.tv_duty_location, "method 'OnClick'");
        view7f0b06e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((SingInActivity) target).OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SingInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes the guard above throw on any later call.
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTvDutyTime = null;
        target.mTvDutyPlace = null;
        target.mTvLocationName = null;
        target.mIvLocationIcon = null;
        target.mMapView = null;
        target.mTvCheckTime = null;
        target.mIvSuccess = null;
        target.mBtnCheck = null;
        target.mTvCheck = null;
        target.mSignIn = null;

        // The listeners are detached as well as the fields nulled, so the views stop holding a
        // path back to the activity through the anonymous listeners.
        view7f0b02d2.setOnClickListener(null);
        view7f0b02d2 = null;
        view7f0b01ca.setOnClickListener(null);
        view7f0b01ca = null;
        view7f0b06e0.setOnClickListener(null);
        view7f0b06e0 = null;
    }
}
