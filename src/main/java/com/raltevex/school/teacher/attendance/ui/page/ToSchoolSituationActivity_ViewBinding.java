/*
 * Binds ToSchoolSituationActivity's title text and filter card from its view tree. Clicks on the
 * card go to screen() through a debouncing listener, which drops repeated clicks arriving in quick
 * succession. Lookup throws an exception naming the field if either view id is missing or the card
 * is not a CardView. unbind clears the activity fields and the click listener, and it may run only
 * once.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.attendance.R;

public class ToSchoolSituationActivity_ViewBinding implements Unbinder {
  private ToSchoolSituationActivity target;

  private View cvFiltrateView;

  @UiThread
  public ToSchoolSituationActivity_ViewBinding(ToSchoolSituationActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToSchoolSituationActivity_ViewBinding(final ToSchoolSituationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_filtrate, "field 'cvFiltrate' and method 'screen'");
    target.cvFiltrate = Utils.castView(view, R.id.cv_filtrate, "field 'cvFiltrate'", CardView.class);
    cvFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSchoolSituationActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.cvFiltrate = null;

    cvFiltrateView.setOnClickListener(null);
    cvFiltrateView = null;
  }
}
