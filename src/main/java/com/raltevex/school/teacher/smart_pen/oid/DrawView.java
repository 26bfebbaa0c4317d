package com.raltevex.school.teacher.smart_pen.oid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The ink layer: strokes are drawn into canvas (a screen-sized bitmap) with paint, and the view
 * shows that bitmap.
 */
public class DrawView extends View {
    public Canvas canvas;
    public Paint paint;
    private Bitmap bitmap;

    public DrawView(Context context) {
        super(context);
        initDraw();
    }

    /** Makes a new paint, and the bitmap and its canvas if there is none yet. */
    public void initDraw() {
        // A fresh paint drops any color and width set earlier, so call setVcolor and setVwidth
        // again after initDraw.
        paint = new Paint();
        // An existing bitmap is kept, so strokes already drawn survive a second initDraw.
        if (bitmap == null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Sized to the screen, not to the view. Math.max avoids a zero size, which
            // createBitmap rejects.
            bitmap = Bitmap.createBitmap(Math.max(dm.widthPixels, 1), Math.max(dm.heightPixels, 1), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    public void setVcolor(int color) {
        paint.setColor(color);
    }

    public void setVwidth(int width) {
        paint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /** Frees the bitmap; the canvas is not drawn to afterwards. */
    public void DrawDestroy() {
        // A second call does nothing.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
