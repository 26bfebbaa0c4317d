/*
 * Connects the activity's annotated view fields and click handlers to the inflated layout, and
 * undoes all of it on unbind. The constructor finds each view by id in source, checks that it has
 * the expected type and stores it in the target activity. It also routes clicks on the back and
 * details views to onViewClicked. unbind must be called at most once; it nulls every field and
 * detaches both click listeners.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.widget.NoScrollViewPager;

public class OnlineExerciseConditionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private OnlineExerciseConditionActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View llDetailsView;

  @UiThread
  public OnlineExerciseConditionActivity_ViewBinding(final OnlineExerciseConditionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a TextView; the quoted field name
    // appears in that error message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvTaskTitle'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvIssueTime = Utils.findRequiredViewAsType(source, R.id.tv_issue_time, "field 'tvIssueTime'", TextView.class);
    target.tvCutOffTime = Utils.findRequiredViewAsType(source, R.id.tv_cut_off_time, "field 'tvCutOffTime'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvPunctualitySubmit = Utils.findRequiredViewAsType(source, R.id.tv_punctuality_submit, "field 'tvPunctualitySubmit'", TextView.class);
    target.tvPunctualityNumber = Utils.findRequiredViewAsType(source, R.id.tv_punctuality_number, "field 'tvPunctualityNumber'", TextView.class);
    target.tvPunctualityBg = Utils.findRequiredViewAsType(source, R.id.tv_punctuality_bg, "field 'tvPunctualityBg'", TextView.class);
    target.tvAlreadyOverdue = Utils.findRequiredViewAsType(source, R.id.tv_already_overdue, "field 'tvAlreadyOverdue'", TextView.class);
    target.tvAlreadyOverdueNumber = Utils.findRequiredViewAsType(source, R.id.tv_already_overdue_number, "field 'tvAlreadyOverdueNumber'", TextView.class);
    target.tvAlreadyBg = Utils.findRequiredViewAsType(source, R.id.tv_already_bg, "field 'tvAlreadyBg'", TextView.class);
    target.tvNotSubmit = Utils.findRequiredViewAsType(source, R.id.tv_not_submit, "field 'tvNotSubmit'", TextView.class);
    target.tvNotSubmitNumber = Utils.findRequiredViewAsType(source, R.id.tv_not_submit_number, "field 'tvNotSubmitNumber'", TextView.class);
    target.tvNotBg = Utils.findRequiredViewAsType(source, R.id.tv_not_bg, "field 'tvNotBg'", TextView.class);
    target.llPunctualitySubmit = Utils.findRequiredViewAsType(source, R.id.ll_punctuality_submit, "field 'llPunctualitySubmit'", LinearLayout.class);
    target.llAlreadyOverdue = Utils.findRequiredViewAsType(source, R.id.ll_already_overdue, "field 'llAlreadyOverdue'", LinearLayout.class);
    target.llNotSubmit = Utils.findRequiredViewAsType(source, R.id.ll_not_submit, "field 'llNotSubmit'", LinearLayout.class);
    // Click targets only need to exist; they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener collapses rapid repeated clicks, so a double tap on back or details
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both views share one handler method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_details, "method 'onViewClicked'");
    llDetailsView = view;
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
    OnlineExerciseConditionActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding before nulling fields, so any later unbind call sees the cleared state.
    this.target = null;

    target.tvTitleName = null;
    target.tvTaskTitle = null;
    target.tvGrade = null;
    target.tvIssueTime = null;
    target.tvCutOffTime = null;
    target.tab = null;
    target.vp = null;
    target.tv = null;
    target.tvPunctualitySubmit = null;
    target.tvPunctualityNumber = null;
    target.tvPunctualityBg = null;
    target.tvAlreadyOverdue = null;
    target.tvAlreadyOverdueNumber = null;
    target.tvAlreadyBg = null;
    target.tvNotSubmit = null;
    target.tvNotSubmitNumber = null;
    target.tvNotBg = null;
    target.llPunctualitySubmit = null;
    target.llAlreadyOverdue = null;
    target.llNotSubmit = null;

    // Removes the click listeners so the views no longer refer back to the unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDetailsView.setOnClickListener(null);
    llDetailsView = null;
  }
}
