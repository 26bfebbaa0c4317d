/*
 * Binds SituationInfoFragment's five views by id from the fragment's root view, and nulls them on
 * unbind. The two RecyclerViews and the TextView are cast to their types, while mExpandAll and
 * mLlAvgView are found as plain View. Binding fails if any id is missing, so the layout must
 * contain all five.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SituationInfoFragment_ViewBinding implements Unbinder {
  private SituationInfoFragment target;

  @UiThread
  public SituationInfoFragment_ViewBinding(SituationInfoFragment target, View source) {
    this.target = target;

    target.mRvClassScore = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mRvClassScore'", RecyclerView.class);
    target.mRvRankView = Utils.findRequiredViewAsType(source, R.id.rv_report_rank_view, "field 'mRvRankView'", RecyclerView.class);
    target.mExpandAll = Utils.findRequiredView(source, R.id.rl_expand_all, "field 'mExpandAll'");
    target.tvGradeAvgMarks = Utils.findRequiredViewAsType(source, R.id.tv_grade_avg_marks, "field 'tvGradeAvgMarks'", TextView.class);
    target.mLlAvgView = Utils.findRequiredView(source, R.id.ll_avg_view, "field 'mLlAvgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SituationInfoFragment target = this.target;
    // unbind may run only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the fragment reference before nulling its fields.
    this.target = null;

    target.mRvClassScore = null;
    target.mRvRankView = null;
    target.mExpandAll = null;
    target.tvGradeAvgMarks = null;
    target.mLlAvgView = null;
  }
}
