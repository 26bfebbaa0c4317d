/*
 * Checks that PublishNoticeActivity sends a notice to each member picked for it. openWithPicks
 * launches the screen with title and content filled in, taps the first member row and answers the
 * picker with OrganizationEntity teachers built from the given ids. Request bodies are read from
 * printed output, so System.out is redirected into printed and the text is searched for objectId
 * values. tearDown puts System.out back first. The second test feeds a duplicate id and removes
 * one row, then checks which ids are still sent.
 */
package com.raltevex.school.teacher.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.ui.page.TabViews;
import com.raltevex.school.teacher.ui.page.home.PublishNoticeActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.ApiStandIn;

/** A school notice is sent to every member picked for it. */
@RunWith(RobolectricTestRunner.class)
public class PublishNoticeTest {

    private ApiStandIn standIn;
    /**
     * Kept so tearDown can restore the real System.out even after a failed test, which would
     * otherwise leave later output captured.
     */
    private final PrintStream stdout = System.out;
    /**
     * Created anew by openWithPicks for each test; read only after that call.
     */
    private ByteArrayOutputStream printed;

    @Before
    public void logIn() throws Exception {
        UserTestSupport.logIn();
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void noticeGoesToEveryPickedMember() throws Exception {
        Activity publish = openWithPicks("z1", "q1");

        AppTestSupport.click(publish.findViewById(R.id.tv_publish));
        AppTestSupport.idleUntil(publish::isFinishing);
        // Decoded as UTF-8 to match the PrintStream's encoding, so the Chinese in the body comes
        // through intact.
        String sent = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        // The message argument prints all captured output when the check fails.
        assertTrue(sent, sent.contains("schoolNotify/saveSchoolNotify") && sent.contains("\"objectId\":\"z1\"")
                && sent.contains("\"objectId\":\"q1\""));
    }

    @Test
    public void aRemovedMemberIsNotSentWhenThePicksHoldADuplicate() throws Exception {
        // A teacher in two departments comes back twice.
        Activity publish = openWithPicks("z1", "z1", "q1");
        RecyclerView members = publish.findViewById(R.id.rv_publish_member);
        // Laid out again after the picks arrive, so their rows exist as children before one is
        // tapped.
        TabViews.layOut(publish.getWindow().getDecorView());
        // Removing the third laid-out row must drop q1 while z1 stays, even though z1 was picked
        // twice.
        AppTestSupport.click(members.getChildAt(2).findViewById(R.id.iv_sender_remove));

        AppTestSupport.click(publish.findViewById(R.id.tv_publish));
        AppTestSupport.idleUntil(publish::isFinishing);
        String sent = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        // Only a negative check for q1 and a positive one for z1; how many times z1 appears is not
        // checked.
        assertTrue(sent, sent.contains("\"objectId\":\"z1\"") && !sent.contains("\"objectId\":\"q1\""));
    }

    /** Opens the notice as 保存通知 of the school notices does, fills it in and picks the teachers with these ids. */
    private Activity openWithPicks(String... ids) throws Exception {
        standIn = AppTestSupport.startStandIn();
        // The stand-in prints each request with its body.
        printed = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches printed at once.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Activity publish = AppTestSupport.launch(PublishNoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishNoticeActivity.class));
        ((EditText) publish.findViewById(R.id.et_publish_title)).setText("家长会");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("周五下午三点");

        RecyclerView members = publish.findViewById(R.id.rv_publish_member);
        // A RecyclerView has no child views until it is laid out, so getChildAt would return null
        // without this step.
        TabViews.layOut(publish.getWindow().getDecorView());
        // Tapping the first row opens the member picker for a result, which the next line picks
        // up.
        AppTestSupport.click(members.getChildAt(0));
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        ArrayList<OrganizationEntity> picked = new ArrayList<>();
        for (String id : ids) {
            // Each entity is parsed from JSON with type 1 and a name built from its id; for
            // example, z1 becomes 老师z1.
            picked.add(new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"老师" + id + "\",\"type\":1}", OrganizationEntity.class));
        }
        // Delivers the picks back as the picker would, with RESULT_OK and the list extra.
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", picked));
        return publish;
    }
}
