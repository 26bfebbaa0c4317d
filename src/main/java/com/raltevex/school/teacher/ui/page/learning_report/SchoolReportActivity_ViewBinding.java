/*
 * Connects SchoolReportActivity to its inflated layout. The constructor looks up the two sort
 * icons and attaches click listeners to four views, all of which forward to the activity's
 * OnClick. unbind reverses this and may run only once.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SchoolReportActivity_ViewBinding implements Unbinder {
  private SchoolReportActivity target;

  /**
   * The four clicked views are kept so that unbind can remove their listeners.
   */
  private View backView;

  private View backLayoutView;

  private View sortSeatView;

  private View sortRankView;

  @UiThread
  public SchoolReportActivity_ViewBinding(SchoolReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is not an ImageView.
    target.mIvSortSeat = Utils.findRequiredViewAsType(source, R.id.iv_sort_seat, "field 'mIvSortSeat'", ImageView.class);
    target.mIvSortRank = Utils.findRequiredViewAsType(source, R.id.iv_sort_rank, "field 'mIvSortRank'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    backView = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so
    // rapid taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_ll, "method 'OnClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_seat, "method 'OnClick'");
    sortSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_rank, "method 'OnClick'");
    sortRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolReportActivity target = this.target;
    // A second unbind throws instead of clearing twice. target is nulled first so that any later
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields and the four listeners drops the references that tie the
    // activity and its views together.
    target.mIvSortSeat = null;
    target.mIvSortRank = null;

    backView.setOnClickListener(null);
    backView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    sortSeatView.setOnClickListener(null);
    sortSeatView = null;
    sortRankView.setOnClickListener(null);
    sortRankView = null;
  }
}
