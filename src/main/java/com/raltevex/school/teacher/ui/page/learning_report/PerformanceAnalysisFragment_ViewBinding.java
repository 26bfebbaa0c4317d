/*
 * Finds each view that PerformanceAnalysisFragment needs inside a given source view and assigns it
 * to the matching field; unbind clears all twelve fields. No click listener is bound here, because
 * the fragment attaches its expand handlers in its own callbacks. Every lookup is required, so a
 * layout missing any of these ids fails at bind time with a message naming the field, instead of
 * leaving that field null. The binding keeps a reference to the fragment until unbind clears it.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PerformanceAnalysisFragment_ViewBinding implements Unbinder {
  private PerformanceAnalysisFragment target;

  @UiThread
  public PerformanceAnalysisFragment_ViewBinding(PerformanceAnalysisFragment target, View source) {
    this.target = target;

    // The four list views are cast to RecyclerView. The other eight views stay plain views,
    // because the fragment only changes their visibility, layout params or click listeners.
    target.mRvKnowledgeView = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_point, "field 'mRvKnowledgeView'", RecyclerView.class);
    target.mRvProblemAnalysisView = Utils.findRequiredViewAsType(source, R.id.rv_problem_analysis, "field 'mRvProblemAnalysisView'", RecyclerView.class);
    target.mRvKnowledgeAnalysisView = Utils.findRequiredViewAsType(source, R.id.rv_knowledge_analysis, "field 'mRvKnowledgeAnalysisView'", RecyclerView.class);
    target.mRvTopicAnalysisView = Utils.findRequiredViewAsType(source, R.id.rv_topic_analysis, "field 'mRvTopicAnalysisView'", RecyclerView.class);
    target.mOpenProblem = Utils.findRequiredView(source, R.id.rl_open_problem, "field 'mOpenProblem'");
    target.mOpenKnowledge = Utils.findRequiredView(source, R.id.rl_open_knowledge, "field 'mOpenKnowledge'");
    target.mOpenTopic = Utils.findRequiredView(source, R.id.rl_open_topic, "field 'mOpenTopic'");
    target.mLlKnowledgeView = Utils.findRequiredView(source, R.id.ll_knowledge_view, "field 'mLlKnowledgeView'");
    target.mLlProblemView = Utils.findRequiredView(source, R.id.ll_problem_view, "field 'mLlProblemView'");
    target.mLlTopicView = Utils.findRequiredView(source, R.id.ll_topic_view, "field 'mLlTopicView'");
    target.mLlKnowledgeAnalysisView = Utils.findRequiredView(source, R.id.ll_knowledge_analysis_view, "field 'mLlKnowledgeAnalysisView'");
    target.mLlEmptyView = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'mLlEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceAnalysisFragment target = this.target;
    // A second call to unbind throws, because the target reference was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvKnowledgeView = null;
    target.mRvProblemAnalysisView = null;
    target.mRvKnowledgeAnalysisView = null;
    target.mRvTopicAnalysisView = null;
    target.mOpenProblem = null;
    target.mOpenKnowledge = null;
    target.mOpenTopic = null;
    target.mLlKnowledgeView = null;
    target.mLlProblemView = null;
    target.mLlTopicView = null;
    target.mLlKnowledgeAnalysisView = null;
    target.mLlEmptyView = null;
  }
}
