/*
 * Binds StudentPersonalCardActivity's annotated fields to views by id, and forwards clicks on the
 * message, call and space views to its onViewClicked. Each required lookup throws if the id is
 * absent or the view has the wrong type, with the quoted field name in the message. The three
 * clickable views are kept in fields of their own so that unbind can detach their listeners after
 * nulling the activity's fields. unbind may run only once.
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

public class StudentPersonalCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private StudentPersonalCardActivity target;

  /**
   * Kept here because the activity's own fields are nulled in unbind before the listeners are
   * removed.
   */
  private View tvMessageView;
  private View tvCallTelView;
  private View tvSpaceView;

  @UiThread
  public StudentPersonalCardActivity_ViewBinding(StudentPersonalCardActivity target) {
    // The window's decor view is the search root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPersonalCardActivity_ViewBinding(final StudentPersonalCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumber'", TextView.class);
    target.tvGuardianContact = Utils.findRequiredViewAsType(source, R.id.tv_guardian_contact, "field 'tvGuardianContact'", TextView.class);
    // Found and cast in two steps because the same view also receives a click listener below.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells the views apart by id.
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
    StudentPersonalCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCall = null;
    target.tvTitle = null;
    target.tvSeatNumber = null;
    target.tvGuardianContact = null;
    target.tvMessage = null;
    target.tvCallTel = null;
    target.tvSpace = null;

    // Clearing the listeners drops their references to the target activity.
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvCallTelView.setOnClickListener(null);
    tvCallTelView = null;
    tvSpaceView.setOnClickListener(null);
    tvSpaceView = null;
  }
}
