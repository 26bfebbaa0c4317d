/*
 * Connects NoticePlacardDetailActivity's fields to views found under a root view, and releases
 * them again. The constructor looks up seven views by id and stores them in the activity. It also
 * wires the ll_read_num row so that taps call the activity's onViewClicked. unbind may run only
 * once; after it, the activity's fields and the row's listener are null.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.raltevex.school.teacher.common.widget.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class NoticePlacardDetailActivity_ViewBinding implements Unbinder {
  private NoticePlacardDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the ll_read_num view, which the
   * activity also holds as mNoticeNumber.
   */
  private View viewLlReadNum;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set; otherwise the first required lookup throws.
   */
  @UiThread
  public NoticePlacardDetailActivity_ViewBinding(NoticePlacardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePlacardDetailActivity_ViewBinding(final NoticePlacardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'mTvNoticeTitle'", TextView.class);
    // ll_read_num is looked up once and serves both the field and the click handler; if the view
    // is missing, an IllegalStateException is thrown whose message carries this description.
    view = Utils.findRequiredView(source, R.id.ll_read_num, "field 'mNoticeNumber' and method 'onViewClicked'");
    target.mNoticeNumber = Utils.castView(view, R.id.ll_read_num, "field 'mNoticeNumber'", View.class);
    viewLlReadNum = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous tap's re-enable has
    // been posted back to the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'mTvSenderName'", TextView.class);
    target.mTvNoticeNumber = Utils.findRequiredViewAsType(source, R.id.tv_notice_number, "field 'mTvNoticeNumber'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mIvSenderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sender_avatar, "field 'mIvSenderAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticePlacardDetailActivity target = this.target;
    // A second unbind throws because target was already cleared; nulling this.target before
    // anything else is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoticeTitle = null;
    target.mNoticeNumber = null;
    target.mTvSenderName = null;
    target.mTvNoticeNumber = null;
    target.tvUrgent = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.mIvSenderAvatar = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // keeps the activity reachable.
    viewLlReadNum.setOnClickListener(null);
    viewLlReadNum = null;
  }
}
