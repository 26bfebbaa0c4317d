/*
 * Puts a TaskNotSubmitFragment's list and empty-state views into its fields from the given root
 * view, and clears them on unbind. There is only the root-view constructor, so the caller must
 * pass the fragment's inflated view. A second unbind throws, because the target is nulled first.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class TaskNotSubmitFragment_ViewBinding implements Unbinder {
  private TaskNotSubmitFragment target;

  @UiThread
  public TaskNotSubmitFragment_ViewBinding(TaskNotSubmitFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNotSubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.llEmpty = null;
  }
}
