package com.raltevex.school.teacher.ui.widget.photoview;

import android.view.View;

/**
 * Tap callbacks of {@link PhotoView}.
 */
public class PhotoViewAttacher {

    /**
     * Callbacks only. This class holds no state.
     */
    public interface OnPhotoTapListener {
        /** x and y are the tap's place on the image, from 0 to 1. */
        void onPhotoTap(View view, float x, float y);

        /** A tap on the view but outside the shown image. */
        void onOutsideTap();
    }
}
