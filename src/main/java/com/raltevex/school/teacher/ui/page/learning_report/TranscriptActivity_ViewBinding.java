/*
 * Connects TranscriptActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each layout id under the source view and assigns the result to the matching
 * activity field. unbind nulls those fields.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.TranscriptGraphView;

public class TranscriptActivity_ViewBinding implements Unbinder {
  private TranscriptActivity target;

  @UiThread
  public TranscriptActivity_ViewBinding(TranscriptActivity target) {
    // With no source given, the lookup runs from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranscriptActivity_ViewBinding(TranscriptActivity target, View source) {
    this.target = target;

    // The description string is used in the exception thrown when the id is missing or the view
    // has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mViewKnowledge = Utils.findRequiredView(source, R.id.ll_transcript_knowledge, "field 'mViewKnowledge'");
    target.mRvKnowledgeView = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_point, "field 'mRvKnowledgeView'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.ll_transcript_line, "field 'mViewLine'");
    target.mScvTranscriptDetail = Utils.findRequiredViewAsType(source, R.id.gv_transcript_detail, "field 'mScvTranscriptDetail'", TranscriptGraphView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_layout, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TranscriptActivity target = this.target;
    // Binding is single-use: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewKnowledge = null;
    target.mRvKnowledgeView = null;
    target.mViewLine = null;
    target.mScvTranscriptDetail = null;
    target.mEmptyView = null;
  }
}
