/*
 * Finds the camera screen's five option rows, its checkbox and its title text by id under a root
 * view, and stores them in the activity's fields; unbind sets those fields back to null. No click
 * listeners are attached here. Binding from the activity alone uses its window decor view, and a
 * second unbind throws IllegalStateException.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;

public class CameraControlActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it to reject a second call and then sets it to null.
   */
  private CameraControlActivity target;

  @UiThread
  public CameraControlActivity_ViewBinding(CameraControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraControlActivity_ViewBinding(CameraControlActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message.
    target.llResource = Utils.findRequiredViewAsType(source, R.id.ll_resource, "field 'llResource'", LinearLayout.class);
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llResource = null;
    target.llCamera = null;
    target.llPlay = null;
    target.llMenu = null;
    target.llConfirm = null;
    target.cbSelect = null;
    target.tvTitle = null;
  }
}
