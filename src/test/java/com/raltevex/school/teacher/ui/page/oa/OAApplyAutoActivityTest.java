/*
 * Robolectric tests of the generic application form. OAApplyAutoActivity is opened with a process
 * id, a title and a library id, loads its fields and approvers from findSchoolProcessById, and on
 * 提交 posts to startProcess. One test fills the single required field and expects the POST and the
 * screen finishing. The other leaves the field empty and expects a toast, no POST, and the form
 * still open.
 */
package com.raltevex.school.teacher.ui.page.oa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

/**
 * Submitting an application from the form of its type (opened from the OA hub's apply types).
 */
@RunWith(RobolectricTestRunner.class)
public class OAApplyAutoActivityTest {

    /**
     * Passed as the "type" extra and repeated as processLibId in the form answer, so the two
     * agree.
     */
    private static final String LIB = "1121702486948855813";
    /**
     * A form with one required text field labelled 事由 and one approver. openForm waits for that
     * label as the sign that the form has loaded.
     */
    private static final String FORM = "GET schoolProcess/findSchoolProcessById/p1\t{\"type\":\"请假申请\",\"processLibId\":\"" + LIB + "\","
            + "\"processForms\":[{\"formType\":\"text\",\"name\":\"reason\",\"label\":\"事由\",\"dataType\":\"String\",\"required\":true}],"
            + "\"approver\":[{\"id\":\"t2\",\"name\":\"审批甲\"}],\"copyFor\":[]}";

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /** The extras the hub's apply type list sends (OfficeBigApplyAdapter). */
    private Activity openForm() {
        Intent intent = new Intent(app, OAApplyAutoActivity.class).putExtra("id", "p1").putExtra("title", "请假申请").putExtra("type", LIB);
        Activity form = AppTestSupport.launch(OAApplyAutoActivity.class, intent);
        // Callers get the form only after the field label is shown, so setting text or clicking 提交
        // acts on a bound form.
        AppTestSupport.idleUntil(() -> TabViews.texts(form.getWindow().getDecorView()).contains("事由"));
        return form;
    }

    @Test
    public void aFilledInFormIsSubmittedWithItsApprovers() throws Exception {
        standIn = AppTestSupport.startStandIn(FORM, "POST schoolProcess/startProcess/v1\tnull");
        Activity form = openForm();
        View root = form.getWindow().getDecorView();
        assertTrue(TabViews.texts(root).contains("王老师"));

        ((EditText) root.findViewById(R.id.et_oa_item_value)).setText("家中有事");
        TabViews.clickText(root, "提交");
        AppTestSupport.idleUntil(form::isFinishing);
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST schoolProcess/startProcess/v1")
                && r.contains("formData") && r.contains("approver")));
    }

    @Test
    public void aRequiredFieldLeftEmptyStopsTheSubmission() throws Exception {
        standIn = AppTestSupport.startStandIn(FORM);
        Activity form = openForm();
        TabViews.clickText(form.getWindow().getDecorView(), "提交");
        // The toast text is the field's label followed by 必填, so 事由 gives 事由必填.
        assertTrue(ShadowToast.showedToast("事由必填"));
        assertFalse(standIn.requests().stream().anyMatch(r -> r.contains("startProcess")));
        // The form stays open, so the teacher can still fill the field in.
        assertFalse(form.isFinishing());
    }
}
