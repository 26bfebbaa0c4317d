/*
 * Binds ResetActivity's title, password fields, tip and submit button, and routes submit-button
 * clicks to ResetActivity.submit. Unbind nulls those fields and detaches the submit listener. It
 * throws if called a second time.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ResetActivity_ViewBinding implements Unbinder {
    private ResetActivity target;

    /**
     * Kept so unbind can detach the submit listener, which captures the activity.
     */
    private View submitView;

    @UiThread
    public ResetActivity_ViewBinding(ResetActivity target) {
        // Searches the decor view, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetActivity_ViewBinding(final ResetActivity target, View source) {
        this.target = target;

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.tvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'tvPwdTip'", TextView.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
        // The button is both a field and a click target. The lookup throws, naming both, if the id
        // is missing.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // Debounced, so a rapid second tap before the shared flag resets does not call submit
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.etPwd = null;
        target.tvPwdTip = null;
        target.etConfirmPwd = null;
        target.tvSubmit = null;

        // The constructor always assigns submitView before returning, so this call cannot meet
        // null on the first unbind.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
