/*
 * Connects PictureEnteringActivity's views to its fields and wires the two clickable views to
 * onViewClicked. unbind clears the fields, removes the listeners and can run only once.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.ui.widget.ClipZoomImageView;

public class PictureEnteringActivity_ViewBinding implements Unbinder {
    private PictureEnteringActivity target;

    /**
     * Kept so unbind can detach the click listeners from these two views.
     */
    private View viewTvRight;
    private View viewBtnStartEntering;

    @UiThread
    public PictureEnteringActivity_ViewBinding(PictureEnteringActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PictureEnteringActivity_ViewBinding(PictureEnteringActivity target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ClipZoomImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View view;
        // The view is looked up once and then cast, because it serves both as the field value and
        // as the holder of the listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same method, which tells the views apart by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_entering, "field 'btnStartEntering' and method 'onViewClicked'");
        target.btnStartEntering = Utils.castView(view, R.id.btn_start_entering, "field 'btnStartEntering'", Button.class);
        viewBtnStartEntering = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAlreadyEntering = Utils.findRequiredViewAsType(source, R.id.iv_already_entering, "field 'ivAlreadyEntering'", ImageView.class);
        target.ivPhotoScanning = Utils.findRequiredViewAsType(source, R.id.iv_photo_scanning, "field 'ivPhotoScanning'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PictureEnteringActivity target = this.target;
        // Calling unbind a second time throws instead of touching null listener holders.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvHint = null;
        target.tvName = null;
        target.tvRight = null;
        target.btnStartEntering = null;
        target.ivAlreadyEntering = null;
        target.ivPhotoScanning = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, which
        // capture target.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewBtnStartEntering.setOnClickListener(null);
        viewBtnStartEntering = null;
    }
}
