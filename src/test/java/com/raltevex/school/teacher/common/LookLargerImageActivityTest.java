/*
 * Tests the full-screen image viewer. It writes two small PNGs to the cache, opens the viewer at
 * the second image, checks the page counter and the save button, swipes back to the first page,
 * and taps the picture to close. photo finds the PhotoView of the page currently shown by
 * comparing each page's left edge with the pager's scroll.
 */
package com.raltevex.school.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.photoview.PhotoView;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * View images full screen: the viewer opens at the image tapped, counts the pages as the user
 * swipes, and a tap on the picture closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LookLargerImageActivityTest {

    @Test
    public void swipeThroughImagesAndTapToClose() throws Exception {
        List<String> images = new ArrayList<>();
        for (String name : new String[]{"one.png", "two.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each image is a real 40 by 30 PNG, so the viewer has something to decode.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add(file.getAbsolutePath());
        }
        // As the screens that show attachments open it: the second image was tapped, saving allowed.
        LookLargerImageActivity activity = Robolectric.buildActivity(LookLargerImageActivity.class,
                LookLargerImageActivity.getIntent(RuntimeEnvironment.getApplication(), 1, 0, images)).setup().get();
        TextView counter = activity.findViewById(R.id.tv_image_viewpager_text);
        // The counter is the position plus one, over the image count: index 1 of 2 shows as "2 /
        // 2".
        assertEquals("2 / 2", counter.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_save_big_image).getVisibility());

        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(0);
        // setCurrentItem updates the counter straight away, with no idling needed.
        assertEquals("1 / 2", counter.getText().toString());

        // Waits for the drawable so the PhotoView has a size to tap in the middle of.
        AppTestSupport.idleUntil(() -> photo(pager).getDrawable() != null);
        PhotoView photo = photo(pager);
        long now = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles long enough for a delayed single-tap callback to run before checking that the
        // viewer finished.
        AppTestSupport.idleFor(400);
        assertTrue(activity.isFinishing());
    }

    /** The picture of the page shown. */
    private static PhotoView photo(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page.findViewById(R.id.photo_view);
            }
        }
        throw new AssertionError("no page shown");
    }
}
