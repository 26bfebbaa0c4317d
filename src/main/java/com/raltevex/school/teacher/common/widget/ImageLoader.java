package com.raltevex.school.teacher.common.widget;

import android.widget.ImageView;

/**
 * Image loading under the name the older screens use; load() is ImageHelper's.
 */
public class ImageLoader extends ImageHelper {

    public static void loadImage(ImageView imageView, String url) {
        // Forwards to load() with the same arguments.
        load(imageView, url);
    }
}
