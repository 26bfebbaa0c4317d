package com.raltevex.school.teacher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ApiStandIn;

/**
 * Starts the program in Robolectric the way Android starts it: the platform stand-in from the data
 * file given as -Dstart.data, the application of the manifest, then its launcher activity and each
 * screen that one opens. Saves the last screen as start.png in the build folder (target, or
 * -Dbuild.dir) and prints its visible texts.
 *
 *   mvn -q test -Dtest=Start -Dstart.data=data.txt
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("start.data");
        // Without -Dstart.data, null goes to start. Port 0 picks a free port.
        ApiStandIn standIn = ApiStandIn.start(data == null ? null : Paths.get(data), 0);
        System.out.println("platform stand-in on 127.0.0.1:" + standIn.port());
        try {
            AppTestSupport.pointAppAt(standIn.port());
            Application app = RuntimeEnvironment.getApplication();
            // The MAIN/LAUNCHER activity of the manifest. If the manifest has none, this is null
            // and the next line throws.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = AppTestSupport.launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
            // Follows each screen the previous one opened until one opens none. The last screen
            // opened is the one saved.
            for (Activity next = screen; next != null; next = AppTestSupport.startNextActivity()) {
                screen = next;
                System.out.println("screen: " + screen.getClass().getName());
                // Gives each screen 3 s of looper time and real time for its requests to be
                // answered.
                AppTestSupport.idleFor(3000);
            }
            View decor = screen.getWindow().getDecorView();
            // Sized from the laid-out decor view; a width or height of 0 makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("build.dir", "target"), "start.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath());
            printTexts(decor);
        } finally {
            // The server stops even when a screen fails.
            standIn.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
