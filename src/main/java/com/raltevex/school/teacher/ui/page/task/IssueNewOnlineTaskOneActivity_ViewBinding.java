/*
 * Looks up the activity's title, search-type, resource, course and book text views and five
 * clickable views, and routes every click to the activity's single onViewClicked, which tells them
 * apart by the View it receives. The one-argument constructor searches the window's decor view,
 * while the two-argument form accepts any root. unbind reverses the work: it clears the activity's
 * fields and removes the click listeners, and it can run only once per binding.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class IssueNewOnlineTaskOneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that has already
   * been released.
   */
  private IssueNewOnlineTaskOneActivity target;

  /**
   * Held so unbind can remove the listener; rl_book is the only one of these five click views that
   * also has an activity field (mBookView).
   */
  private View rlBookView;

  private View rlSearchTypeView;

  private View rlResourceView;

  private View rlCourseView;

  private View tvNextStepView;

  @UiThread
  public IssueNewOnlineTaskOneActivity_ViewBinding(IssueNewOnlineTaskOneActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueNewOnlineTaskOneActivity_ViewBinding(final IssueNewOnlineTaskOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
    target.mTvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'mTvResource'", TextView.class);
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'mTvBook'", TextView.class);
    // The same view serves two roles: it is stored in mBookView and it also receives clicks.
    view = Utils.findRequiredView(source, R.id.rl_book, "field 'mBookView' and method 'onViewClicked'");
    target.mBookView = view;
    rlBookView = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in the activity and is held only here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_search_type, "method 'onViewClicked'");
    rlSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resource, "method 'onViewClicked'");
    rlResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onViewClicked'");
    tvNextStepView = view;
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
    IssueNewOnlineTaskOneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fields, so it no longer points at a
    // destroyed activity.
    this.target = null;

    target.mTvTitle = null;
    target.mTvSearchType = null;
    target.mTvResource = null;
    target.mTvCourse = null;
    target.mTvBook = null;
    target.mBookView = null;

    // Each anonymous listener captures the activity, so removing it lets the activity be released
    // along with these views.
    rlBookView.setOnClickListener(null);
    rlBookView = null;
    rlSearchTypeView.setOnClickListener(null);
    rlSearchTypeView = null;
    rlResourceView.setOnClickListener(null);
    rlResourceView = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
