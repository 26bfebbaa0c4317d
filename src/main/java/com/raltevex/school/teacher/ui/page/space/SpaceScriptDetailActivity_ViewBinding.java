/*
 * Finds SpaceScriptDetailActivity's six bound views under the given root, routes clicks on the
 * right-hand title action to onViewClicked, and clears everything in unbind. Each lookup throws if
 * the id is missing or the view has another type. The right action's view is also held in
 * tvRightView, because unbind nulls the activity's fields first and still needs that reference to
 * detach the listener.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class SpaceScriptDetailActivity_ViewBinding implements Unbinder {
  private SpaceScriptDetailActivity target;

  private View tvRightView;

  @UiThread
  public SpaceScriptDetailActivity_ViewBinding(SpaceScriptDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceScriptDetailActivity_ViewBinding(final SpaceScriptDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    // The same view serves as a field and a click target, so it is fetched untyped and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // the delete dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceScriptDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvRight = null;
    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.tvContent = null;
    target.tvTime = null;

    // Detaching the listener drops the view's reference, through the anonymous listener, to the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
