/*
 * Robolectric tests of the dormitory screens reached from the /houseparent/DormitoryManageActivity
 * menu: approving and rejecting applications, the apply form, the building tree of residents and a
 * class's arrangement. Each test starts ApiStandIn with its answer lines, opens a menu row by its
 * text, follows screens the app opens with next(), and waits on visible text or on counts of
 * recorded requests. setUp saves a teacher so the screens run logged in. tearDown destroys every
 * started screen and stops the server.
 */
package com.raltevex.school.teacher.houseparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.houseparent.data.event.DormitoryApplyEvent;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApplyActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApplySubmitActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApprovalDetailsActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryApprovalSubmitActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryArrangeActivity;
import com.raltevex.school.teacher.houseparent.ui.page.DormitoryPersonnelActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class DormitoryManageTest {

    /**
     * One application waiting on this approver. The tests change it with String.replace on
     * teacherStatus, initiatePort or remark. The remark shows up on the details screen as the
     * reason.
     */
    private static final String APPROVALS = "POST houseApplican/findMyApproval\t[{\"id\":\"t1\",\"houseApplicanId\":\"h1\","
            + "\"initiateName\":\"张老师\",\"initiatePort\":\"0\",\"applicanType\":\"0\",\"teacherStatus\":\"0\",\"status\":\"0\","
            + "\"createTime\":\"2026-12-10 08:00\",\"startTime\":\"2026-12-12\",\"endTime\":\"2026-12-14\",\"remark\":\"周末留校\"}]";
    /**
     * Besides the main answer (null), the line carries the tab-separated extra fields data2 and
     * data3. The details screen shows its student from data2.
     */
    private static final String DETAILS = "GET houseApplican/look/lookHouseApplicanById/h1\tnull"
            + "\tdata2=[{\"id\":\"s1\",\"name\":\"李雷\"}]"
            + "\tdata3=[{\"status\":\"0\",\"teacherName\":\"王主任\",\"createTime\":\"2026-12-10 08:00\"}]";

    private ApiStandIn standIn;

    /** The activity the program starts next, once started (routes are followed on ARouter's thread). */
    static Activity next() throws Exception {
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestSupport.startNextActivity();
    }

    @Before
    public void setUp() throws Exception {
        RouterTestSupport.pointRouterAtApp();
        // the screens are used logged in
        UserManager.getInstance().saveTeacherEntity(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"id\":\"me\",\"name\":\"张老师\"}", TeacherEntity.class));
    }

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    private static Activity openMenuRow(String row) throws Exception {
        // classes_id is passed to the menu and later reaches the apply form, as the form test
        // checks.
        ARouter.getInstance().build("/houseparent/DormitoryManageActivity").withString("classes_id", "c1").navigation();
        Activity menu = next();
        TabViews.clickText(menu.getWindow().getDecorView(), row);
        // The row's screen opens through the app, so next() waits for it and starts it.
        return next();
    }

    private static void waitForText(Activity activity, String text) {
        AppTestSupport.idleUntil(() -> TabViews.texts(activity.getWindow().getDecorView()).contains(text));
    }

    /**
     * Matches by prefix, since recorded lines carry the body's field names after the path.
     */
    private static long count(ApiStandIn standIn, String request) {
        return standIn.requests().stream().filter(r -> r.startsWith(request)).count();
    }

    @Test
    public void approverRejectsATeachersApplication() throws Exception {
        standIn = AppTestSupport.startStandIn(APPROVALS, DETAILS);
        Activity applications = openMenuRow("宿舍申请");
        assertTrue(applications instanceof DormitoryApplyActivity);
        waitForText(applications, "申请人：张老师");
        // Status "0" is shown with the pending label.
        assertTrue(TabViews.texts(applications.getWindow().getDecorView()).contains("待审批"));

        TabViews.clickText(applications.getWindow().getDecorView(), "申请人：张老师");
        Activity details = next();
        assertTrue(details instanceof DormitoryApprovalDetailsActivity);
        waitForText(details, "李雷");
        assertTrue(TabViews.texts(details.getWindow().getDecorView()).contains("申请原因：周末留校"));
        // Exactly one details request: opening the screen loads the application once.
        assertTrue(count(standIn, "GET houseApplican/look/lookHouseApplicanById/h1") == 1);

        ((EditText) details.findViewById(R.id.et_reason)).setText("床位已满");
        // The reason is filled in before rejecting, so the update request carries it.
        AppTestSupport.click(details.findViewById(R.id.tv_reject));
        AppTestSupport.idleUntil(details::isFinishing);
        assertEquals(1, count(standIn, "POST houseApplican/update/updateHouseApplicanAndTeacher"));
        // A second approval query shows the list reloads after the rejection.
        AppTestSupport.idleUntil(() -> count(standIn, "POST houseApplican/findMyApproval") == 2);
    }

    @Test
    public void decidedApplicationOffersNoButtons() throws Exception {
        // With teacherStatus "1" the approver has already decided, so the approval buttons row is
        // expected to be hidden.
        standIn = AppTestSupport.startStandIn(APPROVALS.replace("\"teacherStatus\":\"0\"", "\"teacherStatus\":\"1\"").replace("\"initiatePort\":\"0\"", "\"initiatePort\":\"1\""), DETAILS);
        Activity applications = openMenuRow("宿舍申请");
        waitForText(applications, "申请人：张老师");
        TabViews.clickText(applications.getWindow().getDecorView(), "申请人：张老师");
        Activity details = next();
        assertTrue(details instanceof DormitoryApprovalDetailsActivity);
        waitForText(details, "李雷");
        assertEquals(View.GONE, details.findViewById(R.id.ll_approval).getVisibility());
    }

    @Test
    public void submittedApplicationShowsAndReloadsMyApplications() throws Exception {
        standIn = AppTestSupport.startStandIn(APPROVALS, "POST houseApplican/findHouseApplicansByCondition\t[]");
        Activity applications = openMenuRow("宿舍申请");
        AppTestSupport.idleUntil(() -> count(standIn, "POST houseApplican/findHouseApplicansByCondition") == 1);

        // Posted as the form does after a successful submit.
        EventBus.getDefault().post(new DormitoryApplyEvent());

        // Checked without idling, so the switch to the second page (index 1) happens during post;
        // the reload is awaited afterwards.
        assertEquals(1, ((ViewPager) applications.findViewById(R.id.vp_container)).getCurrentItem());
        AppTestSupport.idleUntil(() -> count(standIn, "POST houseApplican/findHouseApplicansByCondition") == 2);
    }

    @Test
    public void residentsOfARoomFromTheBuildingTree() throws Exception {
        standIn = AppTestSupport.startStandIn(
                "GET dorm/findDormBuildingList\t[{\"id\":\"b1\",\"name\":\"一号楼\"}]",
                "POST dorm/findDormBuildingTreeByCondition\t[{\"id\":\"b1\",\"name\":\"一号楼\",\"children\":[{\"name\":\"1层\","
                        + "\"children\":[{\"name\":\"101\",\"dormId\":\"d1\"}]}]}]",
                "POST dormPerson/findDormPersonListByConditionConnect\t[{\"id\":\"p1\",\"personName\":\"王五\",\"sex\":\"4\","
                        + "\"studentNo\":\"2026001\",\"gradeName\":\"初一\",\"number\":\"3\",\"bunkName\":\"1号床\"}]");
        Activity residents = openMenuRow("住宿人员");
        // The residents row opens the same activity class as applications, here showing the
        // building tree.
        assertTrue(residents instanceof DormitoryApplyActivity);
        waitForText(residents, "1层");

        // The floor is expanded first; its room appears only then.
        TabViews.clickText(residents.getWindow().getDecorView(), "1层");
        waitForText(residents, "101");
        TabViews.clickText(residents.getWindow().getDecorView(), "101");
        Activity room = next();
        assertTrue(room instanceof DormitoryPersonnelActivity);
        waitForText(room, "王五");
        // The tapped room's dormId must be in the resident query.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST dormPerson/findDormPersonListByConditionConnect") && r.contains("dormId")));
    }

    @Test
    public void arrangementOfMyClass() throws Exception {
        standIn = AppTestSupport.startStandIn("POST dormPerson/info/findDormPersonInfoWithStudent\t[{\"id\":\"p1\",\"personName\":\"韩梅梅\","
                + "\"sex\":\"5\",\"studentNo\":\"2026002\",\"dormBuildName\":\"一号楼\",\"dormName\":\"102\",\"bunkName\":\"2号床\"}]");
        Activity arrangement = openMenuRow("住宿安排");
        assertTrue(arrangement instanceof DormitoryArrangeActivity);
        waitForText(arrangement, "韩梅梅");
        // The class from the menu's classes_id is sent as classesId.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST dormPerson/info/findDormPersonInfoWithStudent") && r.contains("classesId")));
    }
    @Test
    public void approverPassesAFamilysApplicationOnToTheFinalApprover() throws Exception {
        // initiatePort "1" makes agreeing open a screen for choosing the next approver instead of
        // deciding at once.
        standIn = AppTestSupport.startStandIn(APPROVALS.replace("\"initiatePort\":\"0\"", "\"initiatePort\":\"1\""), DETAILS,
                "GET houseApplican/findDormBuildTeacherByConditionConnect\t[{\"id\":\"w1\",\"name\":\"王主任\",\"sex\":\"4\"}]");
        Activity applications = openMenuRow("宿舍申请");
        waitForText(applications, "申请人：张老师");
        TabViews.clickText(applications.getWindow().getDecorView(), "申请人：张老师");
        Activity details = next();
        waitForText(details, "李雷");

        AppTestSupport.click(details.findViewById(R.id.tv_agree));
        Activity submit = next();
        assertTrue(submit instanceof DormitoryApprovalSubmitActivity);
        // The approval record's id (t1) is passed, not the application id (h1).
        assertEquals("t1", submit.getIntent().getStringExtra("id"));
        RecyclerView approvers = submit.findViewById(R.id.rv_approval);
        // Lays out the screen so the RecyclerView creates its holders;
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        TabViews.layOut(submit.getWindow().getDecorView());
        AppTestSupport.click(approvers.findViewHolderForAdapterPosition(0).itemView);
        Activity select = next();
        waitForText(select, "王主任");
        TabViews.clickText(select.getWindow().getDecorView(), "王主任");
        AppTestSupport.click(select.findViewById(R.id.tv_apartment_submit));
        // The chosen approver's result is handed to the submit screen explicitly through
        // receiveResult.
        shadowOf(submit).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());

        AppTestSupport.click(submit.findViewById(R.id.tv_submit));
        // Both the submit screen and the details behind it must finish after the submit.
        AppTestSupport.idleUntil(() -> submit.isFinishing() && details.isFinishing());
        // The saved request has to carry the chosen approvers.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.startsWith("POST houseApplican/saveHouseApplicanFromParent")
                && r.contains("houseApplicanTeachers")));
    }
    @Test
    public void applyingOpensTheFormWhichAsksForStudentsFirst() throws Exception {
        standIn = AppTestSupport.startStandIn(APPROVALS);
        Activity applications = openMenuRow("宿舍申请");
        TabViews.clickText(applications.getWindow().getDecorView(), "申请");
        Activity form = next();
        assertTrue(form instanceof DormitoryApplySubmitActivity);
        // The menu's classes_id reaches the form unchanged.
        assertEquals("c1", form.getIntent().getStringExtra("classes_id"));

        AppTestSupport.click(form.findViewById(R.id.tv_submit));

        assertTrue(ShadowToast.showedToast("请选择学生"));
        // Zero requests with this prefix also excludes saveHouseApplicanFromParent, since that
        // path starts with the same text.
        assertEquals(0, count(standIn, "POST houseApplican/saveHouseApplican"));
    }

    @Test
    public void anApplicationsFilesArriveWithItInItsDetails() throws Exception {
        // The files ride on the list record, so the details screen gets them only through the
        // intent.
        standIn = AppTestSupport.startStandIn(APPROVALS.replace("\"remark\":\"周末留校\"",
                "\"remark\":\"周末留校\",\"houseApplicanFiles\":[{\"fileName\":\"假条.jpg\"}]"), DETAILS);
        Activity applications = openMenuRow("宿舍申请");
        waitForText(applications, "申请人：张老师");
        TabViews.clickText(applications.getWindow().getDecorView(), "申请人：张老师");
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Android hands the intent to the screen it opens through a Parcel
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back makes the details screen receive
        // copies, as a real start would, not the list's objects.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Launched directly with the rebuilt intent instead of next(), which would use the
        // original intent object.
        Activity details = AppTestSupport.launch(DormitoryApprovalDetailsActivity.class, Intent.CREATOR.createFromParcel(parcel));
        waitForText(details, "假条.jpg");
    }
}
