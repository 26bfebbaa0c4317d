/*
 * Connects `SelectRoleActivity` to its views. It fills the title field and the three role-row
 * fields from a view tree and sends clicks on each row to `onViewClicked`. The one-argument
 * constructor uses the activity window's decor view as the root. `unbind` clears the fields,
 * detaches the click listeners and may run only once.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  private SelectRoleActivity target;

  /**
   * Each clickable row view is kept in a field so that `unbind` can remove its listener.
   */
  private View view7f0c00d8;

  private View view7f0c00d7;

  private View view7f0c00d6;

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing from the layout or has a different
    // type, so a broken layout fails at bind time.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_att_school, "field 'layoutSchool' and method 'onViewClicked'");
    target.layoutSchool = Utils.castView(view, R.id.ll_att_school, "field 'layoutSchool'", LinearLayout.class);
    view7f0c00d8 = view;
    // `DebouncingOnClickListener` filters rapid repeated clicks, so a double tap does not start
    // two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_att_grade, "field 'layoutGrade' and method 'onViewClicked'");
    target.layoutGrade = Utils.castView(view, R.id.ll_att_grade, "field 'layoutGrade'", LinearLayout.class);
    view7f0c00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_att_class, "field 'layoutClass' and method 'onViewClicked'");
    target.layoutClass = Utils.castView(view, R.id.ll_att_class, "field 'layoutClass'", LinearLayout.class);
    view7f0c00d6 = view;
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
    SelectRoleActivity target = this.target;
    // A second `unbind` throws, because `target` was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.layoutSchool = null;
    target.layoutGrade = null;
    target.layoutClass = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0c00d8.setOnClickListener(null);
    view7f0c00d8 = null;
    view7f0c00d7.setOnClickListener(null);
    view7f0c00d7 = null;
    view7f0c00d6.setOnClickListener(null);
    view7f0c00d6 = null;
  }
}
