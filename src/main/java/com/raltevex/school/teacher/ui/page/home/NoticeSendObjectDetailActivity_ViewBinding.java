/*
 * Binds a notice detail screen's views onto a NoticeSendObjectDetailActivity and routes taps on
 * the unread label and the back button to its onViewClicked. unbind later reverses every field
 * assignment and listener. All binding happens once in the constructor, and unbind can succeed
 * only once because clearing the target marks the binding as used.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class NoticeSendObjectDetailActivity_ViewBinding implements Unbinder {
  private NoticeSendObjectDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the views behind the target's fields are
   * cleared through the target instead.
   */
  private View tvUnReadView;
  private View backView;

  @UiThread
  public NoticeSendObjectDetailActivity_ViewBinding(NoticeSendObjectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // One lookup serves both the tvUnRead field and the click handler, so the description names
    // both for the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tvUnRead' and method 'onViewClicked'");
    target.tvUnRead = Utils.castView(view, R.id.tv_unread, "field 'tvUnRead'", TextView.class);
    tvUnReadView = view;
    // The debouncing wrapper drops a tap that arrives while an earlier one is still being handled,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeSendObjectDetailActivity target = this.target;
    // A second unbind finds target already null and throws, which makes double unbinding a hard
    // error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvTitle = null;
    target.tvUrgent = null;
    target.tvDepartmentName = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.tvUnRead = null;

    // Removing the listeners drops the anonymous classes that hold the target, so these views no
    // longer keep the activity reachable.
    tvUnReadView.setOnClickListener(null);
    tvUnReadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
