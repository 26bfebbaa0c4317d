/*
 * Generated Butter Knife binding that fills the view fields of a LeaveDetailActivity from its
 * layout and routes clicks to its onclick method. The constructor looks up each view by resource
 * id, assigns it to the matching activity field and attaches listeners to the three clickable
 * views. Those views are kept here so that unbind can later detach the listeners and clear every
 * field. Binding must come first, and unbind may run only once, because the cleared target acts as
 * the guard.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class LeaveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private LeaveDetailActivity target;

  /**
   * References to the clickable views are kept only so unbind can remove their listeners.
   */
  private View tvTelView;
  private View tvDisagreeView;
  private View tvAgreeView;

  @UiThread
  public LeaveDetailActivity_ViewBinding(LeaveDetailActivity target) {
    // With no root view given, the activity's window decor view is the root that all ids are
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveDetailActivity_ViewBinding(final LeaveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, and the quoted
    // description names the failing field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
    target.tvLeaveSchool = Utils.findRequiredViewAsType(source, R.id.tv_leave_school, "field 'tvLeaveSchool'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason, "field 'tvReason'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_contract is both stored as tvTel and wired for clicks, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvTel' and method 'onclick'");
    target.tvTel = Utils.castView(view, R.id.tv_contract, "field 'tvTel'", TextView.class);
    tvTelView = view;
    // The debouncing listener swallows rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'tvRequestTime'", TextView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    target.tvDisagreeReason = Utils.findRequiredViewAsType(source, R.id.tv_disagree_reason, "field 'tvDisagreeReason'", TextView.class);
    target.llDisagree = Utils.findRequiredViewAsType(source, R.id.ll_disagree, "field 'llDisagree'", LinearLayout.class);
    target.rlLeave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rlLeave'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // tv_disagree and tv_agree get no field, only a click handler; all three handlers call the
    // same onclick, so it must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onclick'");
    tvDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onclick'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveDetailActivity target = this.target;
    // Unbinding twice fails fast rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.tvStudentName = null;
    target.ivHead = null;
    target.tvLeaveType = null;
    target.tvLeaveSchool = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvReason = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvRequestTime = null;
    target.llHandle = null;
    target.tvDisagreeReason = null;
    target.llDisagree = null;
    target.rlLeave = null;
    target.tvStatus = null;
    target.llStatus = null;

    // Removing listeners stops these views from keeping the activity reachable through the
    // anonymous handlers.
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    tvDisagreeView.setOnClickListener(null);
    tvDisagreeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
