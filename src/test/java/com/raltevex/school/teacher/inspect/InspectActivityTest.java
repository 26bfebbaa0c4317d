/*
 * Exercises the inspection screen opened through ARouter with type 1. Its class page loads
 * categories, their items and the class list, and records a deduction. Its student page refuses
 * items and submission until a student is chosen. Routes are pointed at the app before each test,
 * and the started activity is taken with InspectionRecordTest.next. Each page is found among the
 * fragments by its type argument.
 */
package com.raltevex.school.teacher.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.inspect.ui.page.activity.InspectActivity;
import com.raltevex.school.teacher.inspect.ui.page.fragment.InspectFragment;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class InspectActivityTest {

    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Run before every test so the /inspect/... paths resolve to the app's activities.
        RouterTestSupport.pointRouterAtApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    /** The page of the inspection screen that records classes (InspectFragment type 1), laid out. */
    private static View classPage() throws Exception {
        // Navigation only records the started activity; next() waits for it and starts it.
        ARouter.getInstance().build("/inspect/InspectActivity").withString("type", "1").navigation();
        FragmentActivity inspect = (FragmentActivity) InspectionRecordTest.next();
        assertTrue(inspect instanceof InspectActivity);
        for (Fragment fragment : inspect.getSupportFragmentManager().getFragments()) {
            // Type 1 marks the class page; the student page in the other test is type 0.
            if (fragment instanceof InspectFragment && fragment.getArguments().getInt("type") == 1) {
                return fragment.getView();
            }
        }
        // Reached only when no fragment has type 1.
        throw new AssertionError("no class page");
    }

    @Test
    public void recordsADeductionForAClass() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "GET mesInspectRecord/findMesInstitutionOlList\t[{\"id\":\"i1\",\"name\":\"卫生检查\"}]",
                "POST mesInspectRecord/findMesInstitutionTlListByParentId\t[{\"id\":\"x1\",\"name\":\"地面有纸屑\",\"score\":-2}]",
                "GET jwClasses/findAllClassAndGrade\t[{\"gradeName\":\"初一\",\"jwClassesList\":[{\"id\":\"c3\",\"number\":\"3\"}]}]");
        View page = classPage();
        // Items and the class list load separately, so the page is ready only when both texts are
        // shown.
        AppTestSupport.idleUntil(() -> TabViews.texts(page).contains("地面有纸屑") && TabViews.texts(page).contains("初一(3)班"));
        // The first category, 卫生检查, becomes the page's type name.
        assertEquals("卫生检查", ((TextView) page.findViewById(R.id.type_name)).getText().toString());

        // The item is tapped twice and its score of -2 counts each time: 2 × 2 gives the 4 points
        // in the summary sentence.
        TabViews.clickText(page, "地面有纸屑");
        TabViews.clickText(page, "地面有纸屑");
        // Only the end of the text is matched, since the sentence has text before it.
        assertTrue(TabViews.texts(page).stream().anyMatch(t -> t.endsWith("在卫生检查检查中，初一(3)班因地面有纸屑扣除4分。")));
        AppTestSupport.click(page.findViewById(R.id.commit));
        // Submitting asks for confirmation in a dialog; 确定 in the latest dialog sends the record.
        TabViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("提交成功!"));
        // The save request must carry the mesInspectRecordConditions field.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST mesInspectRecord/saveMesInspectRecord")
                && r.contains("mesInspectRecordConditions")));
    }

    @Test
    public void eventsNeedAStudentFirst() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "GET mesInspectRecord/findMesInstitutionOlList\t[{\"id\":\"i1\",\"name\":\"卫生检查\"}]",
                "POST mesInspectRecord/findMesInstitutionTlListByParentId\t[{\"id\":\"x1\",\"name\":\"迟到\",\"score\":-1}]",
                "GET jwClasses/findAllClassAndGrade\t[]");
        ARouter.getInstance().build("/inspect/InspectActivity").withString("type", "1").navigation();
        FragmentActivity inspect = (FragmentActivity) InspectionRecordTest.next();
        View studentPage = null;
        for (Fragment fragment : inspect.getSupportFragmentManager().getFragments()) {
            // Type 0 is the student page; the loop keeps the last such fragment, and studentPage
            // stays null if there is none.
            if (fragment instanceof InspectFragment && fragment.getArguments().getInt("type") == 0) {
                studentPage = fragment.getView();
            }
        }
        // Copied into an effectively final variable so the lambdas below can use it.
        View page = studentPage;
        AppTestSupport.idleUntil(() -> TabViews.texts(page).contains("迟到"));

        TabViews.clickText(page, "迟到");

        // With no student chosen, the item tap already shows this toast, and so does the commit
        // button after it.
        assertTrue(ShadowToast.showedToast("请先选择学生"));
        AppTestSupport.click(page.findViewById(R.id.commit));
        assertTrue(ShadowToast.showedToast("请先选择学生"));
        // Neither tap sent a save request.
        assertTrue(standIn.requests().stream().noneMatch(r -> r.startsWith("POST mesInspectRecord/saveMesInspectRecord")));
    }
}
