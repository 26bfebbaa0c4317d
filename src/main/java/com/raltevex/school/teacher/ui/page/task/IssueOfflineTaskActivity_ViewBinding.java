/*
 * Looks up every form view of IssueOfflineTaskActivity, including the title and content inputs,
 * the audio and picture lists, the grade, course, issue and date labels, and the class list. It
 * routes seven clickable views to the activity's single onViewClicked, which tells them apart by
 * the View it receives. Three of these views are also stored in activity fields, while four exist
 * only as listener holders here. unbind nulls all fourteen activity fields and removes all seven
 * listeners, and it may run once only.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class IssueOfflineTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been released.
   */
  private IssueOfflineTaskActivity target;

  private View ibAudioAddView;

  private View ivCleanView;

  private View tvTaskView;

  private View rlGradeView;

  private View rlCourseView;

  private View rlIssueView;

  private View rlDateView;

  @UiThread
  public IssueOfflineTaskActivity_ViewBinding(IssueOfflineTaskActivity target) {
    // The decor view covers the whole window, so all ids are searched across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueOfflineTaskActivity_ViewBinding(final IssueOfflineTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // Stored as a plain View, so any view type with this id is accepted.
    target.mAudioTitle = Utils.findRequiredView(source, R.id.ll_audio_title, "field 'mAudioTitle'");
    // The view is looked up once as a plain View for the listener, then castView checks that it is
    // an ImageButton for the field and throws if it is not.
    view = Utils.findRequiredView(source, R.id.ib_audio_add, "field 'mIbAddAudio' and method 'onViewClicked'");
    target.mIbAddAudio = Utils.castView(view, R.id.ib_audio_add, "field 'mIbAddAudio'", ImageButton.class);
    ibAudioAddView = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on
    // add-audio fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvAudioView = Utils.findRequiredViewAsType(source, R.id.rv_audio_content, "field 'mRvAudioView'", RecyclerView.class);
    target.mRvPictureView = Utils.findRequiredViewAsType(source, R.id.rv_picture_content, "field 'mRvPictureView'", RecyclerView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'mTvIssue'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // The clean control is typed only as View, so both the field and the listener accept whatever
    // view this id names.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'mIvClean' and method 'onViewClicked'");
    target.mIvClean = view;
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvIssueClassView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvIssueClassView'", RecyclerView.class);
    // The tv_task view is exposed to the activity under the field name mTvSubmit, not a name
    // derived from its id.
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_task, "field 'mTvSubmit'", TextView.class);
    tvTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grade, course, issue and date rows have no activity fields; they exist here only as
    // click targets.
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_issue, "method 'onViewClicked'");
    rlIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    rlDateView = view;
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
    IssueOfflineTaskActivity target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity before clearing fields, so it never points at a destroyed
    // activity.
    this.target = null;

    target.mTvTitle = null;
    target.mEtContent = null;
    target.mAudioTitle = null;
    target.mIbAddAudio = null;
    target.mRvAudioView = null;
    target.mRvPictureView = null;
    target.mTvGrade = null;
    target.mTvCourse = null;
    target.mEtTitle = null;
    target.mTvIssue = null;
    target.mTvDate = null;
    target.mIvClean = null;
    target.mRvIssueClassView = null;
    target.mTvSubmit = null;

    // Each listener captures the activity, so removing it lets the activity be released along with
    // its views.
    ibAudioAddView.setOnClickListener(null);
    ibAudioAddView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    rlIssueView.setOnClickListener(null);
    rlIssueView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
  }
}
