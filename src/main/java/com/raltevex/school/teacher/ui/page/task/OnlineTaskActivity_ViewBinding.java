/*
 * Connects OnlineTaskActivity to its layout. The constructor finds each required view in source,
 * stores the text views and the list in the activity's fields, and sends clicks on the submit
 * counter, back, grade, course and textbook views to onViewClicked. The clickable views are kept
 * in fields only so that unbind can remove their listeners. unbind clears the activity's fields
 * and those listeners, and it can run only once.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class OnlineTaskActivity_ViewBinding implements Unbinder {
  private OnlineTaskActivity target;

  /**
   * Kept only so unbind can remove its listener; the same view is also the activity's mTvSubmit.
   */
  private View submitView;

  private View backView;

  private View gradeView;

  private View courseView;

  private View textbookView;

  @UiThread
  public OnlineTaskActivity_ViewBinding(final OnlineTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitle'", TextView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_textbook, "field 'mTvMaterial'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mListView'", ListView.class);
    // tv_select_number is both a bound field and a click target, so one lookup serves both, and
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_number, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_select_number, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Each listener passes the clicked view on, so onViewClicked tells the five views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_textbook, "method 'onViewClicked'");
    textbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTaskActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGrade = null;
    target.mTvCourse = null;
    target.mTvMaterial = null;
    target.mListView = null;
    target.mTvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    textbookView.setOnClickListener(null);
    textbookView = null;
  }
}
