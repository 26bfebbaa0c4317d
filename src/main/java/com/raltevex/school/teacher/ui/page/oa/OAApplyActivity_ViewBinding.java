/*
 * Looks up the views of the apply-form layout under a root view, stores them in the activity's
 * fields, and routes taps on eleven of them to the activity's single onViewClicked method through
 * ButterKnife debouncing listeners. The constructor does all binding in one pass: each lookup
 * either succeeds or throws, so a layout missing any listed id fails here rather than on first
 * use. Every clickable view is also kept in a field of this class, because unbind needs those
 * references to detach the listeners. After unbind clears the activity's fields, those fields are
 * null and must not be touched again.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class OAApplyActivity_ViewBinding implements Unbinder
{
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OAApplyActivity target;

  /**
   * These eleven fields hold each view that got a click listener, including the back and
   * sequential views, which have no field on the activity, so unbind can remove the listeners
   * later.
   */
  private View submitView;

  private View applyTimeView;

  private View leaveTypeView;

  private View selectView;

  private View classHourView;

  private View timeIntervalView;

  private View startTimeView;

  private View endTimeView;

  private View backView;

  private View sequentialView;

  private View departmentView;

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is not found under source, and
   * its message embeds the description string passed alongside. Lookups run top to bottom, so the
   * first missing id stops binding and leaves later fields unset.
   */
  @UiThread
  public OAApplyActivity_ViewBinding(final OAApplyActivity target, View source)
  {
    this.target = target;

    // Scratch local reused for each clickable view, so one lookup result can be cast into the
    // activity field and also saved for unbind.
    View view;
    target.tvTitleName = Utils.findRequiredViewAsType( source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class );
    view = Utils.findRequiredView( source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'" );
    // castView checks the found view against the given class and throws with the description if
    // the layout's view has a different type.
    target.tvSubmit = Utils.castView( view, R.id.tv_submit, "field 'tvSubmit'", TextView.class );
    submitView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click on any
    // debounced view is still being handled. That reset is shared across instances, so two fast
    // taps on different bound views reach onViewClicked only once.
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // All these listeners call the same onViewClicked, so the activity has to tell the sources
        // apart by v.getId().
        target.onViewClicked( v );
      }
    } );
    target.tvApplyPerson = Utils.findRequiredViewAsType( source, R.id.tv_apply_person, "field 'tvApplyPerson'", TextView.class );
    target.ivHead = Utils.findRequiredViewAsType( source, R.id.iv_head, "field 'ivHead'", CircleImageView.class );
    target.tvApplyName = Utils.findRequiredViewAsType( source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class );
    target.tvDepartment = Utils.findRequiredViewAsType( source, R.id.tv_department, "field 'tvDepartment'", TextView.class );
    target.tvDepartmentName = Utils.findRequiredViewAsType( source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class );
    view = Utils.findRequiredView( source, R.id.layout_department, "field 'layoutDepartment' and method 'onViewClicked'" );
    target.layoutDepartment = Utils.castView( view, R.id.layout_department, "field 'layoutDepartment'", RelativeLayout.class );
    departmentView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    target.ivType = Utils.findRequiredViewAsType( source, R.id.iv_type, "field 'ivType'", ImageView.class );
    target.tvTitleLeftName = Utils.findRequiredViewAsType( source, R.id.tv_title_left_name, "field 'tvTitleLeftName'", TextView.class );
    target.tvRightContent = Utils.findRequiredViewAsType( source, R.id.tv_right_content, "field 'tvRightContent'", TextView.class );
    view = Utils.findRequiredView( source, R.id.layout_select, "field 'layoutSelect' and method 'onViewClicked'" );
    target.layoutSelect = Utils.castView( view, R.id.layout_select, "field 'layoutSelect'", RelativeLayout.class );
    selectView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    target.tvStartTime = Utils.findRequiredViewAsType( source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class );
    target.tvStartTimeContent = Utils.findRequiredViewAsType( source, R.id.tv_start_time_content, "field 'tvStartTimeContent'", TextView.class );
    view = Utils.findRequiredView( source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onViewClicked'" );
    target.layoutStartTime = Utils.castView( view, R.id.layout_start_time, "field 'layoutStartTime'", RelativeLayout.class );
    startTimeView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    target.tvEndTime = Utils.findRequiredViewAsType( source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class );
    target.tvEndTimeContent = Utils.findRequiredViewAsType( source, R.id.tv_end_time_content, "field 'tvEndTimeContent'", TextView.class );
    view = Utils.findRequiredView( source, R.id.layout_end_time, "field 'layoutEndTime' and method 'onViewClicked'" );
    target.layoutEndTime = Utils.castView( view, R.id.layout_end_time, "field 'layoutEndTime'", RelativeLayout.class );
    endTimeView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    target.tvInputLeft = Utils.findRequiredViewAsType( source, R.id.tv_input_left, "field 'tvInputLeft'", TextView.class );
    target.etDay = Utils.findRequiredViewAsType( source, R.id.et_day, "field 'etDay'", EditText.class );
    target.tvDay = Utils.findRequiredViewAsType( source, R.id.tv_day, "field 'tvDay'", TextView.class );
    target.etPersonName = Utils.findRequiredViewAsType( source, R.id.et_person_name, "field 'etPersonName'", EditText.class );
    target.ivDot = Utils.findRequiredViewAsType( source, R.id.iv_dot, "field 'ivDot'", ImageView.class );
    target.tvRemark = Utils.findRequiredViewAsType( source, R.id.tv_remark, "field 'tvRemark'", TextView.class );
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    target.view = Utils.findRequiredView( source, R.id.view, "field 'view'" );
    target.tvContent = Utils.findRequiredViewAsType( source, R.id.tv_content, "field 'tvContent'", TextView.class );
    target.etContent = Utils.findRequiredViewAsType( source, R.id.et_content, "field 'etContent'", EditText.class );
    target.rv = Utils.findRequiredViewAsType( source, R.id.rv, "field 'rv'", RecyclerView.class );
    target.tvApprovalPerson = Utils.findRequiredViewAsType( source, R.id.tv_approval_person, "field 'tvApprovalPerson'", TextView.class );
    target.tvApprovalName = Utils.findRequiredViewAsType( source, R.id.tv_approval_name, "field 'tvApprovalName'", TextView.class );
    target.tvCopyName = Utils.findRequiredViewAsType( source, R.id.tv_copy_name, "field 'tvCopyName'", TextView.class );
    view = Utils.findRequiredView( source, R.id.layout_leave_type, "field 'layoutLeaveType' and method 'onViewClicked'" );
    target.layoutLeaveType = Utils.castView( view, R.id.layout_leave_type, "field 'layoutLeaveType'", RelativeLayout.class );
    leaveTypeView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    target.tvLeaveTypeContent = Utils.findRequiredViewAsType( source, R.id.tv_leave_type_content, "field 'tvLeaveTypeContent'", TextView.class );
    target.layoutDay = Utils.findRequiredViewAsType( source, R.id.layout_day, "field 'layoutDay'", RelativeLayout.class );
    target.layoutSite = Utils.findRequiredViewAsType( source, R.id.layout_site, "field 'layoutSite'", RelativeLayout.class );
    target.layoutImg = Utils.findRequiredViewAsType( source, R.id.layout_img, "field 'layoutImg'", LinearLayout.class );
    target.etReasonContent = Utils.findRequiredViewAsType( source, R.id.et_reason_content, "field 'etReasonContent'", EditText.class );
    target.tvSiteLeft = Utils.findRequiredViewAsType( source, R.id.tv_site_left, "field 'tvSiteLeft'", TextView.class );
    target.etSite = Utils.findRequiredViewAsType( source, R.id.et_site, "field 'etSite'", EditText.class );
    target.layoutFollowPeople = Utils.findRequiredViewAsType( source, R.id.layout_follow_people, "field 'layoutFollowPeople'", LinearLayout.class );
    target.tvLinkLeft = Utils.findRequiredViewAsType( source, R.id.tv_link_left, "field 'tvLinkLeft'", TextView.class );
    target.etLink = Utils.findRequiredViewAsType( source, R.id.et_link, "field 'etLink'", EditText.class );
    target.layoutLink = Utils.findRequiredViewAsType( source, R.id.layout_link, "field 'layoutLink'", RelativeLayout.class );
    target.tvLeaveType = Utils.findRequiredViewAsType( source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class );
    target.tvHint = Utils.findRequiredViewAsType( source, R.id.tv_hint, "field 'tvHint'", TextView.class );
    target.tvApplyTimeContent = Utils.findRequiredViewAsType( source, R.id.tv_apply_time_content, "field 'tvApplyTimeContent'", TextView.class );
    view = Utils.findRequiredView( source, R.id.layout_apply_time, "field 'layoutApplyTime' and method 'onViewClicked'" );
    // Assigned straight from findRequiredView with no castView, so no type is checked for this
    // field; the time-interval and class-hour layouts below are handled the same way.
    target.layoutApplyTime = view;
    applyTimeView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    view = Utils.findRequiredView( source, R.id.layout_time_interval, "field 'layoutTimeInterval' and method 'onViewClicked'" );
    target.layoutTimeInterval = view;
    timeIntervalView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    target.tvTimeIntervalContent = Utils.findRequiredViewAsType( source, R.id.tv_time_interval_content, "field 'tvTimeIntervalContent'", TextView.class );
    view = Utils.findRequiredView( source, R.id.layout_class_hour, "field 'layoutClassHour' and method 'onViewClicked'" );
    target.layoutClassHour = view;
    classHourView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    target.tvClassHourContent = Utils.findRequiredViewAsType( source, R.id.tv_class_hour_content, "field 'tvClassHourContent'", TextView.class );
    // Field names here do not follow the ids; mSendObjView is bound to rv_office_senders and
    // mSendObjViewCopy to rv_office_senders_copy.
    target.mSendObjView = Utils.findRequiredViewAsType( source, R.id.rv_office_senders, "field 'mSendObjView'", RecyclerView.class );
    target.mSendObjViewCopy = Utils.findRequiredViewAsType( source, R.id.rv_office_senders_copy, "field 'mSendObjViewCopy'", RecyclerView.class );
    target.tv_office_send_obj = Utils.findRequiredViewAsType( source, R.id.tv_office_send_obj, "field 'tv_office_send_obj'", TextView.class );
    target.tv_sequential = Utils.findRequiredViewAsType( source, R.id.tv_sequential, "field 'tv_sequential'", TextView.class );
    // Only a click target: the back view is stored in backView for unbind, but no activity field
    // receives it.
    view = Utils.findRequiredView( source, R.id.iv_back, "method 'onViewClicked'" );
    backView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
    // Also a click target only, with no activity field, so unbind reaches it through
    // sequentialView.
    view = Utils.findRequiredView( source, R.id.layout_sequential, "method 'onViewClicked'" );
    sequentialView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked( v );
      }
    } );
  }

  /**
   * A second call throws because target is already null. target is cleared before the fields are
   * nulled, so this guard holds from the start of the first call.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    OAApplyActivity target = this.target;
    if( target == null )
      throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; code that runs
    // after unbind will find these fields null.
    target.tvTitleName = null;
    target.tvSubmit = null;
    target.tvApplyPerson = null;
    target.ivHead = null;
    target.tvApplyName = null;
    target.tvDepartment = null;
    target.tvDepartmentName = null;
    target.layoutDepartment = null;
    target.ivType = null;
    target.tvTitleLeftName = null;
    target.tvRightContent = null;
    target.layoutSelect = null;
    target.tvStartTime = null;
    target.tvStartTimeContent = null;
    target.layoutStartTime = null;
    target.tvEndTime = null;
    target.tvEndTimeContent = null;
    target.layoutEndTime = null;
    target.tvInputLeft = null;
    target.etDay = null;
    target.tvDay = null;
    target.etPersonName = null;
    target.ivDot = null;
    target.tvRemark = null;
    target.view = null;
    target.tvContent = null;
    target.etContent = null;
    target.rv = null;
    target.tvApprovalPerson = null;
    target.tvApprovalName = null;
    target.tvCopyName = null;
    target.layoutLeaveType = null;
    target.tvLeaveTypeContent = null;
    target.layoutDay = null;
    target.layoutSite = null;
    target.layoutImg = null;
    target.etReasonContent = null;
    target.tvSiteLeft = null;
    target.etSite = null;
    target.layoutFollowPeople = null;
    target.tvLinkLeft = null;
    target.etLink = null;
    target.layoutLink = null;
    target.tvLeaveType = null;
    target.tvHint = null;
    target.tvApplyTimeContent = null;
    target.layoutApplyTime = null;
    target.layoutTimeInterval = null;
    target.tvTimeIntervalContent = null;
    target.layoutClassHour = null;
    target.tvClassHourContent = null;
    target.mSendObjView = null;
    target.mSendObjViewCopy = null;
    target.tv_office_send_obj = null;
    target.tv_sequential = null;

    // Each listener is removed before its saved reference is dropped; otherwise the views would
    // still call into the activity through the listener closures.
    submitView.setOnClickListener( null );
    submitView = null;
    departmentView.setOnClickListener( null );
    departmentView = null;
    selectView.setOnClickListener( null );
    selectView = null;
    startTimeView.setOnClickListener( null );
    startTimeView = null;
    endTimeView.setOnClickListener( null );
    endTimeView = null;
    leaveTypeView.setOnClickListener( null );
    leaveTypeView = null;
    applyTimeView.setOnClickListener( null );
    applyTimeView = null;
    timeIntervalView.setOnClickListener( null );
    timeIntervalView = null;
    classHourView.setOnClickListener( null );
    classHourView = null;
    backView.setOnClickListener( null );
    backView = null;
    sequentialView.setOnClickListener( null );
    sequentialView = null;
  }
}
