/*
 * Connects SharePaperDetailActivity's title text view and its two RecyclerViews to the layout by
 * view id, and clears those fields again on unbind.
 */
package com.raltevex.school.teacher.ui.page.paper_share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SharePaperDetailActivity_ViewBinding implements Unbinder {
  private SharePaperDetailActivity target;

  @UiThread
  public SharePaperDetailActivity_ViewBinding(SharePaperDetailActivity target) {
    // With only the activity given, the search starts at the window's decor view, so the whole
    // activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePaperDetailActivity_ViewBinding(SharePaperDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, so the
    // layout must contain all three ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mRvPaperTab = Utils.findRequiredViewAsType(source, R.id.rv_paper_share_tab, "field 'mRvPaperTab'", RecyclerView.class);
    target.mRvTopicView = Utils.findRequiredViewAsType(source, R.id.rv_paper_share_detail_list, "field 'mRvTopicView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePaperDetailActivity target = this.target;
    // unbind may be called only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvPaperTab = null;
    target.mRvTopicView = null;
  }
}
