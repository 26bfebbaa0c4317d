/*
 * Connects SaveNoticeActivity's annotated fields to views in its layout and sends taps on the
 * back, cancel, publish, urgency and send-type controls to its single onViewClicked, which
 * switches on the view id. The constructor does every lookup and wires every listener. unbind
 * clears the fields and listeners and can run only once.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SaveNoticeActivity_ViewBinding implements Unbinder {
  private SaveNoticeActivity target;

  /**
   * References to each clickable view, held only so unbind can remove their listeners.
   */
  private View backView;
  private View cancelView;
  private View publishView;
  private View urgentLayout;
  private View sendTypeLayout;

  /**
   * Every lookup is required: a missing id raises an exception whose message uses the description
   * string to name the field or method.
   */
  @UiThread
  public SaveNoticeActivity_ViewBinding(final SaveNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The title input is an EditText under the id tv_title, so the type check for that id expects
    // EditText, not TextView.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    // These controls have no field on the activity; only their click listener is wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Each listener is a debouncing wrapper that drops a tap arriving while an earlier one is
    // still being handled, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_urgent, "method 'onViewClicked'");
    urgentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_send_type, "method 'onViewClicked'");
    sendTypeLayout = view;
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
    SaveNoticeActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvUrgent = null;
    target.rvData = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvSendType = null;

    // Clearing the listeners breaks the path from these views back to the activity through the
    // anonymous listener classes.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    urgentLayout.setOnClickListener(null);
    urgentLayout = null;
    sendTypeLayout.setOnClickListener(null);
    sendTypeLayout = null;
  }
}
