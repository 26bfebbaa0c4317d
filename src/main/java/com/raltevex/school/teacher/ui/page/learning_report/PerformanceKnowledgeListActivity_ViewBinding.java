/*
 * Butter Knife view binding for the knowledge-list activity. The constructor finds three required
 * views in the activity's view tree and assigns them to its fields. It also routes clicks on the
 * title-back view to clickView through a debouncing listener. unbind reverses this by clearing the
 * fields and detaching the listener, and it may be called only once.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.NewItemText;

public class PerformanceKnowledgeListActivity_ViewBinding implements Unbinder {
  private PerformanceKnowledgeListActivity target;

  private View view7f0b0885;

  @UiThread
  public PerformanceKnowledgeListActivity_ViewBinding(PerformanceKnowledgeListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceKnowledgeListActivity_ViewBinding(final PerformanceKnowledgeListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitle' and method 'clickView'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    // Kept so that unbind can detach the click listener from this same view.
    view7f0b0885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvKnowledgeName = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_name, "field 'mTvKnowledgeName'", NewItemText.class);
    target.mRvKnowledgeListView = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_list, "field 'mRvKnowledgeListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceKnowledgeListActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvKnowledgeName = null;
    target.mRvKnowledgeListView = null;

    view7f0b0885.setOnClickListener(null);
    view7f0b0885 = null;
  }
}
