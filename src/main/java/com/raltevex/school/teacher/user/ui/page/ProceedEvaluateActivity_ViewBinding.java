/*
 * Looks up the views of ProceedEvaluateActivity's layout inside a given root view and stores them
 * in the activity's fields. Clicks on the five image views and on the submit text are routed to
 * the activity's onViewClicked, each through a debouncing listener. The constructor must run
 * before the activity touches those fields, and unbind reverses it by clearing the fields and
 * detaching the six listeners. The binding keeps its own references to the six clickable views so
 * that unbind can still reach them after the activity's fields are nulled.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.raltevex.school.teacher.common.widget.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class ProceedEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, so null here
   * marks a binding that has already been released.
   */
  private ProceedEvaluateActivity target;

  /**
   * These are kept apart from the activity's fields so that unbind can still reach the six
   * clickable views to remove their click listeners.
   */
  private View viewIv1;
  private View viewIv2;
  private View viewIv3;
  private View viewIv4;
  private View viewIv5;
  private View viewTvSubmit;

  @UiThread
  public ProceedEvaluateActivity_ViewBinding(ProceedEvaluateActivity target) {
    // The window's decor view is the search root, so every id below must be found somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProceedEvaluateActivity_ViewBinding(final ProceedEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted description when the id is missing, and
    // findRequiredViewAsType also checks the view's class. A layout that drops or retypes one of
    // these ids therefore fails while binding instead of leaving a null field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // Clickable views are first found as plain Views so that the same reference can be cast into
    // the field, kept for unbind and given a listener. The description names both the field and
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until a reset it posts
    // to the main thread has run, so a fast double tap reaches onViewClicked once. The activity
    // tells the sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // iv_1 to iv_5 all share onViewClicked, so the activity's handler decides what a click on each
    // one means.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    viewIv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    viewIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    viewIv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    viewIv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onViewClicked'");
    target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
    viewIv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tvEvaluateScore'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mRvMarkView = Utils.findRequiredViewAsType(source, R.id.rv_mark_view, "field 'mRvMarkView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before any other work. A second unbind
    // therefore finds null and throws IllegalStateException.
    ProceedEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.tvTitleName = null;
    target.llContent = null;
    target.llRemark = null;
    target.tvSubmit = null;
    target.ivHead = null;
    target.tvName = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.tvEvaluateScore = null;
    target.etContent = null;
    target.tvCount = null;
    target.mRvMarkView = null;

    // The anonymous listeners capture the activity, so they are removed from the kept views before
    // those references are dropped.
    viewIv1.setOnClickListener(null);
    viewIv1 = null;
    viewIv2.setOnClickListener(null);
    viewIv2 = null;
    viewIv3.setOnClickListener(null);
    viewIv3 = null;
    viewIv4.setOnClickListener(null);
    viewIv4 = null;
    viewIv5.setOnClickListener(null);
    viewIv5 = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
