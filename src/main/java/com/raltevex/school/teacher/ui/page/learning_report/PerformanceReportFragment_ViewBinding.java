/*
 * Binds the views of PerformanceReportFragment from its inflated layout root into the fragment's
 * fields, and sends clicks on the transcript button to the fragment's OnClick method. The
 * constructor fills the fields and attaches the listener. unbind then clears the same fields and
 * detaches the listener, and it may be called only once per binding.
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
import com.raltevex.school.teacher.common.widget.FourRateCircle;
import com.raltevex.school.teacher.common.widget.GraphView;

public class PerformanceReportFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; setting it to null in unbind is how a second
   * unbind is detected.
   */
  private PerformanceReportFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was attached to.
   */
  private View viewTranscript;

  @UiThread
  public PerformanceReportFragment_ViewBinding(final PerformanceReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error message.
    target.mRvSituationInfo = Utils.findRequiredViewAsType(source, R.id.rv_situation_info, "field 'mRvSituationInfo'", RecyclerView.class);
    // Fields declared as plain View are looked up without a type check.
    target.layoutSplinechart = Utils.findRequiredView(source, R.id.layout_splinechart, "field 'layoutSplinechart'");
    target.mTvExcellentScoreRange = Utils.findRequiredViewAsType(source, R.id.tv_excellent_score, "field 'mTvExcellentScoreRange'", TextView.class);
    target.mTvGoodScoreRange = Utils.findRequiredViewAsType(source, R.id.tv_good_score, "field 'mTvGoodScoreRange'", TextView.class);
    target.mTvFairScoreRange = Utils.findRequiredViewAsType(source, R.id.tv_fair_score, "field 'mTvFairScoreRange'", TextView.class);
    target.mTvPoorScoreRange = Utils.findRequiredViewAsType(source, R.id.tv_poor_score, "field 'mTvPoorScoreRange'", TextView.class);
    target.mTvExcellentNum = Utils.findRequiredViewAsType(source, R.id.tv_excellent_num, "field 'mTvExcellentNum'", TextView.class);
    target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
    target.mTvFairNum = Utils.findRequiredViewAsType(source, R.id.tv_fair_num, "field 'mTvFairNum'", TextView.class);
    target.mTvPoorNum = Utils.findRequiredViewAsType(source, R.id.tv_poor_num, "field 'mTvPoorNum'", TextView.class);
    target.mRateCircle = Utils.findRequiredViewAsType(source, R.id.frc_view, "field 'mRateCircle'", FourRateCircle.class);
    target.mLlTotalView = Utils.findRequiredView(source, R.id.ll_total_view, "field 'mLlTotalView'");
    target.mLlFourRateView = Utils.findRequiredView(source, R.id.ll_four_rate_view, "field 'mLlFourRateView'");
    target.mGvGradeRank = Utils.findRequiredViewAsType(source, R.id.gv_graph, "field 'mGvGradeRank'", GraphView.class);
    target.mLlEmptyView = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mLlEmptyView'");
    // The quoted text names the click method, so a missing button is reported against OnClick
    // rather than against a field.
    view = Utils.findRequiredView(source, R.id.tv_view_transcript, "method 'OnClick'");
    viewTranscript = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so OnClick is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceReportFragment target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSituationInfo = null;
    target.layoutSplinechart = null;
    target.mTvExcellentScoreRange = null;
    target.mTvGoodScoreRange = null;
    target.mTvFairScoreRange = null;
    target.mTvPoorScoreRange = null;
    target.mTvExcellentNum = null;
    target.mTvGoodNum = null;
    target.mTvFairNum = null;
    target.mTvPoorNum = null;
    target.mRateCircle = null;
    target.mLlTotalView = null;
    target.mLlFourRateView = null;
    target.mGvGradeRank = null;
    target.mLlEmptyView = null;

    // The anonymous listener holds the fragment, so it is removed here to keep the view from
    // referencing the fragment after unbinding.
    viewTranscript.setOnClickListener(null);
    viewTranscript = null;
  }
}
