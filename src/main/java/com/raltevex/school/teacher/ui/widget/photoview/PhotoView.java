package com.raltevex.school.teacher.ui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Zoomable image of the resource viewer. Zooming and taps are com.photoview's; only the tap
 * listener has this package's form.
 */
public class PhotoView extends com.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener must not be null. Both callbacks call it without a check.
     */
    public void setOnPhotoTapListener(final PhotoViewAttacher.OnPhotoTapListener listener) {
        super.setOnPhotoTapListener(new com.photoview.PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                listener.onPhotoTap(view, x, y);
            }

            @Override
            public void onOutsidePhotoTap() {
                // The library's outside-photo tap is passed on as onOutsideTap.
                listener.onOutsideTap();
            }
        });
    }
}
