/*
 * Binds the total-count TextView of a StudentSpaceFragment by id and clears it again on unbind.
 * The lookup is required, so a layout without tv_total_count fails at bind time.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class StudentSpaceFragment_ViewBinding implements Unbinder {
    private StudentSpaceFragment target;

    @UiThread
    public StudentSpaceFragment_ViewBinding(StudentSpaceFragment target, View source) {
        this.target = target;

        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentSpaceFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalCount = null;
    }
}
