/*
 * Binds the offline-task detail screen's views to fields of an OfflineTaskDetailActivity and sends
 * taps on its remark and delete views to onViewClicked. The constructor finds each view in the
 * source hierarchy, casts it to the field's type and assigns it. It also keeps both clickable
 * views so their listeners can be detached later. unbind reverses all of this once, and a second
 * call fails.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class OfflineTaskDetailActivity_ViewBinding implements Unbinder {
  private OfflineTaskDetailActivity target;

  private View view2131429373;

  private View view2131429067;

  @UiThread
  public OfflineTaskDetailActivity_ViewBinding(OfflineTaskDetailActivity target) {
    // Binding to an activity searches its whole window decor view, so every id below must be
    // somewhere in its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineTaskDetailActivity_ViewBinding(final OfflineTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent or the view has another
    // type, so dropping one of these views fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mViewStudentInfo = Utils.findRequiredView(source, R.id.ll_student_info, "field 'mViewStudentInfo'");
    target.mTvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'mTvStudentName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTxtContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'mTvTxtContent'", TextView.class);
    target.mRvAudioView = Utils.findRequiredViewAsType(source, R.id.rv_audio_content, "field 'mRvAudioView'", RecyclerView.class);
    target.mRvPictureView = Utils.findRequiredViewAsType(source, R.id.rv_picture_content, "field 'mRvPictureView'", RecyclerView.class);
    target.mCommentView = Utils.findRequiredView(source, R.id.ll_comment, "field 'mCommentView'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvTeacherName'", TextView.class);
    // The remark view is both a field and a click target, so it is found once as a View, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onViewClicked'");
    target.mTvRemark = Utils.castView(view, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    view2131429373 = view;
    // The debouncing listener ignores repeat taps until it re-arms, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete view has no field and only feeds the same onViewClicked, which receives the
    // tapped view itself.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131429067 = view;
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
    OfflineTaskDetailActivity target = this.target;
    // Checking and nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewStudentInfo = null;
    target.mTvStudentName = null;
    target.mTvDate = null;
    target.mTvTxtContent = null;
    target.mRvAudioView = null;
    target.mRvPictureView = null;
    target.mCommentView = null;
    target.ivHead = null;
    target.tvTime = null;
    target.tvContent = null;
    target.mTvTeacherName = null;
    target.mTvRemark = null;

    // The anonymous listeners reference the activity, so they are removed to stop the views
    // holding it after unbinding.
    view2131429373.setOnClickListener(null);
    view2131429373 = null;
    view2131429067.setOnClickListener(null);
    view2131429067 = null;
  }
}
