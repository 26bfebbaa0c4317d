/*
 * Binds the three views SituationInfoByTeacherActivity uses, by id, either from the activity's
 * window or from a given root view, and clears them again on unbind. findRequiredViewAsType fails
 * when an id is absent or has another type, so the layout must contain all three with matching
 * types.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SituationInfoByTeacherActivity_ViewBinding implements Unbinder {
  private SituationInfoByTeacherActivity target;

  @UiThread
  public SituationInfoByTeacherActivity_ViewBinding(SituationInfoByTeacherActivity target) {
    // Searching from the decor view lets the ids sit anywhere in the activity window, including
    // its title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SituationInfoByTeacherActivity_ViewBinding(SituationInfoByTeacherActivity target,
      View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.mLlSituationTab = Utils.findRequiredViewAsType(source, R.id.ll_situation_info_tab, "field 'mLlSituationTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SituationInfoByTeacherActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before nulling the fields, so it no longer holds the
    // activity.
    this.target = null;

    target.tvTitleName = null;
    target.mLlSituationTab = null;
    target.viewPager = null;
  }
}
