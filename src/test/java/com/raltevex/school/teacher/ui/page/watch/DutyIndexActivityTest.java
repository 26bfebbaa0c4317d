/*
 * Drives the duty screens under Robolectric. Each test registers canned JSON replies keyed by
 * method and path, launches one activity with the intent extras it reads, and waits until the
 * expected text is on screen. It then checks both the visible texts and the recorded request log.
 * The photo tests share pickSignInPhoto, which opens the photo sign-in screen, picks camera or
 * album from the popup and feeds a result back.
 */
package com.raltevex.school.teacher.ui.page.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.album.data.PhotoInfo;
import com.raltevex.school.teacher.ui.page.TabViews;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class DutyIndexActivityTest {

    /**
     * Set only by tests that need HTTP replies; JUnit makes a new test instance per test, so it
     * stays null in the photo tests.
     */
    private ApiStandIn standIn;

    /**
     * Runs after each test: the launched activities are destroyed first, then standIn goes to
     * AppTestSupport.stop even when the test never set it.
     */
    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /**
     * Explicit intent on the Robolectric application context; callers add the extras each screen
     * reads.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void teacherSeesTodaysDutyAndWhoSignedIn() throws Exception {
        // Each reply is "METHOD path", a tab, then the JSON body: a date list, one duty row with
        // its place and signIn flag, and the signed and unsigned teacher groups the details screen
        // counts.
        standIn = AppTestSupport.startStandIn(
                "POST dutyManagement/findCheckedDetailListForAppTapByCondition\t[\"2026-12-14\"]",
                "POST dutyManagement/findCheckedDetailsForAppTapByConditionNew\t[{\"id\":\"d1\",\"dutyArrmentId\":\"a1\","
                        + "\"dutyArrmentSpace\":\"东门\",\"dutyTimeStart\":\"07:00\",\"dutyTimeEnd\":\"08:00\",\"teacherName\":\"王老师\","
                        + "\"dutyOfficer\":\"张主任\",\"signIn\":\"1\",\"recordDate\":\"2026-12-14\"}]",
                "POST dutyManagement/findCheckedDetailsForAppTapByConditionNewTeacherName\t{\"SIGN_IN_HAS_NAME\":[{\"teacherId\":\"t1\","
                        + "\"teacherName\":\"王老师\"}],\"SIGN_IN_NOT_NAME\":[{\"teacherId\":\"t2\",\"teacherName\":\"李老师\"}]}");
        // DUTY_TYPE_TEACHER selects the teacher view of the duty index.
        Activity duty = AppTestSupport.launch(DutyIndexActivity.class, intent(DutyIndexActivity.class)
                .putExtra("title", "值班").putExtra("type", DutyIndexActivity.DUTY_TYPE_TEACHER));
        View root = duty.getWindow().getDecorView();
        // The list fills only after the replies are handled, so asserting before the duty row's
        // place appears would see an empty list.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("东门"));
        assertTrue(TabViews.texts(root).contains("已签到"));
        // The single duty row carries signIn "1", and the screen shows it as signed in with a 1/1
        // count.
        assertTrue(TabViews.texts(root).contains("1/1"));
        // Recorded requests read as method, path and the bracketed parameter names; startsWith
        // accepts this request as long as month and year lead the list.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST dutyManagement/findCheckedDetailListForAppTapByCondition [month, year]")));

        // 签到详情 of that duty, with the extras its route carries
        Activity details = AppTestSupport.launch(CheckInDetailsActivity.class, intent(CheckInDetailsActivity.class)
                .putExtra("id", "a1").putExtra("duty_date", "2026-12-14").putExtra("duty_start", "07:00").putExtra("duty_end", "08:00"));
        View detailRoot = details.getWindow().getDecorView();
        // Waits for the teacher in SIGN_IN_NOT_NAME; with one name in each group the tabs read 1
        // signed, 1 not signed and 0 late, since no late group is sent.
        AppTestSupport.idleUntil(() -> TabViews.texts(detailRoot).contains("李老师"));
        assertTrue(TabViews.texts(detailRoot).contains("已签到(1)"));
        assertTrue(TabViews.texts(detailRoot).contains("未签到(1)"));
        assertTrue(TabViews.texts(detailRoot).contains("迟到(0)"));
        // An exact match, so the details request must carry just the arrangement id and the record
        // date.
        assertTrue(standIn.requests().contains("POST dutyManagement/findCheckedDetailsForAppTapByConditionNewTeacherName [dutyArrmentId, recordDate]"));
    }

    @Test
    public void feedbackIsSentAndClosesTheScreen() throws Exception {
        // The save endpoint replies with null; only the request itself is checked.
        standIn = AppTestSupport.startStandIn("POST dutyManagement/saveRoutineDutyFeedbackForTapNewTeacher\tnull");
        Activity remarks = AppTestSupport.launch(DutyRemarksActivity.class, intent(DutyRemarksActivity.class)
                .putExtra("id1", "d1").putExtra("id", "a1").putExtra("duty_date", "2026-12-14").putExtra("type", 2));

        // Submitting with an empty remark must show the prompt toast and send nothing.
        AppTestSupport.click(remarks.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("saveRoutineDutyFeedback")));

        ((EditText) remarks.findViewById(R.id.et_remark)).setText("东门秩序良好");
        AppTestSupport.click(remarks.findViewById(R.id.tv_submit));
        // Waiting for isFinishing orders the request check after the send.
        AppTestSupport.idleUntil(remarks::isFinishing);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST dutyManagement/saveRoutineDutyFeedbackForTapNewTeacher")
                && r.contains("feedbackText")));
    }

    @Test
    public void principalStatisticsGroupTeachersBySignIn() throws Exception {
        // Only the signed-in and late groups are sent, and the late group is empty.
        standIn = AppTestSupport.startStandIn(
                "POST dutyManagement/findCheckedDetailsForAppTapNameOrTelByConditionNewPrincipal\t{\"SIGN_IN_HAS\":[{\"teacherName\":\"王老师\","
                        + "\"checkedDetailList\":[{\"teacherId\":\"t1\",\"recordDate\":\"2026-12-14\"}]}],\"SIGN_IN_LATE\":[]}");
        Activity statistics = AppTestSupport.launch(DutyStatisticsActivity.class, intent(DutyStatisticsActivity.class));
        View root = statistics.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("正常签到"));
        assertTrue(TabViews.texts(root).contains("迟到"));
        // An empty late group still gets its heading, but no not-signed heading appears when the
        // reply has no key for it.
        assertFalse(TabViews.texts(root).contains("未签到"));
        assertTrue(standIn.requests().contains("POST dutyManagement/findCheckedDetailsForAppTapNameOrTelByConditionNewPrincipal [timeType, teacherName]"));
    }

    @Test
    public void takenSignInPhotoJoinsTheGrid() throws Exception {
        // Camera path, answered with a null result intent.
        Activity photo = pickSignInPhoto("拍照", null);
        RecyclerView grid = photo.findViewById(R.id.rv);
        // The grid grows from one item to two, and the item at index 1 stays the empty string, so
        // the new photo sits at index 0.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("", ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(1));
    }

    @Test
    public void afterAnAlbumPhotoTheRunningDialogCloses() throws Exception {
        pickSignInPhoto("相册", albumPhoto());
        // Captured right after the album result, while the photo is still being handled; the test
        // passes once that dialog is dismissed.
        Dialog running = ShadowDialog.getLatestDialog();
        AppTestSupport.idleUntil(() -> !running.isShowing());
    }

    @Test
    public void aRemovedSignInPhotoLeavesTheGrid() throws Exception {
        Activity photo = pickSignInPhoto("相册", albumPhoto());
        RecyclerView grid = photo.findViewById(R.id.rv);
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        // Lays the window out again so the new row exists as a child view that can be clicked.
        TabViews.layOut(photo.getWindow().getDecorView());
        AppTestSupport.click(grid.getChildAt(0).findViewById(R.id.iv_remove));
        // Removal is checked without idling, so it must update the adapter at once, from two items
        // back to one.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** The album's answer with one picked photo. */
    private static Intent albumPhoto() {
        PhotoInfo picked = new PhotoInfo();
        // The path points at the app's files directory; the shown code never writes this file.
        picked.setAbsolutePath(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gate.jpg").getPath());
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        photos.add(picked);
        // The photo list goes under the extra key the screen reads for album results.
        return new Intent().putExtra("album_photo_list", photos);
    }

    /** Opens 拍照签到, taps the add tile, makes this choice and returns from the camera or album with this result. */
    private Activity pickSignInPhoto(String choice, Intent result) {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted before launch so the camera choice can start an activity.
        AppTestSupport.allowCamera();
        Activity photo = AppTestSupport.launch(PhotoAttendanceActivity.class, intent(PhotoAttendanceActivity.class)
                .putExtra("id", "d1").putExtra("duty_place", "东门").putExtra("duty_start", "07:00").putExtra("duty_end", "08:00"));
        TabViews.layOut(photo.getWindow().getDecorView());
        // Child 0 is the only tile before any photo is added.
        AppTestSupport.click(((RecyclerView) photo.findViewById(R.id.rv)).getChildAt(0));
        TabViews.clickText(shadowOf(app).getLatestPopupWindow().getContentView(), choice);
        // The next activity started for result is the camera or album request made by the popup
        // choice.
        Intent started = shadowOf(photo).getNextStartedActivityForResult().intent;
        // Answers that request with RESULT_OK and the given intent, which is null for the camera.
        shadowOf(photo).receiveResult(started, Activity.RESULT_OK, result);
        return photo;
    }

    @Test
    public void signInWaitsForTheLocation() throws Exception {
        // No replies are registered; the test only checks that no sign-in update is sent.
        standIn = AppTestSupport.startStandIn();
        Activity signIn = AppTestSupport.launch(SingInActivity.class, intent(SingInActivity.class)
                .putExtra("id", "d1").putExtra("duty_place", "东门").putExtra("duty_date", "2026-12-14")
                .putExtra("duty_start", "07:00").putExtra("duty_end", "08:00"));
        View root = signIn.getWindow().getDecorView();
        assertTrue(TabViews.texts(root).contains("东门"));
        // The header joins duty_date with the start and end extras.
        assertTrue(TabViews.texts(root).contains("2026-12-14 07:00-08:00"));
        AppTestSupport.click(signIn.findViewById(R.id.fl_duty_sign_in));
        // Tapping sign-in before a location is known must send no update request.
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("updateCheckedDetailForTapNewTeacher")));
    }
}
