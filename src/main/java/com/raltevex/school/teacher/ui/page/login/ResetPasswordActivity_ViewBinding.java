/*
 * Binds ResetPasswordActivity's back image, password fields, tip and submit button, and wires
 * clicks on two views. Submit calls ResetPasswordActivity.submit, and the title view calls
 * onclick. Unbind nulls the fields, detaches both listeners and rejects a second call.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    private View submitView;
    /**
     * The title view has no field in the activity. It is kept here only so unbind can remove its
     * click listener.
     */
    private View tvTitleView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Looks views up under the decor view, so the content layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.tvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'tvPwdTip'", TextView.class);
        // This layout's confirm field uses the id et_confirm. The lookup throws if it is renamed
        // or is not an EditText.
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirmPwd'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        // Reuses the local variable for a click-only binding. The description names just the
        // method because no field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onclick'");
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // Throws on a repeated unbind, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etPwd = null;
        target.tvPwdTip = null;
        target.etConfirmPwd = null;
        target.tvSubmit = null;

        // Both stored views were set in the constructor, so each listener can be detached here
        // without a null check.
        submitView.setOnClickListener(null);
        submitView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
    }
}
