/*
 * Binds the fragment's tab list and pager from the given root view and clears both fields again on
 * unbind.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  @UiThread
  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks that id or the view found has another type.
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_sign_up_tab, "field 'mRvTab'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    // A second unbind is an error; the fields are nulled only after the target reference is
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;
    target.vp = null;
  }
}
