/*
 * Binds PartyBuildingOfficeDetailActivity's view fields to views looked up by resource id under a
 * source view, and routes clicks on three of those views to the activity's clickView method. The
 * one-argument constructor uses the activity window's decor view as the source and hands off to
 * the two-argument constructor, which does every lookup. Each lookup goes through ButterKnife's
 * Utils, which throws if a view is missing or has the wrong type, with a message naming the field.
 * unbind undoes this once: it nulls every bound field on the activity and detaches the three click
 * listeners, which is why the clickable views are also kept in this object's own fields.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class PartyBuildingOfficeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that the bindings were already cleared.
   */
  private PartyBuildingOfficeDetailActivity target;

  /**
   * Keeps the view with the attached listener so that unbind can still reach it after the
   * activity's field has been nulled; the two fields below do the same for the other clickable
   * views.
   */
  private View view7f0b07c9;

  private View view7f0b0898;

  private View view7f0b0707;

  @UiThread
  public PartyBuildingOfficeDetailActivity_ViewBinding(
      PartyBuildingOfficeDetailActivity target) {
    // The decor view spans the whole window, so every id below must be somewhere in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildingOfficeDetailActivity_ViewBinding(
      final PartyBuildingOfficeDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, carrying it from lookup to field assignment to
    // listener setup.
    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.mViewContent = Utils.findRequiredView(source, R.id.include_content, "field 'mViewContent'");
    target.mRequiredTitle = Utils.findRequiredView(source, R.id.tv_office_title_required, "field 'mRequiredTitle'");
    target.mRequiredNo = Utils.findRequiredView(source, R.id.tv_office_no_required, "field 'mRequiredNo'");
    target.mRequiredType = Utils.findRequiredView(source, R.id.tv_office_type_key_required, "field 'mRequiredType'");
    target.mRequiredDate = Utils.findRequiredView(source, R.id.tv_office_date_key_required, "field 'mRequiredDate'");
    target.mRequiredDepartment = Utils.findRequiredView(source, R.id.tv_office_department_required, "field 'mRequiredDepartment'");
    target.mRequiredAnnex = Utils.findRequiredView(source, R.id.tv_office_annex_required, "field 'mRequiredAnnex'");
    target.mRequiredReview = Utils.findRequiredView(source, R.id.tv_office_review_obj_required, "field 'mRequiredReview'");
    target.mRequiredSend = Utils.findRequiredView(source, R.id.tv_office_send_obj_required, "field 'mRequiredSend'");
    target.mRequiredMark = Utils.findRequiredView(source, R.id.tv_office_mark_required, "field 'mRequiredMark'");
    target.mTvOfficeTitle = Utils.findRequiredViewAsType(source, R.id.tv_office_title, "field 'mTvOfficeTitle'", TextView.class);
    target.mAutoBtn = Utils.findRequiredView(source, R.id.tv_office_auto_get, "field 'mAutoBtn'");
    target.mOfficeType = Utils.findRequiredView(source, R.id.rl_office_type, "field 'mOfficeType'");
    target.mOfficeDate = Utils.findRequiredView(source, R.id.rl_office_date, "field 'mOfficeDate'");
    target.mOfficeApartment = Utils.findRequiredView(source, R.id.rl_office_apartment, "field 'mOfficeApartment'");
    target.mEtApartment = Utils.findRequiredViewAsType(source, R.id.et_office_apartment, "field 'mEtApartment'", EditText.class);
    target.mAnnexHint = Utils.findRequiredView(source, R.id.tv_office_annex_hint, "field 'mAnnexHint'");
    target.mAnnexBtn = Utils.findRequiredView(source, R.id.ib_office_add_annex, "field 'mAnnexBtn'");
    target.mAnnexBottomHint = Utils.findRequiredView(source, R.id.ll_office_annex_bottom_hint, "field 'mAnnexBottomHint'");
    target.mReviewView = Utils.findRequiredView(source, R.id.ll_office_review_view, "field 'mReviewView'");
    target.mIvReviewerRemove = Utils.findRequiredView(source, R.id.iv_reviewer_remove, "field 'mIvReviewerRemove'");
    target.mCivReviewer = Utils.findRequiredViewAsType(source, R.id.civ_reviewer_avatar, "field 'mCivReviewer'", CircleImageView.class);
    target.mTvReviewer = Utils.findRequiredViewAsType(source, R.id.tv_reviewer_name, "field 'mTvReviewer'", TextView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.ll_office_progress, "field 'mProgressView'");
    target.mSendView = Utils.findRequiredView(source, R.id.ll_office_send_view, "field 'mSendView'");
    // The message names both the field and the method, so a missing view is reported against both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_office_view_read, "field 'mSendViewRead' and method 'clickView'");
    target.mSendViewRead = view;
    view7f0b07c9 = view;
    // The debouncing listener passes a click to doClick and then drops further clicks until its
    // posted reset runs, so a fast double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same clickView with the clicked view, so the activity has
        // to tell the views apart itself, for example by id.
        target.clickView(p0);
      }
    });
    target.mMarkView = Utils.findRequiredView(source, R.id.ll_office_mark, "field 'mMarkView'");
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_office_mark, "field 'mEtRemark'", EditText.class);
    target.mOptions = Utils.findRequiredView(source, R.id.ll_bottom_options, "field 'mOptions'");
    view = Utils.findRequiredView(source, R.id.tv_trans_other, "field 'mTvTrans' and method 'clickView'");
    // castView checks the found view against TextView for the typed field, while the untyped local
    // is the one stored for unbinding.
    target.mTvTrans = Utils.castView(view, R.id.tv_trans_other, "field 'mTvTrans'", TextView.class);
    view7f0b0898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_review, "field 'mTvFinish' and method 'clickView'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish_review, "field 'mTvFinish'", TextView.class);
    view7f0b0707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_office_modify, "field 'mTvModify'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_office_title, "field 'mEtTitle'", EditText.class);
    target.mEtDocumentNo = Utils.findRequiredViewAsType(source, R.id.et_office_no_, "field 'mEtDocumentNo'", EditText.class);
    target.mTvOfficeDate = Utils.findRequiredViewAsType(source, R.id.tv_office_date, "field 'mTvOfficeDate'", TextView.class);
    target.mRvFileListView = Utils.findRequiredViewAsType(source, R.id.rv_office_file, "field 'mRvFileListView'", RecyclerView.class);
    target.mRvProgressListView = Utils.findRequiredViewAsType(source, R.id.rv_office_progress, "field 'mRvProgressListView'", RecyclerView.class);
    target.mSendObjView = Utils.findRequiredViewAsType(source, R.id.rv_office_senders, "field 'mSendObjView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildingOfficeDetailActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call even
    // if clearing fails midway.
    this.target = null;

    // Nulling each field drops the activity's references to views of the old layout.
    target.tvTitleName = null;
    target.mViewContent = null;
    target.mRequiredTitle = null;
    target.mRequiredNo = null;
    target.mRequiredType = null;
    target.mRequiredDate = null;
    target.mRequiredDepartment = null;
    target.mRequiredAnnex = null;
    target.mRequiredReview = null;
    target.mRequiredSend = null;
    target.mRequiredMark = null;
    target.mTvOfficeTitle = null;
    target.mAutoBtn = null;
    target.mOfficeType = null;
    target.mOfficeDate = null;
    target.mOfficeApartment = null;
    target.mEtApartment = null;
    target.mAnnexHint = null;
    target.mAnnexBtn = null;
    target.mAnnexBottomHint = null;
    target.mReviewView = null;
    target.mIvReviewerRemove = null;
    target.mCivReviewer = null;
    target.mTvReviewer = null;
    target.mProgressView = null;
    target.mSendView = null;
    target.mSendViewRead = null;
    target.mMarkView = null;
    target.mEtRemark = null;
    target.mOptions = null;
    target.mTvTrans = null;
    target.mTvFinish = null;
    target.mTvModify = null;
    target.mEtTitle = null;
    target.mEtDocumentNo = null;
    target.mTvOfficeDate = null;
    target.mRvFileListView = null;
    target.mRvProgressListView = null;
    target.mSendObjView = null;

    // Listeners are removed through this object's own references because the activity's fields are
    // already null; each anonymous listener holds the activity, so detaching them lets the views
    // stop referring to it.
    view7f0b07c9.setOnClickListener(null);
    view7f0b07c9 = null;
    view7f0b0898.setOnClickListener(null);
    view7f0b0898 = null;
    view7f0b0707.setOnClickListener(null);
    view7f0b0707 = null;
  }
}
