/*
 * Wires AlarmDetailActivity to its views, and unbind reverses all of it. The constructor looks up
 * each annotated TextView and attaches click listeners to the read and deal views that forward to
 * onclick. The two view fields keep those clickable views so unbind can detach their listeners.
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

public class AlarmDetailActivity_ViewBinding implements Unbinder {
  private AlarmDetailActivity target;

  private View view2131493382;

  private View view2131493356;

  @UiThread
  public AlarmDetailActivity_ViewBinding(AlarmDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmDetailActivity_ViewBinding(final AlarmDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if no view with that id exists; the quoted text names the field
    // for that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "method 'onclick'");
    view2131493382 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding the view to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "method 'onclick'");
    view2131493356 = view;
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
    AlarmDetailActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLevel = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvDevice = null;
    target.tvSpace = null;
    target.tvWay = null;
    target.tvContent = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    view2131493382.setOnClickListener(null);
    view2131493382 = null;
    view2131493356.setOnClickListener(null);
    view2131493356 = null;
  }
}
