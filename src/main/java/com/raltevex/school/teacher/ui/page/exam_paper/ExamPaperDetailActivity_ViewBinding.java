/*
 * Binds the marking screen's views from its window into the activity's fields. These are the paper
 * image, titles, mark and score inputs, the progress seek bar, the operation panel with its list
 * and single-operation view, and the score extras. Three controls (back, submit and next) share
 * one debounced click handler, clickView, which receives the clicked view. unbind nulls all
 * fourteen fields and detaches the three listeners, so it must run only once.
 */
package com.raltevex.school.teacher.ui.page.exam_paper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.BackEditText;

public class ExamPaperDetailActivity_ViewBinding implements Unbinder {
  private ExamPaperDetailActivity target;

  /**
   * These three views are held only to detach their listeners in unbind; none of them is stored on
   * the activity.
   */
  private View view_iv_back;

  private View view_tv_paper_detail_submit;

  private View view_fl_next;

  @UiThread
  public ExamPaperDetailActivity_ViewBinding(ExamPaperDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPaperDetailActivity_ViewBinding(final ExamPaperDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mIvPaper = Utils.findRequiredViewAsType(source, R.id.iv_paper_detail_img, "field 'mIvPaper'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_detail_sub_title, "field 'mTvSubTitle'", TextView.class);
    // The mark and score fields are bound as BackEditText, so the layout must use that class at
    // these ids or the type check in findRequiredViewAsType fails.
    target.mEtMark = Utils.findRequiredViewAsType(source, R.id.et_topic_mark, "field 'mEtMark'", BackEditText.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_paper_detail_seek, "field 'mSeekBar'", SeekBar.class);
    target.mTvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_paper_detail_schedule, "field 'mTvSchedule'", TextView.class);
    target.mFlOperation = Utils.findRequiredViewAsType(source, R.id.fl_paper_detail_operation, "field 'mFlOperation'", FrameLayout.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_paper_review_error, "field 'mTvError'", TextView.class);
    target.mRvOperation = Utils.findRequiredViewAsType(source, R.id.rv_paper_detail_operation, "field 'mRvOperation'", RecyclerView.class);
    // These three are bound as plain View without a type check, so the layout may use any view
    // class at these ids.
    target.mLlSingleOperation = Utils.findRequiredView(source, R.id.ll_paper_detail_single_operation, "field 'mLlSingleOperation'");
    target.mEtScore = Utils.findRequiredViewAsType(source, R.id.et_topic_score, "field 'mEtScore'", BackEditText.class);
    target.mZanView = Utils.findRequiredView(source, R.id.iv_topic_score_zan, "field 'mZanView'");
    target.mFullScore = Utils.findRequiredView(source, R.id.tv_topic_score_full_score, "field 'mFullScore'");
    target.mTopicNumber = Utils.findRequiredViewAsType(source, R.id.tv_topic_number, "field 'mTopicNumber'", TextView.class);
    // Back, submit and next all call the same clickView, which must branch on p0's id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickView'");
    view_iv_back = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // finished with the first, so a double tap on submit reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper_detail_submit, "method 'clickView'");
    view_tv_paper_detail_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_next, "method 'clickView'");
    view_fl_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPaperDetailActivity target = this.target;
    // target is cleared before the fields are, so calling unbind again throws here rather than
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPaper = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mEtMark = null;
    target.mSeekBar = null;
    target.mTvSchedule = null;
    target.mFlOperation = null;
    target.mTvError = null;
    target.mRvOperation = null;
    target.mLlSingleOperation = null;
    target.mEtScore = null;
    target.mZanView = null;
    target.mFullScore = null;
    target.mTopicNumber = null;

    // Listeners are removed after the fields are nulled, because these saved views are held
    // separately from the activity's fields.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_paper_detail_submit.setOnClickListener(null);
    view_tv_paper_detail_submit = null;
    view_fl_next.setOnClickListener(null);
    view_fl_next = null;
  }
}
