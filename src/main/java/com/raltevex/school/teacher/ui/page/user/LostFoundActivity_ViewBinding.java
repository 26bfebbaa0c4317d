/*
 * Connects LostFoundActivity's annotated fields and its single click handler to views inside a
 * given root view. Every required id is looked up in the constructor, and unbind later clears them
 * all.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class LostFoundActivity_ViewBinding implements Unbinder {
  private LostFoundActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners; the other
   * bound views need no such reference.
   */
  private View viewBack;

  private View viewSchoolNotice;

  private View viewAssignmentNotice;

  /**
   * Each required lookup throws if the layout lacks the id, and the message names the field or
   * method that needed it. The assignment-notice row is both a field and a click source, so it is
   * found once and cast for the field. All three listeners are debouncing, which drops rapid
   * repeated taps, and pass the clicked view to onViewClicked, which switches on its id.
   */
  @UiThread
  public LostFoundActivity_ViewBinding(final LostFoundActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.ivHasSchool = Utils.findRequiredViewAsType(source, R.id.iv_has_school, "field 'ivHasSchool'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvSchoolTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_title, "field 'tvSchoolTitle'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.ivHasAssignment = Utils.findRequiredViewAsType(source, R.id.iv_has_assignment, "field 'ivHasAssignment'", ImageView.class);
    target.tvAssignmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_assignment_title, "field 'tvAssignmentTitle'", TextView.class);
    // This view is fetched untyped first because it is also the click source, and only then cast
    // to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.layout_assignment_notice, "field 'layoutAssignmentNotice' and method 'onViewClicked'");
    target.layoutAssignmentNotice = Utils.castView(view, R.id.layout_assignment_notice, "field 'layoutAssignmentNotice'", LinearLayout.class);
    viewAssignmentNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_school_notice, "method 'onViewClicked'");
    viewSchoolNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws instead of touching fields that are
    // already null.
    LostFoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivIcon = null;
    target.ivIcon1 = null;
    target.ivHasSchool = null;
    target.tvTop = null;
    target.tvSchoolTitle = null;
    target.tvBottom = null;
    target.tvSchoolTime = null;
    target.ivHasAssignment = null;
    target.tvAssignmentTitle = null;
    // Only fields are nulled here. The views that carry listeners are handled below, where each
    // listener is removed before its reference is dropped, so a tap after unbinding cannot reach
    // the activity.
    target.layoutAssignmentNotice = null;

    viewAssignmentNotice.setOnClickListener(null);
    viewAssignmentNotice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSchoolNotice.setOnClickListener(null);
    viewSchoolNotice = null;
  }
}
