/*
 * Connects AirConditionerView's annotated fields to views in its layout and routes its five
 * clickable views to onclick. The constructor looks up each required view by id, casts it to the
 * field's type and stores it. Each clickable view is also kept in a field here, so that unbind can
 * later detach its listener. unbind clears the target's fields and the listeners, and it may run
 * only once.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.telecontrol.ui.widget.ControlButton;

public class AirConditionerView_ViewBinding implements Unbinder {
  private AirConditionerView target;

  /**
   * These hold the clickable views registered below, so that unbind can remove their listeners.
   */
  private View view2131493074;

  private View view2131493070;

  private View view2131493086;

  private View view2131493139;

  private View view2131493153;

  @UiThread
  public AirConditionerView_ViewBinding(AirConditionerView target) {
    // Without an explicit root the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirConditionerView_ViewBinding(final AirConditionerView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails here rather than later.
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.ivSpeed = Utils.findRequiredViewAsType(source, R.id.iv_speed, "field 'ivSpeed'", ImageView.class);
    target.tvAuto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tvAuto'", TextView.class);
    // iv_button is both a field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivSwitcher' and method 'onclick'");
    target.ivSwitcher = Utils.castView(view, R.id.iv_button, "field 'ivSwitcher'", ControlButton.class);
    view2131493074 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.ivMode = Utils.findRequiredViewAsType(source, R.id.iv_mode, "field 'ivMode'", ImageView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
    // The remaining click targets have no field; only the view holding the listener is stored.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onclick'");
    view2131493070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'onclick'");
    view2131493086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mode, "method 'onclick'");
    view2131493139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed, "method 'onclick'");
    view2131493153 = view;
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
    AirConditionerView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTemp = null;
    target.tvMode = null;
    target.ivSpeed = null;
    target.tvAuto = null;
    target.ivSwitcher = null;
    target.llCircle = null;
    target.ivMode = null;
    target.cbSelect = null;
    target.tvTitle = null;

    // Removing the listeners stops clicks from reaching the released target.
    view2131493074.setOnClickListener(null);
    view2131493074 = null;
    view2131493070.setOnClickListener(null);
    view2131493070 = null;
    view2131493086.setOnClickListener(null);
    view2131493086 = null;
    view2131493139.setOnClickListener(null);
    view2131493139 = null;
    view2131493153.setOnClickListener(null);
    view2131493153 = null;
  }
}
