/*
 * Connects OperationHandbookActivity to its inflated layout. The constructor looks up each view by
 * id in the given root, stores it in the activity's field, and attaches a listener that forwards
 * taps to onViewClicked. unbind reverses all of this, and it can run only once. The private
 * per-view fields keep the clickable views, so unbind can still detach their listeners after the
 * activity's own fields are cleared.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OperationHandbookActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there as the already-unbound marker, so a second unbind finds it
   * null and throws.
   */
  private OperationHandbookActivity target;

  private View viewLookTimetable;

  private View viewHomework;

  private View viewWorkRemark;

  private View viewPublishSpace;

  private View viewAmendPassword;

  private View viewGroup;

  /**
   * The back icon has no field on the activity, so this is the only reference kept for removing
   * its listener later.
   */
  private View viewBack;

  @UiThread
  public OperationHandbookActivity_ViewBinding(final OperationHandbookActivity target, View source) {
    this.target = target;

    View view;
    // The title is only looked up and cast; it gets no listener because it is not in the
    // activity's click list. The quoted text names the field in the error raised when the id is
    // missing from the layout or the view has another type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_timetable, "field 'tvLookTimetable' and method 'onViewClicked'");
    target.tvLookTimetable = Utils.castView(view, R.id.tv_look_timetable, "field 'tvLookTimetable'", TextView.class);
    viewLookTimetable = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a quick
    // double tap does not start two detail screens. It passes the tapped view on, so the activity
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homework, "field 'tvHomework' and method 'onViewClicked'");
    target.tvHomework = Utils.castView(view, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    viewHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_remark, "field 'tvWorkRemark' and method 'onViewClicked'");
    target.tvWorkRemark = Utils.castView(view, R.id.tv_work_remark, "field 'tvWorkRemark'", TextView.class);
    viewWorkRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_space, "field 'tvPublishSpace' and method 'onViewClicked'");
    target.tvPublishSpace = Utils.castView(view, R.id.tv_publish_space, "field 'tvPublishSpace'", TextView.class);
    viewPublishSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amend_password, "field 'tvAmendPassword' and method 'onViewClicked'");
    target.tvAmendPassword = Utils.castView(view, R.id.tv_amend_password, "field 'tvAmendPassword'", TextView.class);
    viewAmendPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    viewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only looked up, never cast, because nothing stores the back icon as a typed field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationHandbookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any repeated call fails at the check above
    // instead of touching views that were already dropped.
    this.target = null;

    target.tvTitleName = null;
    target.tvLookTimetable = null;
    target.tvHomework = null;
    target.tvWorkRemark = null;
    target.tvPublishSpace = null;
    target.tvAmendPassword = null;
    target.tvGroup = null;

    // The anonymous listeners hold the activity, so removing them from the saved views stops those
    // views from keeping the activity reachable.
    viewLookTimetable.setOnClickListener(null);
    viewLookTimetable = null;
    viewHomework.setOnClickListener(null);
    viewHomework = null;
    viewWorkRemark.setOnClickListener(null);
    viewWorkRemark = null;
    viewPublishSpace.setOnClickListener(null);
    viewPublishSpace = null;
    viewAmendPassword.setOnClickListener(null);
    viewAmendPassword = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
