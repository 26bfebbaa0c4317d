/*
 * Binds the all-classes activity's layout views to its fields by id and wires a click on the back
 * title view to onViewClicked. unbind clears those fields and removes the listener.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SituationInfoByAllActivity_ViewBinding implements Unbinder {
  private SituationInfoByAllActivity target;

  /**
   * Kept so that unbind can detach the click listener from the title view.
   */
  private View view2131429509;

  @UiThread
  public SituationInfoByAllActivity_ViewBinding(SituationInfoByAllActivity target) {
    // Without a source view, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SituationInfoByAllActivity_ViewBinding(final SituationInfoByAllActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvClassScore = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mRvClassScore'", RecyclerView.class);
    target.mRvRankView = Utils.findRequiredViewAsType(source, R.id.rv_report_rank_view, "field 'mRvRankView'", RecyclerView.class);
    target.mExpandAll = Utils.findRequiredView(source, R.id.rl_expand_all, "field 'mExpandAll'");
    // The same view fills tvTitleName and receives the click, so the title text view also acts as
    // the back button.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    view2131429509 = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvGradeAvgMarks = Utils.findRequiredViewAsType(source, R.id.tv_grade_avg_marks, "field 'tvGradeAvgMarks'", TextView.class);
    target.mLlAvgView = Utils.findRequiredView(source, R.id.ll_avg_view, "field 'mLlAvgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SituationInfoByAllActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvClassScore = null;
    target.mRvRankView = null;
    target.mExpandAll = null;
    target.tvTitleName = null;
    target.tvGradeAvgMarks = null;
    target.mLlAvgView = null;

    // Detaching the listener drops the view's reference to the activity held through the captured
    // target.
    view2131429509.setOnClickListener(null);
    view2131429509 = null;
  }
}
