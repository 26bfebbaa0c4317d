/*
 * Binds SituationAnalysisActivity's views. It finds iv_right, stores it in ivRight and sends its
 * clicks to search(); clicks on the screen view go to screen(v). Both clicks go through debouncing
 * listeners. The two views are kept so that unbind can detach their listeners and clear ivRight.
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

public class SituationAnalysisActivity_ViewBinding implements Unbinder {
  private SituationAnalysisActivity target;

  private View view2131428050;

  private View view2131428756;

  @UiThread
  public SituationAnalysisActivity_ViewBinding(SituationAnalysisActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SituationAnalysisActivity_ViewBinding(final SituationAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'search'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131428050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "method 'screen'");
    view2131428756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SituationAnalysisActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;

    view2131428050.setOnClickListener(null);
    view2131428050 = null;
    view2131428756.setOnClickListener(null);
    view2131428756 = null;
  }
}
