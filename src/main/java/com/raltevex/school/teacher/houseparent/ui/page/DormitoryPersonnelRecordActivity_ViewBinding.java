/*
 * Binds the twelve annotated views of DormitoryPersonnelRecordActivity through ButterKnife and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root, and the two-argument form looks up each id in source and casts it to its field
 * type. unbind nulls every field and rejects a second call.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.houseparent.R;

public class DormitoryPersonnelRecordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks the bindings as cleared.
   */
  private DormitoryPersonnelRecordActivity target;

  @UiThread
  public DormitoryPersonnelRecordActivity_ViewBinding(DormitoryPersonnelRecordActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryPersonnelRecordActivity_ViewBinding(DormitoryPersonnelRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or holds another view type, and the string
    // names the field in that error. Every view is required, including the ones the teacher layout
    // hides with gone(), because hiding a view does not remove it.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    // The cast to CircleImageView means iv_avatar must be declared as that widget in the layout.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherPhone = Utils.findRequiredViewAsType(source, R.id.tv_teacher_phone, "field 'tvTeacherPhone'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvClassTeacher = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher, "field 'tvClassTeacher'", TextView.class);
    target.tvClassTeacherPhone = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher_phone, "field 'tvClassTeacherPhone'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryPersonnelRecordActivity target = this.target;
    // Checking and nulling target before touching the fields makes a second unbind throw instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so each field is null
    // after unbind and any later use of it fails.
    target.tvTitleBack = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvClass = null;
    target.tvCode = null;
    target.tvPhone = null;
    target.tvTeacherName = null;
    target.tvTeacherPhone = null;
    target.tvLinkman = null;
    target.tvClassTeacher = null;
    target.tvClassTeacherPhone = null;
    target.rvList = null;
  }
}
