/*
 * ButterKnife binding for the air conditioner activity. The constructor looks up each annotated
 * view by its resource id under a root view and stores it in the matching activity field. unbind
 * later sets the same fields back to null, and it can succeed only once per instance.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.widget.DeviceItemView;

public class PrecisionAirconditionerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private PrecisionAirconditionerActivity target;

    @UiThread
    public PrecisionAirconditionerActivity_ViewBinding(PrecisionAirconditionerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrecisionAirconditionerActivity_ViewBinding(PrecisionAirconditionerActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is not found or the view is not of the given class; the
        // quoted field name goes into that error message.
        target.dtvStop = Utils.findRequiredViewAsType(source, R.id.dtv_stop, "field 'dtvStop'", DeviceItemView.class);
        target.dtvStart = Utils.findRequiredViewAsType(source, R.id.dtv_start, "field 'dtvStart'", DeviceItemView.class);
        target.dtvClose = Utils.findRequiredViewAsType(source, R.id.dtv_close, "field 'dtvClose'", DeviceItemView.class);
        target.dtvAuto = Utils.findRequiredViewAsType(source, R.id.dtv_speed_auto, "field 'dtvAuto'", DeviceItemView.class);
        target.dtvHigh = Utils.findRequiredViewAsType(source, R.id.dtv_speed_high, "field 'dtvHigh'", DeviceItemView.class);
        target.dtvMiddle = Utils.findRequiredViewAsType(source, R.id.dtv_speed_middle, "field 'dtvMiddle'", DeviceItemView.class);
        target.dtvLow = Utils.findRequiredViewAsType(source, R.id.dtv_speed_low, "field 'dtvLow'", DeviceItemView.class);
        target.sbTemp = Utils.findRequiredViewAsType(source, R.id.sb_temp, "field 'sbTemp'", SeekBar.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.sbWet = Utils.findRequiredViewAsType(source, R.id.sb_wet, "field 'sbWet'", SeekBar.class);
        target.tvWet = Utils.findRequiredViewAsType(source, R.id.tv_wet, "field 'tvWet'", TextView.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrecisionAirconditionerActivity target = this.target;
        // A repeated unbind fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this instance no longer holds the activity.
        this.target = null;

        // After this the activity's view fields are null, so any later access to them through the
        // activity fails.
        target.dtvStop = null;
        target.dtvStart = null;
        target.dtvClose = null;
        target.dtvAuto = null;
        target.dtvHigh = null;
        target.dtvMiddle = null;
        target.dtvLow = null;
        target.sbTemp = null;
        target.tvTemp = null;
        target.sbWet = null;
        target.tvWet = null;
        target.cbSelect = null;
        target.tvTitle = null;
    }
}
