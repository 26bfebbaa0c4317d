/*
 * Binds the by-class activity's layout views to its fields by id and routes clicks on the details
 * view to onViewClicked, passing the clicked view. unbind reverses both.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SituationInfoByClassActivity_ViewBinding implements Unbinder {
  private SituationInfoByClassActivity target;

  /**
   * Holds the details view so that unbind can remove its listener; the activity has no matching
   * field for it.
   */
  private View view2131429611;

  @UiThread
  public SituationInfoByClassActivity_ViewBinding(SituationInfoByClassActivity target) {
    // Uses the window's decor view as the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SituationInfoByClassActivity_ViewBinding(final SituationInfoByClassActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, so the layout and the fields must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'mTvClassName'", TextView.class);
    target.mFlRankMedal = Utils.findRequiredView(source, R.id.fl_rank_medal, "field 'mFlRankMedal'");
    target.mIvMedalBg = Utils.findRequiredViewAsType(source, R.id.iv_medal_bg, "field 'mIvMedalBg'", ImageView.class);
    target.mIvMedalCrownBg = Utils.findRequiredViewAsType(source, R.id.iv_medal_crown_bg, "field 'mIvMedalCrownBg'", ImageView.class);
    target.mLlRankMedalOther = Utils.findRequiredView(source, R.id.ll_rank_medal, "field 'mLlRankMedalOther'");
    target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mTvRankNum'", TextView.class);
    target.mTvMyRank = Utils.findRequiredViewAsType(source, R.id.year_segment, "field 'mTvMyRank'", TextView.class);
    target.mRvAvgMarksView = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'mRvAvgMarksView'", RecyclerView.class);
    target.tvGradeAvgMarks = Utils.findRequiredViewAsType(source, R.id.tv_grade_avg_marks, "field 'tvGradeAvgMarks'", TextView.class);
    target.mRvReportView = Utils.findRequiredViewAsType(source, R.id.rv_report_view, "field 'mRvReportView'", RecyclerView.class);
    // This view is bound only for its click; the description names the method because no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.view_details, "method 'onViewClicked'");
    view2131429611 = view;
    // Debounced, so a quick double tap opens the performance report only once. The clicked view is
    // passed on so that onViewClicked can check its id.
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
    SituationInfoByClassActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.mTvTitle = null;
    target.mTvClassName = null;
    target.mFlRankMedal = null;
    target.mIvMedalBg = null;
    target.mIvMedalCrownBg = null;
    target.mLlRankMedalOther = null;
    target.mTvRankNum = null;
    target.mTvMyRank = null;
    target.mRvAvgMarksView = null;
    target.tvGradeAvgMarks = null;
    target.mRvReportView = null;

    // Clearing the listener drops the reference from the details view back to the activity.
    view2131429611.setOnClickListener(null);
    view2131429611 = null;
  }
}
