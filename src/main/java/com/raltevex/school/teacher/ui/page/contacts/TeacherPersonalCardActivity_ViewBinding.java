/*
 * Binds TeacherPersonalCardActivity's annotated fields, including the QQ, WeChat and email labels,
 * to views found by id. Clicks on the message, call and space views are forwarded to the
 * activity's onViewClicked. A missing id or a wrong view type throws during the constructor,
 * naming the field. unbind nulls every field, detaches the three listeners, and throws if called a
 * second time.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class TeacherPersonalCardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null state is what stops a repeat unbind.
   */
  private TeacherPersonalCardActivity target;

  /**
   * Held separately so the listeners can be removed after the target's fields are cleared.
   */
  private View tvMessageView;
  private View tvCallTelView;
  private View tvSpaceView;

  @UiThread
  public TeacherPersonalCardActivity_ViewBinding(TeacherPersonalCardActivity target) {
    // Binds against the whole window, so views anywhere in the activity layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherPersonalCardActivity_ViewBinding(final TeacherPersonalCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // Lookup and cast are split because this view needs both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    // Debouncing drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_tel, "field 'tvCallTel' and method 'onViewClicked'");
    target.tvCallTel = Utils.castView(view, R.id.tv_call_tel, "field 'tvCallTel'", TextView.class);
    tvCallTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_space, "field 'tvSpace' and method 'onViewClicked'");
    target.tvSpace = Utils.castView(view, R.id.tv_space, "field 'tvSpace'", TextView.class);
    tvSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPersonalCardActivity target = this.target;
    // Throws on a repeat call instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCall = null;
    target.tvQq = null;
    target.tvWx = null;
    target.tvEmail = null;
    target.tvMessage = null;
    target.tvCallTel = null;
    target.tvSpace = null;

    // Removing the listeners releases their hold on the target activity.
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvCallTelView.setOnClickListener(null);
    tvCallTelView = null;
    tvSpaceView.setOnClickListener(null);
    tvSpaceView = null;
  }
}
