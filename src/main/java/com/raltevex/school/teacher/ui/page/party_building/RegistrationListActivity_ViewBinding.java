/*
 * Binds the activity's title text view and situation list from its view tree and clears both
 * fields again on unbind.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class RegistrationListActivity_ViewBinding implements Unbinder {
  private RegistrationListActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public RegistrationListActivity_ViewBinding(RegistrationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationListActivity_ViewBinding(RegistrationListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks that id or the view found has another type,
    // instead of leaving a null field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.mRvSituationView = Utils.findRequiredViewAsType(source, R.id.rv_situation_view, "field 'mRvSituationView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationListActivity target = this.target;
    // Unbinding twice is an error; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.mRvSituationView = null;
  }
}
