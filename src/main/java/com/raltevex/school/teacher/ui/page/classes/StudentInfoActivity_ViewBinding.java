/*
 * Binds the eight annotated views of a StudentInfoActivity to their layout ids and clears them
 * again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * bind time. The exception names the field given in the description string.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.CircleImageView;

public class StudentInfoActivity_ViewBinding implements Unbinder {
    private StudentInfoActivity target;

    @UiThread
    public StudentInfoActivity_ViewBinding(StudentInfoActivity target) {
        // With no explicit root, every lookup searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentInfoActivity_ViewBinding(StudentInfoActivity target, View source) {
        this.target = target;

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvClaCadresNames = Utils.findRequiredViewAsType(source, R.id.tv_cla_cadres_names, "field 'tvClaCadresNames'", TextView.class);
        target.tvStudentCode = Utils.findRequiredViewAsType(source, R.id.tv_student_code, "field 'tvStudentCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentInfoActivity target = this.target;
        // Only one unbind per binding is allowed; the nulled target makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were attached, so clearing the eight field references is all unbind has to
        // undo. The activity must not touch these views afterwards.
        target.tvTitleName = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvClaCadresNames = null;
        target.tvStudentCode = null;
    }
}
