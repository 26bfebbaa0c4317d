/*
 * Connects ResourceFiltrateActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. It routes clicks on the confirm text and on the grade,
 * course and textbook rows to onViewClicked through debouncing listeners. unbind reverses this
 * once, clearing the fields and listeners; a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ResourceFiltrateActivity_ViewBinding implements Unbinder {
  private ResourceFiltrateActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewTvSelectNumber;

  private View viewRlGrade;

  private View viewRlCourse;

  private View viewRlTextbook;

  @UiThread
  public ResourceFiltrateActivity_ViewBinding(ResourceFiltrateActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceFiltrateActivity_ViewBinding(final ResourceFiltrateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvTextbook = Utils.findRequiredViewAsType(source, R.id.tv_textbook, "field 'tvTextbook'", TextView.class);
    // The confirm view is fetched once as a plain View, so the same instance serves both the field
    // cast and the click listener. The quoted text names the field and method in the error raised
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_select_number, "field 'tvSelectNumber' and method 'onViewClicked'");
    target.tvSelectNumber = Utils.castView(view, R.id.tv_select_number, "field 'tvSelectNumber'", TextView.class);
    viewTvSelectNumber = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so rapid
    // taps don't fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_book_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    viewRlGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    viewRlCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_textbook, "method 'onViewClicked'");
    viewRlTextbook = view;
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
    ResourceFiltrateActivity target = this.target;
    // Nulling target right after this check makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvGrade = null;
    target.tvCourse = null;
    target.tvTextbook = null;
    target.tvSelectNumber = null;
    target.mRvList = null;

    viewTvSelectNumber.setOnClickListener(null);
    viewTvSelectNumber = null;
    viewRlGrade.setOnClickListener(null);
    viewRlGrade = null;
    viewRlCourse.setOnClickListener(null);
    viewRlCourse = null;
    viewRlTextbook.setOnClickListener(null);
    viewRlTextbook = null;
  }
}
