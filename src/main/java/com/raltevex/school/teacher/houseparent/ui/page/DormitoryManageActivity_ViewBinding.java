/*
 * Looks up the title text and list views of DormitoryManageActivity, stores them in its fields and
 * clears them on unbind. The one-argument constructor searches the whole window's decor view.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.houseparent.R;

/**
 * Binds the menu screen's title and list.
 */
public class DormitoryManageActivity_ViewBinding implements Unbinder {
  private DormitoryManageActivity target;

  @UiThread
  public DormitoryManageActivity_ViewBinding(DormitoryManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryManageActivity_ViewBinding(DormitoryManageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the view is absent or not of the
    // given type.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryManageActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.rvList = null;
  }
}
