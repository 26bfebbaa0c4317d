/*
 * Connects PaperDetailActivity's annotated fields to views in its layout and sends taps on the
 * title back view to clickView; unbind undoes both. The one-argument constructor searches the
 * activity's decor view, so it has to run after the content view is set. Each required lookup
 * throws, with a message naming the field, if its id is missing. The title view is also held in a
 * field of its own so that unbind can remove its click listener.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PaperDetailActivity_ViewBinding implements Unbinder {
  private PaperDetailActivity target;

  private View view2131429509;

  @UiThread
  public PaperDetailActivity_ViewBinding(PaperDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperDetailActivity_ViewBinding(final PaperDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mTvTitle field and the click handler, because the same id carries
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitle' and method 'clickView'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    view2131429509 = view;
    // The debouncing listener is what calls clickView, passing on the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mTvKnowledgePoint = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_point, "field 'mTvKnowledgePoint'", TextView.class);
    target.mWvAnalysis = Utils.findRequiredViewAsType(source, R.id.wv_analysis, "field 'mWvAnalysis'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvType = null;
    target.mWvContent = null;
    target.mTvKnowledgePoint = null;
    target.mWvAnalysis = null;

    view2131429509.setOnClickListener(null);
    view2131429509 = null;
  }
}
