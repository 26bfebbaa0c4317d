// Stand-in for com.photoview.PhotoViewAttacher (the zoom handler behind PhotoView): shows the image
// fitted to the view, lets the user zoom with two fingers or a double tap and move the zoomed image
// with one, and reports single taps on or outside the image. Written from the project's calls
// (OnPhotoTapListener, setOnPhotoTapListener).
package com.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Zooms and pans the ImageView through matrices: update fits the drawable centred in baseMatrix
 * and clears suppMatrix, which holds the user's zoom and moves, and apply multiplies the two into
 * drawMatrix, shifting suppMatrix so a smaller image stays centred and a larger one keeps covering
 * the view's edges. Pinches are clamped between 1 and 4 times the fitted size, and a double tap
 * switches between 2.5 and 1. A drag keeps the touch from the parent while the image is zoomed and
 * not at an edge. A single tap is reported as fractions of the displayed image, or as outside it.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f, MID_SCALE = 2.5f, MAX_SCALE = 4f;

    public interface OnPhotoTapListener {
        /** x and y are the tap's place on the image, from 0 to 1 across its width and height. */
        void onPhotoTap(View view, float x, float y);

        /** A tap on the view but outside the shown image. */
        void onOutsidePhotoTap();
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleGestures = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = getScale(), factor = detector.getScaleFactor();
                        if (scale * factor > MAX_SCALE) factor = MAX_SCALE / scale;
                        if (scale * factor < MIN_SCALE) factor = MIN_SCALE / scale;
                        suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        apply();
                        return true;
                    }
                });
        gestures = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleGestures.isInProgress()) return false;
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                ViewParent parent = PhotoViewAttacher.this.imageView.getParent();
                // A pager behind the image takes the swipe only when the image cannot move further.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE && !atEdge(dx));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener == null) return false;
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                } else {
                    photoTapListener.onOutsidePhotoTap();
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        boolean handled = scaleGestures.onTouchEvent(event);
        return gestures.onTouchEvent(event) || handled;
    }

    /** Fits the drawable into the view, centred, and resets the zoom. */
    void update() {
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    private boolean atEdge(float dx) {
        RectF rect = getDisplayRect();
        return rect == null || dx < 0 && rect.left >= 0 || dx > 0 && rect.right <= imageView.getWidth();
    }

    /** Keeps the zoomed image over the view (centred where smaller) and shows the result. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            int w = imageView.getWidth(), h = imageView.getHeight();
            float dx = rect.width() <= w ? (w - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < w ? w - rect.right : 0;
            float dy = rect.height() <= h ? (h - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < h ? h - rect.bottom : 0;
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
