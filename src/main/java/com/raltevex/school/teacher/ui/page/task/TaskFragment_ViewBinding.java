/*
 * Finds the fragment's segment tab layout by id in the inflated root, and clears that field on
 * unbind.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.raltevex.school.teacher.R;

public class TaskFragment_ViewBinding implements Unbinder {
    private TaskFragment target;

    @UiThread
    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        this.target = target;

        // Throws if R.id.tl is missing or is not a SegmentTabLayout.
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", SegmentTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskFragment target = this.target;
        // A second unbind throws, because target is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tl = null;
    }
}
