/*
 * Binds the activity's three view fields and routes clicks on the select-all row and the submit
 * view to clickView through butterknife's debouncing listener. unbind detaches everything once; a
 * second call throws because target is already null.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ApartmentTreeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null marks the binding as already released.
   */
  private ApartmentTreeActivity target;

  private View viewApartmentAll;

  private View viewApartmentSubmit;

  @UiThread
  public ApartmentTreeActivity_ViewBinding(final ApartmentTreeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, naming the field or method
    // in the message.
    target.mOptionBtn = Utils.findRequiredView(source, R.id.cv_apartment_options, "field 'mOptionBtn'");
    target.mAllSelector = Utils.findRequiredViewAsType(source, R.id.iv_apartment_selector, "field 'mAllSelector'", ImageView.class);
    target.mChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'mChooseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_apartment_all, "method 'clickView'");
    viewApartmentAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apartment_submit, "method 'clickView'");
    viewApartmentSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentTreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionBtn = null;
    target.mAllSelector = null;
    target.mChooseNum = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewApartmentAll.setOnClickListener(null);
    viewApartmentAll = null;
    viewApartmentSubmit.setOnClickListener(null);
    viewApartmentSubmit = null;
  }
}
