/*
 * Looks up the activity's right title button and duty-time label under a root view. It routes the
 * button's clicks to OnClick through a debouncing listener, and unbind clears these references.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class DetailsOfDutyFeedbackActivity_ViewBinding implements Unbinder {
  private DetailsOfDutyFeedbackActivity target;

  private View view2131297304;

  @UiThread
  public DetailsOfDutyFeedbackActivity_ViewBinding(DetailsOfDutyFeedbackActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOfDutyFeedbackActivity_ViewBinding(final DetailsOfDutyFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description text names the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'OnClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The button is kept so unbind can remove its click listener later.
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvDutyTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_duty_time, "field 'mTvDutyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsOfDutyFeedbackActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mTvDutyTime = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
  }
}
