/*
 * Binds the views of the office edit screen onto EditPartyBuildingOfficeActivity's fields and
 * sends clicks from six of those views to target.clickView. The constructor looks up each required
 * id under the source view and assigns the field. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. unbind() reverses this: it nulls every target
 * field, then removes each listener through the kept views. It may run only once per binding.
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

public class EditPartyBuildingOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value marks the bindings as already cleared, which
   * unbind() checks first.
   */
  private EditPartyBuildingOfficeActivity target;

  /**
   * These six view fields are kept apart from the target's fields so unbind() can still remove
   * listeners after nulling the target; autoGetView has no matching target field at all.
   */
  private View addAnnexView;

  private View reviewerAvatarView;

  private View reviewerRemoveView;

  private View dateView;

  private View submitView;

  private View autoGetView;

  @UiThread
  public EditPartyBuildingOfficeActivity_ViewBinding(
      EditPartyBuildingOfficeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPartyBuildingOfficeActivity_ViewBinding(
      final EditPartyBuildingOfficeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent under source; the quoted text names the
    // field or method for that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvAnnex = Utils.findRequiredView(source, R.id.tv_office_annex, "field 'mTvAnnex'");
    target.mAnnexRequired = Utils.findRequiredView(source, R.id.tv_office_annex_required, "field 'mAnnexRequired'");
    target.mRvFileListView = Utils.findRequiredViewAsType(source, R.id.rv_office_file, "field 'mRvFileListView'", RecyclerView.class);
    // The same view goes into the target field and into addAnnexView; the listener passes that
    // view to clickView so the activity can tell the clicked views apart.
    view = Utils.findRequiredView(source, R.id.ib_office_add_annex, "field 'mAddAnnex' and method 'clickView'");
    target.mAddAnnex = view;
    addAnnexView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a rapid double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_reviewer_avatar, "field 'mCivReviewerAvatar' and method 'clickView'");
    // The raw view is kept for listener removal, while the field receives it cast to
    // CircleImageView; a view of another type fails here.
    target.mCivReviewerAvatar = Utils.castView(view, R.id.civ_reviewer_avatar, "field 'mCivReviewerAvatar'", CircleImageView.class);
    reviewerAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reviewer_remove, "field 'mIvReviewerRemove' and method 'clickView'");
    target.mIvReviewerRemove = view;
    reviewerRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvReviewerName = Utils.findRequiredViewAsType(source, R.id.tv_reviewer_name, "field 'mTvReviewerName'", TextView.class);
    target.mLayoutGetTypeAndDate = Utils.findRequiredView(source, R.id.ll_office_get_type_and_date, "field 'mLayoutGetTypeAndDate'");
    view = Utils.findRequiredView(source, R.id.rl_office_date, "field 'mLayoutDate' and method 'clickView'");
    target.mLayoutDate = view;
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mLayoutPostApartment = Utils.findRequiredView(source, R.id.rl_office_apartment, "field 'mLayoutPostApartment'");
    target.mLayoutOfficeType = Utils.findRequiredView(source, R.id.rl_office_type, "field 'mLayoutOfficeType'");
    target.mTvDateKey = Utils.findRequiredViewAsType(source, R.id.tv_office_date_key, "field 'mTvDateKey'", TextView.class);
    target.mDateKeyRequired = Utils.findRequiredView(source, R.id.tv_office_date_key_required, "field 'mDateKeyRequired'");
    target.mTvOfficeTitle = Utils.findRequiredViewAsType(source, R.id.tv_office_title, "field 'mTvOfficeTitle'", TextView.class);
    target.mTitleRequired = Utils.findRequiredView(source, R.id.tv_office_title_required, "field 'mTitleRequired'");
    target.mEtOfficeTitle = Utils.findRequiredViewAsType(source, R.id.et_office_title, "field 'mEtOfficeTitle'", EditText.class);
    target.mEtOfficeNumber = Utils.findRequiredViewAsType(source, R.id.et_office_no_, "field 'mEtOfficeNumber'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_office_date, "field 'mTvDate'", TextView.class);
    target.mTvReviewObj = Utils.findRequiredViewAsType(source, R.id.tv_office_review_obj, "field 'mTvReviewObj'", TextView.class);
    target.mReviewObjRequired = Utils.findRequiredView(source, R.id.tv_office_review_obj_required, "field 'mReviewObjRequired'");
    target.mTvSendObj = Utils.findRequiredViewAsType(source, R.id.tv_office_send_obj, "field 'mTvSendObj'", TextView.class);
    target.mSendObjRequired = Utils.findRequiredView(source, R.id.tv_office_send_obj_required, "field 'mSendObjRequired'");
    target.mSendObjView = Utils.findRequiredViewAsType(source, R.id.rv_office_senders, "field 'mSendObjView'", RecyclerView.class);
    // The submit view is bound both as a TextView field and as a click source, like the reviewer
    // avatar.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mBtnSubmit' and method 'clickView'");
    target.mBtnSubmit = Utils.castView(view, R.id.tv_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This view is wired only for clicks; the activity gets no field for it, so autoGetView is the
    // only reference unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.tv_office_auto_get, "method 'clickView'");
    autoGetView = view;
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
    EditPartyBuildingOfficeActivity target = this.target;
    // A second unbind() call throws here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field work, so a failure part way still leaves the
    // binding marked as used.
    this.target = null;

    // After this point the activity's view fields read null, so code running after unbind() must
    // not touch them.
    target.mTvTitle = null;
    target.mTvAnnex = null;
    target.mAnnexRequired = null;
    target.mRvFileListView = null;
    target.mAddAnnex = null;
    target.mCivReviewerAvatar = null;
    target.mIvReviewerRemove = null;
    target.mTvReviewerName = null;
    target.mLayoutGetTypeAndDate = null;
    target.mLayoutDate = null;
    target.mLayoutPostApartment = null;
    target.mLayoutOfficeType = null;
    target.mTvDateKey = null;
    target.mDateKeyRequired = null;
    target.mTvOfficeTitle = null;
    target.mTitleRequired = null;
    target.mEtOfficeTitle = null;
    target.mEtOfficeNumber = null;
    target.mTvDate = null;
    target.mTvReviewObj = null;
    target.mReviewObjRequired = null;
    target.mTvSendObj = null;
    target.mSendObjRequired = null;
    target.mSendObjView = null;
    target.mBtnSubmit = null;

    // The listeners capture target, so they are detached and the views dropped to stop the view
    // tree from keeping the activity reachable.
    addAnnexView.setOnClickListener(null);
    addAnnexView = null;
    reviewerAvatarView.setOnClickListener(null);
    reviewerAvatarView = null;
    reviewerRemoveView.setOnClickListener(null);
    reviewerRemoveView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    autoGetView.setOnClickListener(null);
    autoGetView = null;
  }
}
