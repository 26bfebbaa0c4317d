/*
 * Binds SelectStudentActivity's views by id and routes clicks on the select-all row and the submit
 * button to its onViewClicked, then undoes both on unbind. Views are looked up as required, so a
 * layout missing one of these ids fails at bind time. The two clickable views are kept so their
 * listeners can be removed later.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.houseparent.R;

public class SelectStudentActivity_ViewBinding implements Unbinder {
  private SelectStudentActivity target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View llTreeAllClick;
  private View tvApartmentSubmitClick;

  @UiThread
  public SelectStudentActivity_ViewBinding(SelectStudentActivity target) {
    // For an activity, the window's decor view is used as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStudentActivity_ViewBinding(final SelectStudentActivity target, View source) {
    this.target = target;

    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivApartmentSelector = Utils.findRequiredViewAsType(source, R.id.iv_apartment_selector, "field 'ivApartmentSelector'", ImageView.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.ll_tree_all, "field 'llTreeAll' and method 'onViewClicked'");
    target.llTreeAll = Utils.castView(view, R.id.ll_tree_all, "field 'llTreeAll'", LinearLayout.class);
    llTreeAllClick = view;
    // The debouncing listener drops repeat clicks that arrive before it resets on the main thread,
    // which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apartment_submit, "field 'tvApartmentSubmit' and method 'onViewClicked'");
    target.tvApartmentSubmit = Utils.castView(view, R.id.tv_apartment_submit, "field 'tvApartmentSubmit'", TextView.class);
    tvApartmentSubmitClick = view;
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
    SelectStudentActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.ivApartmentSelector = null;
    target.tvChooseNum = null;
    target.tvAll = null;
    target.llTreeAll = null;
    target.tvApartmentSubmit = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    llTreeAllClick.setOnClickListener(null);
    llTreeAllClick = null;
    tvApartmentSubmitClick.setOnClickListener(null);
    tvApartmentSubmitClick = null;
  }
}
