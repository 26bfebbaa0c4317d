/*
 * Binds ImgDetailActivity's banner to the view with the banner id in the given source, throwing if
 * that view is missing, and clears the field again on unbind.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.widget.Banner;

public class ImgDetailActivity_ViewBinding implements Unbinder {
    private ImgDetailActivity target;

    @UiThread
    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImgDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeat unbind fail at the check above.
        this.target = null;

        target.banner = null;
    }
}
