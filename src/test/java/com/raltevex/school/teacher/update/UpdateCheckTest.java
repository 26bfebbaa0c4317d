/*
 * Logs in, launches MainActivity, and checks that the update check runs by itself at start. The
 * version request is answered with a newer optional version. The test waits until a showing dialog
 * carries the version title and then confirms that the request was sent.
 */
package com.raltevex.school.teacher.update;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiStandIn;

/** The main screen asks for a newer version at start and offers it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void mainScreenOffersANewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.logIn(null);
        // versionName "2.1" is expected in the dialog as "发现新版本 V2.1", and flag 0 is the
        // non-forced case.
        standIn = AppTestSupport.startStandIn("POST appVersionControl/ingore/findVersionControlUptodate\t"
                + "{\"url\":\"/apk/t.apk\",\"versionName\":\"2.1\",\"flag\":0,\"updateHints\":\"修复若干问题\"}");
        AppTestSupport.launch(MainActivity.class, null);

        // The check answers asynchronously, so the condition requires a dialog that is showing and
        // carries the title, not just the latest dialog.
        AppTestSupport.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && TabViews.texts(dialog.getWindow().getDecorView()).contains("发现新版本 V2.1");
        });
        // The request must have come from the main screen's own start, since this test never calls
        // UpdateHelper.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST appVersionControl/ingore/findVersionControlUptodate")));
    }
}
