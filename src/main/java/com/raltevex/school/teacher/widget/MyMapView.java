package com.raltevex.school.teacher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A frame holding a map view, which can save a picture of the map to a file.
 */
public class MyMapView extends FrameLayout {
    private final MapView mapView;

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        // The view is created in code, so onCreate runs here with no saved state. AMap still needs
        // the other lifecycle calls, reached through getMapView.
        mapView.onCreate(null);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public MapView getMapView() {
        return mapView;
    }

    /**
     * Saves the map as a PNG into the file that the callback makes from the app's picture folder
     * and a name from the time.
     */
    public void takeScreenshot(ScreenshotFile target) {
        mapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                // With no bitmap nothing is written and the callback is not asked for a file.
                if (bitmap == null) return;
                // The millisecond time keeps repeated shots apart. The directory is passed as is,
                // even when null.
                File file = target.create(getContext().getExternalFilesDir(null), "map_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface ScreenshotFile {
        File create(File dir, String name);
    }
}
