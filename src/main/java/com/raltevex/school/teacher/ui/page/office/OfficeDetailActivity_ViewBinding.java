/*
 * Connects an OfficeDetailActivity to its views and releases them again. The constructor looks up
 * each view by resource id under a root view, stores it in the matching activity field (cast to
 * TextView, EditText, RecyclerView or CircleImageView where the field needs it), and sends clicks
 * on four views to the activity's clickView. unbind later nulls every field and detaches those
 * listeners. Create it on the UI thread once the layout exists, and call unbind exactly once; a
 * second call throws.
 */
package com.raltevex.school.teacher.ui.page.office;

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

public class OfficeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private OfficeDetailActivity target;

  /**
   * These four fields keep the clickable views apart from the activity's fields, so unbind can
   * still reach them to remove listeners after it has nulled the activity's references.
   */
  private View view7f0b07c9;

  private View view7f0b0898;

  private View view7f0b0707;

  private View view7f0b07ba;

  /**
   * Searches the activity's whole window from the decor view, so setContentView must already have
   * run or the required lookups fail.
   */
  @UiThread
  public OfficeDetailActivity_ViewBinding(OfficeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeDetailActivity_ViewBinding(final OfficeDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that one instance is stored in the activity field, kept
    // for unbind and given the listener.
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
    // This view is stored as a plain View, so it needs no cast before getting its listener.
    view = Utils.findRequiredView(source, R.id.tv_office_view_read, "field 'mSendViewRead' and method 'clickView'");
    target.mSendViewRead = view;
    view7f0b07c9 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a rapid double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same clickView, so that method must tell the views apart by
        // the view it is passed.
        target.clickView(p0);
      }
    });
    target.mMarkView = Utils.findRequiredView(source, R.id.ll_office_mark, "field 'mMarkView'");
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_office_mark, "field 'mEtRemark'", EditText.class);
    target.mOptions = Utils.findRequiredView(source, R.id.ll_bottom_options, "field 'mOptions'");
    view = Utils.findRequiredView(source, R.id.tv_trans_other, "field 'mTvTrans' and method 'clickView'");
    // Lookup and cast are separate steps so the uncast view is still available to store for
    // unbind, while castView makes sure the field really gets a TextView.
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
    view = Utils.findRequiredView(source, R.id.tv_office_modify, "field 'mTvModify' and method 'clickView'");
    target.mTvModify = Utils.castView(view, R.id.tv_office_modify, "field 'mTvModify'", TextView.class);
    view7f0b07ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_office_title, "field 'mEtTitle'", EditText.class);
    target.mEtDocumentNo = Utils.findRequiredViewAsType(source, R.id.et_office_no_, "field 'mEtDocumentNo'", EditText.class);
    target.mTvOfficeDate = Utils.findRequiredViewAsType(source, R.id.tv_office_date, "field 'mTvOfficeDate'", TextView.class);
    target.mRvFileListView = Utils.findRequiredViewAsType(source, R.id.rv_office_file, "field 'mRvFileListView'", RecyclerView.class);
    target.mRvProgressListView = Utils.findRequiredViewAsType(source, R.id.rv_office_progress, "field 'mRvProgressListView'", RecyclerView.class);
    target.mSendObjView = Utils.findRequiredViewAsType(source, R.id.rv_office_senders, "field 'mSendObjView'", RecyclerView.class);
  }

  /**
   * Clears target first so a repeat call fails at the check above. It then nulls every bound field
   * so the activity no longer holds views, and finally removes the click listeners, whose
   * anonymous classes capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfficeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Uses the kept view fields because the activity's own fields were nulled above.
    view7f0b07c9.setOnClickListener(null);
    view7f0b07c9 = null;
    view7f0b0898.setOnClickListener(null);
    view7f0b0898 = null;
    view7f0b0707.setOnClickListener(null);
    view7f0b0707 = null;
    view7f0b07ba.setOnClickListener(null);
    view7f0b07ba = null;
  }
}
