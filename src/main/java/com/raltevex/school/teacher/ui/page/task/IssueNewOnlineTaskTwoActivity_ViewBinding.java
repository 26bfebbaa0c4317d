/*
 * Looks up the title text and the book-list RecyclerView for IssueNewOnlineTaskTwoActivity and
 * routes taps on tv_choose_topic to its onViewClicked. unbind clears both fields and the listener,
 * and it may run once only.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class IssueNewOnlineTaskTwoActivity_ViewBinding implements Unbinder {
  private IssueNewOnlineTaskTwoActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View tvChooseTopicView;

  @UiThread
  public IssueNewOnlineTaskTwoActivity_ViewBinding(IssueNewOnlineTaskTwoActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueNewOnlineTaskTwoActivity_ViewBinding(final IssueNewOnlineTaskTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mRvBookList = Utils.findRequiredViewAsType(source, R.id.rv_book_list, "field 'mRvBookList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_topic, "method 'onViewClicked'");
    tvChooseTopicView = view;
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
    IssueNewOnlineTaskTwoActivity target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvBookList = null;

    // Removing the listener drops its captured reference to the activity.
    tvChooseTopicView.setOnClickListener(null);
    tvChooseTopicView = null;
  }
}
