/*
 * Connects AttendanceClockActivity's layout to its fields. Thirty views are looked up by id and
 * cast to their field types. Three of them, tv_right, tv_open and tv_refresh, also get click
 * listeners that pass the clicked view to onViewClicked. These three views are kept in private
 * fields so unbind can detach their listeners after nulling every bound field. Each lookup is
 * required, so binding fails on any id missing from the layout.
 */
package com.raltevex.school.teacher.ui.page.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class AttendanceClockActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AttendanceClockActivity target;

  /**
   * The three clickable views, held only so unbind can remove their listeners.
   */
  private View tvRefreshView;
  private View tvRightView;
  private View tvOpenView;

  @UiThread
  public AttendanceClockActivity_ViewBinding(AttendanceClockActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceClockActivity_ViewBinding(final AttendanceClockActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View, then cast into its field,
    // kept, and given a listener.
    View view;
    // tvTitleName is bound to tv_title_back, the same id the other attendance screens use for
    // their title.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    // The description names both the field and the handler, so the error for a missing tv_right
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The listener captures the final target parameter, so it keeps the activity reachable until
    // unbind replaces the listener with null. Butterknife's debouncing listener ignores rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because all three clickable views share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    // tv_refresh follows the same find, cast, keep and listen steps. Its icon iv_refresh is bound
    // further down as a plain field with no listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names differ here. tvMorningInTime is bound to tv_up_clock_time, and its state
    // and content fields to tv_up_clock_state and tv_up_content, so search by id when tracing the
    // layout.
    target.tvMorningInTime = Utils.findRequiredViewAsType(source, R.id.tv_up_clock_time, "field 'tvMorningInTime'", TextView.class);
    target.ivClockLocation = Utils.findRequiredViewAsType(source, R.id.iv_clock_location, "field 'ivClockLocation'", ImageView.class);
    target.tvClockLocation = Utils.findRequiredViewAsType(source, R.id.tv_clock_location, "field 'tvClockLocation'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.tvMorningInState = Utils.findRequiredViewAsType(source, R.id.tv_up_clock_state, "field 'tvMorningInState'", TextView.class);
    target.tvMorningInContent = Utils.findRequiredViewAsType(source, R.id.tv_up_content, "field 'tvMorningInContent'", TextView.class);
    target.layoutUp = Utils.findRequiredViewAsType(source, R.id.layout_up, "field 'layoutUp'", LinearLayout.class);
    target.tvDuskOutState = Utils.findRequiredViewAsType(source, R.id.tv_dusk_out_state, "field 'tvDuskOutState'", TextView.class);
    target.tvDuskOutTime = Utils.findRequiredViewAsType(source, R.id.tv_dusk_out_time, "field 'tvDuskOutTime'", TextView.class);
    target.tvDuskOutContent = Utils.findRequiredViewAsType(source, R.id.tv_dusk_out_content, "field 'tvDuskOutContent'", TextView.class);
    target.layoutDown = Utils.findRequiredViewAsType(source, R.id.layout_down, "field 'layoutDown'", LinearLayout.class);
    // Both empty and vsEmpty are ViewStubs, so these fields hold the stubs themselves, not the
    // views the stubs inflate.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ViewStub.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextClock.class);
    target.llIsClock = Utils.findRequiredViewAsType(source, R.id.ll_is_clock, "field 'llIsClock'", LinearLayout.class);
    target.llMorningIn = Utils.findRequiredViewAsType(source, R.id.ll_morning_in, "field 'llMorningIn'", LinearLayout.class);
    target.tvMorningOutState = Utils.findRequiredViewAsType(source, R.id.tv_morning_out_state, "field 'tvMorningOutState'", TextView.class);
    target.tvMorningOutTime = Utils.findRequiredViewAsType(source, R.id.tv_morning_out_time, "field 'tvMorningOutTime'", TextView.class);
    target.llMorningOut = Utils.findRequiredViewAsType(source, R.id.ll_morning_out, "field 'llMorningOut'", LinearLayout.class);
    target.tvNoonInState = Utils.findRequiredViewAsType(source, R.id.tv_noon_in_state, "field 'tvNoonInState'", TextView.class);
    target.tvNoonInTime = Utils.findRequiredViewAsType(source, R.id.tv_noon_in_time, "field 'tvNoonInTime'", TextView.class);
    target.llNoonIn = Utils.findRequiredViewAsType(source, R.id.ll_noon_in, "field 'llNoonIn'", LinearLayout.class);
    target.llDuskOut = Utils.findRequiredViewAsType(source, R.id.ll_dusk_out, "field 'llDuskOut'", LinearLayout.class);
    target.tvMorningOutContent = Utils.findRequiredViewAsType(source, R.id.tv_morning_out_content, "field 'tvMorningOutContent'", TextView.class);
    target.tvNoonInContent = Utils.findRequiredViewAsType(source, R.id.tv_noon_in_content, "field 'tvNoonInContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target before clearing the field. The nulling below still reaches the activity,
    // while a second call finds null and throws.
    AttendanceClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity holds no views after unbind.
    target.tvTitleName = null;
    target.tvRight = null;
    target.tvOpen = null;
    target.llClock = null;
    target.tvRefresh = null;
    target.tvMorningInTime = null;
    target.ivClockLocation = null;
    target.tvClockLocation = null;
    target.ivRefresh = null;
    target.tvMorningInState = null;
    target.tvMorningInContent = null;
    target.layoutUp = null;
    target.tvDuskOutState = null;
    target.tvDuskOutTime = null;
    target.tvDuskOutContent = null;
    target.layoutDown = null;
    target.empty = null;
    target.vsEmpty = null;
    target.tvTime = null;
    target.llIsClock = null;
    target.llMorningIn = null;
    target.tvMorningOutState = null;
    target.tvMorningOutTime = null;
    target.llMorningOut = null;
    target.tvNoonInState = null;
    target.tvNoonInTime = null;
    target.llNoonIn = null;
    target.llDuskOut = null;
    target.tvMorningOutContent = null;
    target.tvNoonInContent = null;

    // Listeners are detached last, and then the kept views are dropped as well.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;

    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
