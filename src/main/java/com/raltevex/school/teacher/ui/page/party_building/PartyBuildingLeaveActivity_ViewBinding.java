/*
 * Assigns a PartyBuildingLeaveActivity's title, content, count and submit views to its fields by
 * ID, and sends clicks on the submit view to its onClick; unbind undoes both. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be
 * set. unbind works once per binding: a second call throws because target is already null.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PartyBuildingLeaveActivity_ViewBinding implements Unbinder {
  private PartyBuildingLeaveActivity target;

  /**
   * Kept apart from target.tvSubmit because unbind nulls that field before it still has to remove
   * the listener.
   */
  private View tvSubmitView;

  @UiThread
  public PartyBuildingLeaveActivity_ViewBinding(PartyBuildingLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildingLeaveActivity_ViewBinding(final PartyBuildingLeaveActivity target,
      View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error for a missing view
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildingLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.etContent = null;
    target.tvCount = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
