/*
 * Finds the fragment's list and empty-state views in the inflated root by id and stores them in
 * its fields, then clears those fields on unbind.
 */
package com.raltevex.school.teacher.ui.page.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class PunctualitySubmitFragment_ViewBinding implements Unbinder {
    private PunctualitySubmitFragment target;

    @UiThread
    public PunctualitySubmitFragment_ViewBinding(PunctualitySubmitFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PunctualitySubmitFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.llEmpty = null;
    }
}
