/*
 * Binds RemarkTaskActivity's title, submit, input, counter, border and quick-phrase list fields
 * from a view hierarchy. Taps on the submit view go to onViewClicked. unbind clears these fields
 * and the submit listener and may run only once.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class RemarkTaskActivity_ViewBinding implements Unbinder {
  private RemarkTaskActivity target;

  private View view2131429392;

  @UiThread
  public RemarkTaskActivity_ViewBinding(RemarkTaskActivity target) {
    // Searching the window decor view means every id below must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkTaskActivity_ViewBinding(final RemarkTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    // The submit view is found once as a View, cast for mTvSubmit and kept in view2131429392 so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_right, "field 'mTvSubmit'", TextView.class);
    view2131429392 = view;
    // The debouncing listener ignores repeat taps until it re-arms, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws, naming the field, if the id is missing or has the wrong type.
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.mWordBorder = Utils.findRequiredView(source, R.id.rl_word_border, "field 'mWordBorder'");
    target.mRvFastWord = Utils.findRequiredViewAsType(source, R.id.rv_fast_word, "field 'mRvFastWord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkTaskActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubmit = null;
    target.etOpinion = null;
    target.tvNumber = null;
    target.mWordBorder = null;
    target.mRvFastWord = null;

    view2131429392.setOnClickListener(null);
    view2131429392 = null;
  }
}
