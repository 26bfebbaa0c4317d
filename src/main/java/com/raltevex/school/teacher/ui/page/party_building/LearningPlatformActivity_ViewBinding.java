/*
 * Wires a LearningPlatformActivity to its layout: the constructor fills three NewItemText tab
 * fields and gives four clickable views a listener that sends every click to the activity's
 * clickView, and unbind undoes all of it. Each clickable view is kept in its own field so that
 * unbind can detach its listener later. The binding needs the activity's content to be in place
 * when it is built, and unbind may run only once, since a second call throws.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;

public class LearningPlatformActivity_ViewBinding implements Unbinder {
  private LearningPlatformActivity target;

  private View view2131296420;

  private View view2131297436;

  private View view2131296406;

  private View view2131296393;

  @UiThread
  public LearningPlatformActivity_ViewBinding(LearningPlatformActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningPlatformActivity_ViewBinding(final LearningPlatformActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a NewItemText, and the
    // quoted text names the field in that error.
    target.mTabAll = Utils.findRequiredViewAsType(source, R.id.hth_tab_all, "field 'mTabAll'", NewItemText.class);
    target.mTabTask = Utils.findRequiredViewAsType(source, R.id.hth_tab_task, "field 'mTabTask'", NewItemText.class);
    target.mTabDone = Utils.findRequiredViewAsType(source, R.id.hth_tab_done, "field 'mTabDone'", NewItemText.class);
    view = Utils.findRequiredView(source, R.id.tv_office_screen, "method 'clickView'");
    view2131296420 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks. All four views share clickView,
    // which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_all_tab, "method 'clickView'");
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_task_tab, "method 'clickView'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_done_tab, "method 'clickView'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningPlatformActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of calling methods on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabAll = null;
    target.mTabTask = null;
    target.mTabDone = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners after unbind.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
