/*
 * Opens the alarm list and goes to its settings screen through the title bar's right button. It
 * then taps the test-play row and checks the settings screen's private player. The player must
 * reach Robolectric's STARTED state after the tap. Media info is registered before anything opens,
 * so the source set by the tap can be prepared.
 */
package com.raltevex.school.teacher.ui.page.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.ApiStandIn;

/** The alarm settings' test play opens the alarm sound of the app's assets and plays it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSoundTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void testPlayRingsTheAlarmSound() throws Exception {
        // Robolectric plays no audio: any source that opens is taken as a one-second sound.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The alarm list is answered with an empty array, since the screen only needs to open so
        // its settings button can be reached.
        standIn = AppTestSupport.startStandIn("POST kqOriginalData/findYcVerifaceAlarmsByCondition\t[]");
        // The settings screen is reached through a route, so the router is pointed at the app
        // before the click.
        RouterTestSupport.pointRouterAtApp();
        Activity screen = AppTestSupport.launch(SecurityWarningActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecurityWarningActivity.class));
        AppTestSupport.click(screen.findViewById(R.id.tv_right));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity settings = AppTestSupport.startNextActivity();
        // The failure message names whatever activity actually started.
        assertTrue(String.valueOf(settings), settings instanceof WarningSettingActivity);

        // The state is read right after the click. MediaInfo(1000, 0) above gives a 1000 ms
        // duration and a preparation delay of 0.
        AppTestSupport.click(settings.findViewById(R.id.ll_test_play));
        // mPlayer is a private field of WarningSettingActivity, so reflection with setAccessible
        // reaches the player the click used, and shadowOf exposes that player's state.
        Field player = WarningSettingActivity.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) player.get(settings)).getState());
    }
}
