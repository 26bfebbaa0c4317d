/*
 * Connects OAApplyAutoActivity's scroll view, title, base container, avatar and applicant name
 * fields to views under a root view, and nulls them on unbind. No listeners are set, so unbind
 * only clears fields.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class OAApplyAutoActivity_ViewBinding implements Unbinder {
  private OAApplyAutoActivity target;

  @UiThread
  public OAApplyAutoActivity_ViewBinding(OAApplyAutoActivity target) {
    // Looks up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAApplyAutoActivity_ViewBinding(OAApplyAutoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not the stated
    // class; iv_head must be a CircleImageView, and tv_title_back feeds mTvTitle.
    target.mSvScroll = Utils.findRequiredViewAsType(source, R.id.sv_oa_scroll, "field 'mSvScroll'", ScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mLlBaseContainer = Utils.findRequiredViewAsType(source, R.id.ll_base_container_view, "field 'mLlBaseContainer'", LinearLayout.class);
    target.mIvApplyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvApplyAvatar'", CircleImageView.class);
    target.mTvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'mTvApplyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAApplyAutoActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvScroll = null;
    target.mTvTitle = null;
    target.mLlBaseContainer = null;
    target.mIvApplyAvatar = null;
    target.mTvApplyName = null;
  }
}
