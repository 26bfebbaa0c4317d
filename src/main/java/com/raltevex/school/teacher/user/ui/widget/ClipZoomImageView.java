/*
 * An image view whose clip method renders what it currently shows into a new ARGB_8888 bitmap of
 * the view's size.
 */
package com.raltevex.school.teacher.user.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 照片录入的头像框：clip() 取出框内显示的图片
 */
public class ClipZoomImageView extends AppCompatImageView {

    public ClipZoomImageView(Context context) {
        super(context);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把当前显示的内容画成位图
     */
    public Bitmap clip() {
        // Each side is clamped to at least 1 pixel because createBitmap rejects zero sizes, which
        // is what the view reports before layout. In that case the result is a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
