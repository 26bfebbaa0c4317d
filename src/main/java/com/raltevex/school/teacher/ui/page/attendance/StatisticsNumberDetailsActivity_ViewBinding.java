/*
 * Butter Knife binding for the day-detail screen. Eleven required lookups fill the title, the four
 * time texts, the four status texts and the two row containers, and unbind sets all eleven fields
 * back to null. No view here gets a listener, so unbinding only drops references.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class StatisticsNumberDetailsActivity_ViewBinding implements Unbinder {
  private StatisticsNumberDetailsActivity target;

  @UiThread
  public StatisticsNumberDetailsActivity_ViewBinding(StatisticsNumberDetailsActivity target) {
    // Without a source view, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsNumberDetailsActivity_ViewBinding(StatisticsNumberDetailsActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    // Each lookup is required: a layout without one of these ids makes the constructor throw, and
    // the message names the field.
    target.tvMorningInTime = Utils.findRequiredViewAsType(source, R.id.tv_morning_in_time, "field 'tvMorningInTime'", TextView.class);
    target.tvMorningInState = Utils.findRequiredViewAsType(source, R.id.tv_morning_in_state, "field 'tvMorningInState'", TextView.class);
    target.tvMorningOutTime = Utils.findRequiredViewAsType(source, R.id.tv_morning_out_time, "field 'tvMorningOutTime'", TextView.class);
    target.tvMorningOutState = Utils.findRequiredViewAsType(source, R.id.tv_morning_out_state, "field 'tvMorningOutState'", TextView.class);
    target.tvNoonInTime = Utils.findRequiredViewAsType(source, R.id.tv_noon_in_time, "field 'tvNoonInTime'", TextView.class);
    target.tvNoonInState = Utils.findRequiredViewAsType(source, R.id.tv_noon_in_state, "field 'tvNoonInState'", TextView.class);
    target.tvDuskOutTime = Utils.findRequiredViewAsType(source, R.id.tv_dusk_out_time, "field 'tvDuskOutTime'", TextView.class);
    target.tvDuskOutState = Utils.findRequiredViewAsType(source, R.id.tv_dusk_out_state, "field 'tvDuskOutState'", TextView.class);
    // The two row containers are bound as well as their inner texts, because the activity passes
    // these whole rows to gone on its one-punch path.
    target.llNoonIn = Utils.findRequiredViewAsType(source, R.id.ll_noon_in, "field 'llNoonIn'", LinearLayout.class);
    target.llDuskOut = Utils.findRequiredViewAsType(source, R.id.ll_dusk_out, "field 'llDuskOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsNumberDetailsActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of touching an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are cleared in the same order they were bound.
    target.tvTitleName = null;
    target.tvMorningInTime = null;
    target.tvMorningInState = null;
    target.tvMorningOutTime = null;
    target.tvMorningOutState = null;
    target.tvNoonInTime = null;
    target.tvNoonInState = null;
    target.tvDuskOutTime = null;
    target.tvDuskOutState = null;
    target.llNoonIn = null;
    target.llDuskOut = null;
  }
}
