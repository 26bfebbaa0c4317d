/*
 * Binds the views of an EditOfficeActivity layout to the activity's fields and sends taps on seven
 * of them to the activity's clickView method, then undoes all of it on unbind. The constructor
 * finds each view by resource id under a source view, casting where the field has a narrower type.
 * It also keeps its own reference to each clickable view so unbind can detach the listener. unbind
 * clears the target reference first, then nulls every bound field and listener, so a second call
 * throws. Every lookup is required, so the layout must already be in place when the binding is
 * built.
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

public class EditOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared, which
   * unbind checks before doing anything.
   */
  private EditOfficeActivity target;

  /**
   * Each clickable view is kept here as well as on the activity so unbind can remove its listener
   * even after the activity's field is nulled.
   */
  private View mAddAnnexView;

  private View mCivReviewerAvatarView;

  private View mIvReviewerRemoveView;

  private View mLayoutDateView;

  private View mBtnSubmitView;

  /**
   * This field and mAutoGetView have no matching field on the activity, so these are the only
   * references unbind has for clearing their listeners.
   */
  private View mTypeView;

  private View mAutoGetView;

  @UiThread
  public EditOfficeActivity_ViewBinding(EditOfficeActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOfficeActivity_ViewBinding(final EditOfficeActivity target, View source) {
    this.target = target;

    // With ButterKnife's Utils, a missing id or a view of the wrong class raises an exception
    // whose message includes the quoted description, so a layout change surfaces here at bind time
    // rather than as a later null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvAnnex = Utils.findRequiredView(source, R.id.tv_office_annex, "field 'mTvAnnex'");
    target.mAnnexRequired = Utils.findRequiredView(source, R.id.tv_office_annex_required, "field 'mAnnexRequired'");
    target.mRvFileListView = Utils.findRequiredViewAsType(source, R.id.rv_office_file, "field 'mRvFileListView'", RecyclerView.class);
    // One local is reused for every view that needs both a field and a click listener, and is
    // overwritten by each lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_office_add_annex, "field 'mAddAnnex' and method 'clickView'");
    target.mAddAnnex = view;
    mAddAnnexView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // after a tap, further taps on any of these views are dropped until the main thread re-enables
    // it; this keeps a quick double tap from calling clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same clickView, which must tell the views apart from the
        // view passed in, normally by its id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_reviewer_avatar, "field 'mCivReviewerAvatar' and method 'clickView'");
    // The view is found first as a plain View and only then cast, because the uncast reference is
    // also kept for listener removal in unbind.
    target.mCivReviewerAvatar = Utils.castView(view, R.id.civ_reviewer_avatar, "field 'mCivReviewerAvatar'", CircleImageView.class);
    mCivReviewerAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reviewer_remove, "field 'mIvReviewerRemove' and method 'clickView'");
    target.mIvReviewerRemove = view;
    mIvReviewerRemoveView = view;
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
    mLayoutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mLayoutPostApartment = Utils.findRequiredView(source, R.id.rl_office_apartment, "field 'mLayoutPostApartment'");
    target.mTvTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_office_type_key, "field 'mTvTypeKey'", TextView.class);
    target.mTypeKeyRequired = Utils.findRequiredView(source, R.id.tv_office_type_key_required, "field 'mTypeKeyRequired'");
    target.mTvDateKey = Utils.findRequiredViewAsType(source, R.id.tv_office_date_key, "field 'mTvDateKey'", TextView.class);
    target.mDateKeyRequired = Utils.findRequiredView(source, R.id.tv_office_date_key_required, "field 'mDateKeyRequired'");
    target.mTvOfficeApartmentKey = Utils.findRequiredViewAsType(source, R.id.tv_office_apartment, "field 'mTvOfficeApartmentKey'", TextView.class);
    target.mApartmentKeyRequired = Utils.findRequiredView(source, R.id.tv_office_department_required, "field 'mApartmentKeyRequired'");
    target.mTvOfficeTitle = Utils.findRequiredViewAsType(source, R.id.tv_office_title, "field 'mTvOfficeTitle'", TextView.class);
    target.mTitleRequired = Utils.findRequiredView(source, R.id.tv_office_title_required, "field 'mTitleRequired'");
    target.mEtOfficeTitle = Utils.findRequiredViewAsType(source, R.id.et_office_title, "field 'mEtOfficeTitle'", EditText.class);
    target.mEtOfficeNumber = Utils.findRequiredViewAsType(source, R.id.et_office_no_, "field 'mEtOfficeNumber'", EditText.class);
    target.mEtOfficeApartment = Utils.findRequiredViewAsType(source, R.id.et_office_apartment, "field 'mEtOfficeApartment'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_office_type, "field 'mTvType'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_office_date, "field 'mTvDate'", TextView.class);
    target.mTvReviewObj = Utils.findRequiredViewAsType(source, R.id.tv_office_review_obj, "field 'mTvReviewObj'", TextView.class);
    target.mReviewObjRequired = Utils.findRequiredView(source, R.id.tv_office_review_obj_required, "field 'mReviewObjRequired'");
    target.mTvSendObj = Utils.findRequiredViewAsType(source, R.id.tv_office_send_obj, "field 'mTvSendObj'", TextView.class);
    target.mSendObjRequired = Utils.findRequiredView(source, R.id.tv_office_send_obj_required, "field 'mSendObjRequired'");
    target.mSendObjView = Utils.findRequiredViewAsType(source, R.id.rv_office_senders, "field 'mSendObjView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mBtnSubmit' and method 'clickView'");
    // The submit control is bound as a TextView, so the activity can change its text or state,
    // while clicks still go to clickView.
    target.mBtnSubmit = Utils.castView(view, R.id.tv_submit, "field 'mBtnSubmit'", TextView.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This view only gets a listener and no activity field, so the activity can reach it only
    // through the view passed to clickView.
    view = Utils.findRequiredView(source, R.id.rl_office_type, "method 'clickView'");
    mTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_office_auto_get, "method 'clickView'");
    mAutoGetView = view;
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
    EditOfficeActivity target = this.target;
    // A second unbind, or one after a failed bind, stops here instead of nulling fields on an
    // activity that may be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, another unbind call is
    // rejected.
    this.target = null;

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
    target.mTvTypeKey = null;
    target.mTypeKeyRequired = null;
    target.mTvDateKey = null;
    target.mDateKeyRequired = null;
    target.mTvOfficeApartmentKey = null;
    target.mApartmentKeyRequired = null;
    target.mTvOfficeTitle = null;
    target.mTitleRequired = null;
    target.mEtOfficeTitle = null;
    target.mEtOfficeNumber = null;
    target.mEtOfficeApartment = null;
    target.mTvType = null;
    target.mTvDate = null;
    target.mTvReviewObj = null;
    target.mReviewObjRequired = null;
    target.mTvSendObj = null;
    target.mSendObjRequired = null;
    target.mSendObjView = null;
    target.mBtnSubmit = null;

    // Each anonymous listener captures the activity through the final target parameter, so
    // removing the listeners drops those references from the views along with the activity's
    // fields.
    mAddAnnexView.setOnClickListener(null);
    mAddAnnexView = null;
    mCivReviewerAvatarView.setOnClickListener(null);
    mCivReviewerAvatarView = null;
    mIvReviewerRemoveView.setOnClickListener(null);
    mIvReviewerRemoveView = null;
    mLayoutDateView.setOnClickListener(null);
    mLayoutDateView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mTypeView.setOnClickListener(null);
    mTypeView = null;
    mAutoGetView.setOnClickListener(null);
    mAutoGetView = null;
  }
}
