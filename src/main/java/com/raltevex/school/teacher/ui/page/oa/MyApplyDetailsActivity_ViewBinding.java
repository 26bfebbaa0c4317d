/*
 * Connects MyApplyDetailsActivity's many view fields to views found under a root view, and sends
 * five clickable views to the activity's single onViewClicked handler. The constructor binds
 * everything in one pass, so a missing id or a wrong view type stops it with an
 * IllegalStateException before later fields are set. Three of the clickable views (iv_back,
 * btn_no_consent, btn_consent) get no activity field. The binding keeps those three, along with
 * the other two clickable views, in private fields so unbind can remove their listeners. unbind
 * must be called at most once, after which the activity's fields are null.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class MyApplyDetailsActivity_ViewBinding implements Unbinder {
  private MyApplyDetailsActivity target;

  /**
   * ivBackView, btnNoConsentView and btnConsentView are held only here, since the activity has no
   * field for those views.
   */
  private View ivBackView;

  private View btnNoConsentView;

  private View btnConsentView;

  /**
   * layoutImgView and tvSubmitView point at the same views as the activity's layoutImg and
   * tvSubmit; they are kept so unbind can clear their listeners after those fields are nulled.
   */
  private View layoutImgView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set; otherwise the first lookup throws.
   */
  @UiThread
  public MyApplyDetailsActivity_ViewBinding(MyApplyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyDetailsActivity_ViewBinding(final MyApplyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks the class as well as the id, so each layout view must be, or
    // extend, the stated type; iv_head, for example, must be a CircleImageView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'tvApplyPerson'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Container rows such as layoutLeaveType, layoutStartTime and layoutEndTime are bound
    // separately from the texts inside them, which gives the activity a handle on each whole row
    // as well as its text.
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
    target.layoutLeaveType = Utils.findRequiredViewAsType(source, R.id.layout_leave_type, "field 'layoutLeaveType'", RelativeLayout.class);
    // R.id.view is bound as a plain View with no type check, so any widget with that id is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_start_time_content, "field 'tvStartTimeContent'", TextView.class);
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", RelativeLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_end_time_content, "field 'tvEndTimeContent'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    // The three image slots have no listeners of their own; only layoutImg below is wired for
    // clicks.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'ivImg3'", ImageView.class);
    // A single findRequiredView followed by castView lets one lookup serve both the field and the
    // click handler; the description names both, so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.layout_img, "field 'layoutImg' and method 'onViewClicked'");
    target.layoutImg = Utils.castView(view, R.id.layout_img, "field 'layoutImg'", LinearLayout.class);
    layoutImgView = view;
    // The anonymous listener captures target, which is why the constructor's parameter is final
    // and why unbind must remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress list, time, department, number and remark fields follow; none of them gets a
    // listener.
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layout_number, "field 'layoutNumber'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llApplyRemark = Utils.findRequiredViewAsType(source, R.id.ll_apply_remark, "field 'llApplyRemark'", LinearLayout.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layoutGoods'", LinearLayout.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
    // llBtn is bound as a plain LinearLayout; the btn_no_consent and btn_consent views below are
    // wired separately and are not stored in the activity.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.layoutLinkman = Utils.findRequiredViewAsType(source, R.id.layout_linkman, "field 'layoutLinkman'", RelativeLayout.class);
    target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", TextView.class);
    target.layoutCarPeople = Utils.findRequiredViewAsType(source, R.id.layout_car_people, "field 'layoutCarPeople'", RelativeLayout.class);
    target.tvCarPeopleContent = Utils.findRequiredViewAsType(source, R.id.tv_car_people_content, "field 'tvCarPeopleContent'", TextView.class);
    target.tvCarPeople = Utils.findRequiredViewAsType(source, R.id.tv_car_people, "field 'tvCarPeople'", TextView.class);
    // tv_submit is both a field and a click source; its taps reach the same onViewClicked as the
    // other four views, so that method must tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFooter = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'layoutFooter'", RelativeLayout.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.tvLeaveName = Utils.findRequiredViewAsType(source, R.id.tv_leave_name, "field 'tvLeaveName'", TextView.class);
    // iv_back is bound for its click only, so the description string mentions just the method and
    // no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_no_consent and btn_consent each get their own debounced listener, and both call
    // onViewClicked with the tapped view.
    view = Utils.findRequiredView(source, R.id.btn_no_consent, "method 'onViewClicked'");
    btnNoConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "method 'onViewClicked'");
    btnConsentView = view;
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
    MyApplyDetailsActivity target = this.target;
    // The check comes before any clearing, so a repeated unbind throws without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to the constructor needs a
    // matching line here, or the activity keeps that view after unbind.
    target.tvTitleName = null;
    target.ivHead = null;
    target.tvApplyPerson = null;
    target.tvName = null;
    target.tvType = null;
    target.tvLeaveType = null;
    target.layoutLeaveType = null;
    target.view = null;
    target.layoutStartTime = null;
    target.tvStartTime = null;
    target.tvStartTimeContent = null;
    target.layoutEndTime = null;
    target.tvEndTime = null;
    target.tvEndTimeContent = null;
    target.rlImg = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.layoutImg = null;
    target.rvProgress = null;
    target.tvTime = null;
    target.tvApplyName = null;
    target.tvDepartmentName = null;
    target.layoutNumber = null;
    target.tvNumber = null;
    target.llApplyRemark = null;
    target.tvRemarkContent = null;
    target.layoutProgress = null;
    target.tvDuration = null;
    target.tvRemark = null;
    target.layoutGoods = null;
    target.tvGoods = null;
    target.tvGoodsContent = null;
    target.llBtn = null;
    target.layoutLinkman = null;
    target.tvLinkmanName = null;
    target.layoutCarPeople = null;
    target.tvCarPeopleContent = null;
    target.tvCarPeople = null;
    target.tvSubmit = null;
    target.layoutFooter = null;
    target.tvTitleTime = null;
    target.tvLeaveName = null;

    // Listeners are removed through the binding's own references, which also reach the three views
    // the activity never held.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNoConsentView.setOnClickListener(null);
    btnNoConsentView = null;
    btnConsentView.setOnClickListener(null);
    btnConsentView = null;
    layoutImgView.setOnClickListener(null);
    layoutImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
