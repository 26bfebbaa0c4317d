/*
 * Assigns all 21 view fields of PersonalInfoActivity by finding each id in the given root view and
 * casting it to the field's declared type. It hooks only the back icon to onViewClicked. unbind
 * undoes this once: it drops the activity reference, clears every field, and detaches the back
 * listener.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound or unbound flag: unbind nulls it, and a later call checks it.
   */
  private PersonalInfoActivity target;

  /**
   * The back icon has no field on the activity, so this reference is the only way unbind can reach
   * it to remove the listener.
   */
  private View viewBack;

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here at binding time, with an error that
    // names the field from the quoted text, rather than later as a null or cast error inside
    // initView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    target.tvWeiXin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeiXin'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvDocumentNum = Utils.findRequiredViewAsType(source, R.id.tv_document_num, "field 'tvDocumentNum'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvNativePlace = Utils.findRequiredViewAsType(source, R.id.tv_native_place, "field 'tvNativePlace'", TextView.class);
    target.tvPoliticalFace = Utils.findRequiredViewAsType(source, R.id.tv_political_face, "field 'tvPoliticalFace'", TextView.class);
    target.teacherNum = Utils.findRequiredViewAsType(source, R.id.tv_teacher_num, "field 'teacherNum'", TextView.class);
    target.tvTeacherAge = Utils.findRequiredViewAsType(source, R.id.tv_teacher_age, "field 'tvTeacherAge'", TextView.class);
    target.tvTopEdu = Utils.findRequiredViewAsType(source, R.id.tv_top_edu, "field 'tvTopEdu'", TextView.class);
    target.tvGraduate = Utils.findRequiredViewAsType(source, R.id.tv_graduate, "field 'tvGraduate'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores a rapid second tap on back. The tapped view is not forwarded
    // because the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second call throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivAvatar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthDate = null;
    target.tvTel = null;
    target.tvQQ = null;
    target.tvWeiXin = null;
    target.tvEmail = null;
    target.tvDocumentNum = null;
    target.tvNationality = null;
    target.tvNation = null;
    target.tvNativePlace = null;
    target.tvPoliticalFace = null;
    target.teacherNum = null;
    target.tvTeacherAge = null;
    target.tvTopEdu = null;
    target.tvGraduate = null;
    target.tvMajor = null;
    target.tvBeginTime = null;

    // Removing the listener ends the view's hold on the activity through the anonymous listener,
    // and dropping the field releases the view itself.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
