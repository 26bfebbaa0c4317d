/*
 * Binds a DormitoryApplySubmitActivity's view fields to views found under a source view, and sends
 * clicks from seven views to the single target.onViewClicked method. Each required lookup fails
 * with an exception naming the field or method when the id is missing or its view has the wrong
 * type. The clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners even where the activity has no field for them. Binding happens once in the
 * constructor, and unbind clears both the activity's fields and the listeners; it may be called
 * only once.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.houseparent.R;

public class DormitoryApplySubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null value is how a second unbind call is detected.
   */
  private DormitoryApplySubmitActivity target;

  /**
   * Each of these fields holds a view with a click listener so unbind can detach it; ll_end_time
   * and tv_submit are reachable only through these fields.
   */
  private View tvMoreView;
  private View llStartTimeView;
  private View ivSelectImgView;
  private View ivRemoveView;
  private View ibOfficeAddView;
  private View llEndTimeView;
  private View tvSubmitView;

  @UiThread
  public DormitoryApplySubmitActivity_ViewBinding(DormitoryApplySubmitActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryApplySubmitActivity_ViewBinding(final DormitoryApplySubmitActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the lookup result and the view given a listener are the
    // same object.
    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Finding first and casting second lets one view both fill the tvMore field and receive a
    // listener; the description string is what the error message shows if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler passes the clicked view, so the activity must tell the buttons apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rv_student_list, "field 'rvStudentList'", RecyclerView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etReasons = Utils.findRequiredViewAsType(source, R.id.et_reasons, "field 'etReasons'", EditText.class);
    target.rvAccessory = Utils.findRequiredViewAsType(source, R.id.rv_accessory, "field 'rvAccessory'", RecyclerView.class);
    target.rvApproval = Utils.findRequiredViewAsType(source, R.id.rv_approval, "field 'rvApproval'", RecyclerView.class);
    // The id iv_img is bound to the field ivSelectImg, so this field's name does not match its
    // layout id.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivSelectImg' and method 'onViewClicked'");
    target.ivSelectImg = Utils.castView(view, R.id.iv_img, "field 'ivSelectImg'", ImageView.class);
    ivSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise, iv_sender_remove fills the field named ivRemove.
    view = Utils.findRequiredView(source, R.id.iv_sender_remove, "field 'ivRemove' and method 'onViewClicked'");
    target.ivRemove = Utils.castView(view, R.id.iv_sender_remove, "field 'ivRemove'", ImageView.class);
    ivRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApprovalName = Utils.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'tvApprovalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_office_add, "field 'ibOfficeAdd' and method 'onViewClicked'");
    target.ibOfficeAdd = Utils.castView(view, R.id.ib_office_add, "field 'ibOfficeAdd'", ImageButton.class);
    ibOfficeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tvStudentCount'", TextView.class);
    // This view only gets a click handler; the activity has no field for it, so only llEndTimeView
    // refers to it.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is also bound for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    // Copying to a local lets the binder clear its own reference before it touches the activity's
    // fields.
    DormitoryApplySubmitActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the views are no longer
    // reachable through these fields once unbinding is done.
    target.tvTitleBack = null;
    target.ivRight = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMore = null;
    target.rvStudentList = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.etReasons = null;
    target.rvAccessory = null;
    target.rvApproval = null;
    target.ivSelectImg = null;
    target.ivRemove = null;
    target.tvApprovalName = null;
    target.ibOfficeAdd = null;
    target.tvStudentCount = null;

    // Each listener captures target, so removing them stops the views from holding the activity
    // and stops clicks from reaching it after unbinding.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    ivSelectImgView.setOnClickListener(null);
    ivSelectImgView = null;
    ivRemoveView.setOnClickListener(null);
    ivRemoveView = null;
    ibOfficeAddView.setOnClickListener(null);
    ibOfficeAddView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
