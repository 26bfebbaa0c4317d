/*
 * Checks face recognition. The camera preview's surface callbacks are fired by hand, a blank
 * preview frame is handed to the activity, and the recognize button posts the frame and then looks
 * up the student id that comes back. Order matters: before any frame, the button only shows a
 * toast and sends nothing, as the second test checks.
 */
package com.raltevex.school.teacher.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.inspect.ui.page.activity.FaceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /**
     * Robolectric creates no real surface, so each callback registered on the fake holder is
     * called with surfaceCreated by hand.
     */
    private static Activity openCamera() {
        Activity face = AppTestSupport.launch(FaceActivity.class, null);
        SurfaceView preview = face.findViewById(R.id.sv_preview);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return face;
    }

    @Test
    public void recognisedFaceReturnsItsStudent() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "POST YcVerifaceOtherCheckController/checkPersonExistWithoutUserId\t{\"userId\":\"s9\"}",
                "GET student/look/lookStudentById/s9\t{\"id\":\"s9\",\"name\":\"李雷\",\"gradeName\":\"初一\",\"classesNumber\":\"3\","
                        + "\"classesId\":\"c3\",\"imgUrl\":\"/img/s9.png\"}");
        Activity face = openCamera();
        // The frame is width × height × 3 / 2 zero bytes for the preview size the camera reports;
        // a 640×480 preview, for example, gives 640 · 480 · 3 / 2 = 460800 bytes.
        Camera.Size size = Camera.open(0).getParameters().getPreviewSize();
        ((Camera.PreviewCallback) face).onPreviewFrame(new byte[size.width * size.height * 3 / 2], null);

        // The activity itself is the preview callback, so the frame above is already held when the
        // button is clicked.
        AppTestSupport.click(face.findViewById(R.id.tv_recognize));

        // Recognition makes two requests in turn, so the test waits until the activity finishes.
        AppTestSupport.idleUntil(face::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        assertEquals("s9", shadowOf(face).getResultIntent().getStringExtra("id"));
        // The class name is built from gradeName and classesNumber: 初一 and 3 give 初一(3)班.
        assertEquals("初一(3)班", shadowOf(face).getResultIntent().getStringExtra("class_name"));
        // The bracket lists the body field names sent, so this finds the img_base64 field in the
        // recognition POST.
        assertTrue(standIn.requests().contains("POST YcVerifaceOtherCheckController/checkPersonExistWithoutUserId [img_base64]"));
    }

    @Test
    public void recognisingBeforeAFrameAsksToFaceTheCamera() throws Exception {
        standIn = AppTestSupport.startStandIn();
        Activity face = openCamera();
        AppTestSupport.click(face.findViewById(R.id.tv_recognize));
        assertTrue(ShadowToast.showedToast("请对准人脸"));
        // No request at all is made while no frame has arrived.
        assertTrue(standIn.requests().isEmpty());
    }
}
