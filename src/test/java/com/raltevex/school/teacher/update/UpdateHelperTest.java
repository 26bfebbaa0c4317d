/*
 * Drives UpdateHelper directly against a bare Activity with three answers: an optional update, a
 * forced update, and a null body. The check helper starts the ApiStandIn, runs the request, and
 * waits for isInRequesting to turn false. It returns the showing dialog's view or null. The
 * dialog's texts then show which buttons are offered, and the null answer ends in a toast.
 */
package com.raltevex.school.teacher.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/** The update check: a newer version is offered (forced or not); none says the app is current. */
@RunWith(RobolectricTestRunner.class)
public class UpdateHelperTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
    }

    /**
     * The answer is the response body to the version request, appended after the tab.
     */
    private View check(String answer) throws Exception {
        standIn = AppTestSupport.startStandIn("POST appVersionControl/ingore/findVersionControlUptodate\t" + answer);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The request is made against a plain Activity, so only UpdateHelper's own dialog or toast
        // can appear.
        UpdateHelper.getInstance().doUpdateCheckRequest(activity, true);
        // The request is finished once isInRequesting is false, so its dialog or toast exists
        // before the checks run.
        AppTestSupport.idleUntil(() -> !UpdateHelper.getInstance().isInRequesting());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is up or the latest one was dismissed.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    @Test
    public void newerVersionIsOfferedWithItsNotes() throws Exception {
        // flag 0 offers the update together with the "以后再说" choice to put it off.
        View dialog = check("{\"url\":\"/apk/t.apk\",\"versionName\":\"2.1\",\"flag\":0,\"updateHints\":\"修复若干问题\"}");
        assertTrue(TabViews.texts(dialog).contains("发现新版本 V2.1"));
        assertTrue(TabViews.texts(dialog).contains("修复若干问题"));
        assertTrue(TabViews.texts(dialog).contains("以后再说"));
        // The request body must carry a versionNumber field.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("versionNumber")));
    }

    @Test
    public void forcedUpdateCannotBePutOff() throws Exception {
        // flag 1 leaves only "立即更新", with no button to put the update off.
        View dialog = check("{\"url\":\"/apk/t.apk\",\"versionName\":\"3.0\",\"flag\":1,\"updateHints\":\"必须升级\"}");
        assertTrue(TabViews.texts(dialog).contains("立即更新"));
        assertFalse(TabViews.texts(dialog).contains("以后再说"));
    }

    @Test
    public void noNewerVersionSaysTheAppIsCurrent() throws Exception {
        // A JSON null body means there is no newer version, so the returned view is ignored and
        // only the toast is checked.
        check("null");
        assertTrue("已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
