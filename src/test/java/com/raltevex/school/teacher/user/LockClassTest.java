/*
 * Walks from LockManagerActivity's tv_lock button to LockClassActivity, which loads the teacher's
 * class cards from the ApiStandIn. It then picks one card, submits and confirms the dialog. The
 * server answers the card list with one card named 初一3班 and the batch lock call with null. The
 * test passes when the lock screen finishes and a batch request carrying ids and lockStatus was
 * recorded.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.user.ui.page.LockClassActivity;
import com.raltevex.school.teacher.user.ui.page.LockManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiStandIn;

/** Locking class-card screens: the unlocked cards are listed, the chosen ones are locked. */
@RunWith(RobolectricTestRunner.class)
public class LockClassTest {

    private ApiStandIn standIn;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void chosenCardIsLocked() throws Exception {
        standIn = AppTestSupport.startStandIn("GET dmClassCard/getDmClassCardByTeacherId/0\t[{\"id\":\"k1\",\"name\":\"初一3班\",\"userName\":\"card-1\"}]",
                "POST dmClassCard/batchChangeLockStatusByIds\tnull");
        Activity manager = AppTestSupport.launch(LockManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), LockManagerActivity.class));
        AppTestSupport.click(manager.findViewById(R.id.tv_lock));
        Activity lock = AppTestSupport.startNextActivity();
        assertTrue(lock instanceof LockClassActivity);
        View root = lock.getWindow().getDecorView();
        // The card list arrives asynchronously; clicking before its text appears would find
        // nothing to click.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("初一3班"));

        TabViews.clickText(root, "初一3班");
        AppTestSupport.click(lock.findViewById(R.id.tv_apartment_submit));
        // Submit opens a confirmation dialog, so its 确定 button is searched in the latest dialog's
        // own window, not in the activity's view tree.
        TabViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        // The screen finishing is the signal that the lock call was answered; only then are the
        // recorded requests checked.
        AppTestSupport.idleUntil(lock::isFinishing);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST dmClassCard/batchChangeLockStatusByIds")
                && r.contains("ids") && r.contains("lockStatus")));
    }
}
