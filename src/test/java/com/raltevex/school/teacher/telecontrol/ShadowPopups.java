/*
 * Returns the content view of the PopupWindow that Robolectric's application shadow recorded last,
 * and fails the test with "no popup shown" when none was shown.
 */
package com.raltevex.school.teacher.telecontrol;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The content of the popup window shown last. */
final class ShadowPopups {

    private ShadowPopups() {
    }

    static View latest() {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", pop);
        return pop.getContentView();
    }
}
