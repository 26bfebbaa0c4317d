/*
 * Connects ControlSpaceActivity to its layout. The two-argument constructor finds tv_address and
 * tv_group in the given root view, stores the first in the activity's tvAddress field, and routes
 * clicks on both to onclick through debouncing listeners. The one-argument form uses the window's
 * decor view as root. unbind reverses all of this and works once; a second call throws
 * IllegalStateException.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class ControlSpaceActivity_ViewBinding implements Unbinder {
  private ControlSpaceActivity target;

  private View tvAddressView;

  private View tvGroupView;

  @UiThread
  public ControlSpaceActivity_ViewBinding(ControlSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlSpaceActivity_ViewBinding(final ControlSpaceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onclick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "method 'onclick'");
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlSpaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvAddress = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
  }
}
