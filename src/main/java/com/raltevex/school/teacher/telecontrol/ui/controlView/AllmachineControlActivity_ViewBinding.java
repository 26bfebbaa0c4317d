/*
 * Connects the activity's view fields to its layout and later releases them. Either constructor
 * stores the activity and assigns each field by looking up its id under a root view. unbind clears
 * the stored activity and every field, and may be called only once.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.widget.DeviceItemView;

public class AllmachineControlActivity_ViewBinding implements Unbinder {
  private AllmachineControlActivity target;

  @UiThread
  public AllmachineControlActivity_ViewBinding(AllmachineControlActivity target) {
    // Searches the window's decor view, so this form works only after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllmachineControlActivity_ViewBinding(AllmachineControlActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the message names the field.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.dtvPowerOpen = Utils.findRequiredViewAsType(source, R.id.dtv_power_open, "field 'dtvPowerOpen'", DeviceItemView.class);
    target.dtvPowerClose = Utils.findRequiredViewAsType(source, R.id.dtv_power_close, "field 'dtvPowerClose'", DeviceItemView.class);
    target.dtvComputerOpen = Utils.findRequiredViewAsType(source, R.id.dtv_computer_open, "field 'dtvComputerOpen'", DeviceItemView.class);
    target.dtvComputerClose = Utils.findRequiredViewAsType(source, R.id.dtv_computer_close, "field 'dtvComputerClose'", DeviceItemView.class);
    target.dtvProjectorOpen = Utils.findRequiredViewAsType(source, R.id.dtv_projector_open, "field 'dtvProjectorOpen'", DeviceItemView.class);
    target.dtvProjectorClose = Utils.findRequiredViewAsType(source, R.id.dtv_projector_close, "field 'dtvProjectorClose'", DeviceItemView.class);
    target.dtvProjectorStop = Utils.findRequiredViewAsType(source, R.id.dtv_projector_stop, "field 'dtvProjectorStop'", DeviceItemView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.llComputer = Utils.findRequiredViewAsType(source, R.id.ll_computer, "field 'llComputer'", LinearLayout.class);
    target.llProjector = Utils.findRequiredViewAsType(source, R.id.ll_projector, "field 'llProjector'", LinearLayout.class);
    target.sbVioce = Utils.findRequiredViewAsType(source, R.id.sb_voice, "field 'sbVioce'", SeekBar.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    // tvTitle is bound from tv_title_back, the same id named in the field's annotation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllmachineControlActivity target = this.target;
    // A second unbind call reaches this check, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer references these views after unbind; any
    // later use of them reads null.
    target.cbSelect = null;
    target.dtvPowerOpen = null;
    target.dtvPowerClose = null;
    target.dtvComputerOpen = null;
    target.dtvComputerClose = null;
    target.dtvProjectorOpen = null;
    target.dtvProjectorClose = null;
    target.dtvProjectorStop = null;
    target.llButton = null;
    target.llComputer = null;
    target.llProjector = null;
    target.sbVioce = null;
    target.tvVoice = null;
    target.tvTitle = null;
  }
}
