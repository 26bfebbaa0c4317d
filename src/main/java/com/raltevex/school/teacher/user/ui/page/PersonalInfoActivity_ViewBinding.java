/*
 * Connects the views of a PersonalInfoActivity layout to that activity's fields, and later
 * disconnects them. The constructor looks up each view by its id under a source view and stores it
 * in the matching field. unbind clears the same fields exactly once.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. unbind sets it to null, and a null value marks
     * the bindings as already cleared.
     */
    private PersonalInfoActivity target;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole window.
        // The content layout must already be inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, so
        // every id bound here must exist in the layout with the stated view class.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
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
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A second call to unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so the binding itself no longer reaches
        // the activity.
        this.target = null;

        // Nulling each field drops the activity's references to these views. A field read after
        // unbind gives null.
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
    }
}
