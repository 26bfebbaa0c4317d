/*
 * Binds TaskAnalysisActivity's nine display fields and its select box against a root view. The
 * select box is both a field and the source of onViewClicked, so it also gets a debouncing
 * listener. unbind clears every field and that listener, and it may run only once.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class TaskAnalysisActivity_ViewBinding implements Unbinder {
  private TaskAnalysisActivity target;

  private View selectBtnView;

  @UiThread
  public TaskAnalysisActivity_ViewBinding(TaskAnalysisActivity target) {
    // Searches the window's decor view, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskAnalysisActivity_ViewBinding(final TaskAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.mTvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvTopicType'", TextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.mLlCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.ll_correct, "field 'mLlCorrectAnswer'", LinearLayout.class);
    target.mLlStudentAnswer = Utils.findRequiredViewAsType(source, R.id.ll_student_select, "field 'mLlStudentAnswer'", LinearLayout.class);
    target.tvSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_select_answer, "field 'tvSelectAnswer'", TextView.class);
    target.mWvAnalysis = Utils.findRequiredViewAsType(source, R.id.wv_analysis, "field 'mWvAnalysis'", WebView.class);
    // The same view is stored both in the activity field and in selectBtnView, so unbind can still
    // remove its listener after it has nulled the field.
    view = Utils.findRequiredView(source, R.id.fl_select_btn, "field 'mSelectView' and method 'onViewClicked'");
    target.mSelectView = view;
    selectBtnView = view;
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
    TaskAnalysisActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.mTvTopicType = null;
    target.mWvContent = null;
    target.ivIcon = null;
    target.tvAnswer = null;
    target.mLlCorrectAnswer = null;
    target.mLlStudentAnswer = null;
    target.tvSelectAnswer = null;
    target.mWvAnalysis = null;
    target.mSelectView = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener class.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
  }
}
