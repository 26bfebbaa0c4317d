/*
 * Two Robolectric tests start MainActivity, switch to the ClassesFragment tab with
 * TabViews.showTab and open a class's ClassDetailActivity from the list. The first checks the
 * class row built from the answer and a roster of two students. The second gives an empty roster
 * and checks that the search layout is GONE. The class query is answered as GET and the student
 * query as POST.
 */
package com.raltevex.school.teacher.ui.page.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ClassesFragmentTest {

    private ApiStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        AppTestSupport.logIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
    }

    @Test
    public void classesTabListsMyClassesAndOpensTheRoster() throws Exception {
        // gradeName 初一 and classNum 3 make the row text "初一 (3) 班", and studentNum 40 makes
        // "学生：40人".
        standIn = AppTestSupport.startStandIn(
                "GET jwClasses/query/queryJwStudentByClassesId\t[{\"classesId\":\"c1\",\"gradeName\":\"初一\",\"classNum\":\"3\","
                        + "\"studentNum\":\"40\",\"masterTeacher\":\"王老师\",\"placeName\":\"A栋201\"}]",
                "POST jwClasses/query/queryJwStudentByStuNameAndClassesId\t[{\"id\":\"s1\",\"studentName\":\"李雷\",\"sex\":\"4\","
                        + "\"studentCode\":\"2023001\"},{\"id\":\"s2\",\"studentName\":\"韩梅梅\",\"sex\":\"5\",\"studentCode\":\"2023002\"}]");
        // setup runs the activity up to resumed and visible, so the tab group and its fragments
        // exist.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns the fragment's view already laid out, so texts and clickText can read its rows.
        View tab = TabViews.showTab(main, ClassesFragment.class);

        // Polls because the class list fills only after the GET answer is handled; texts lays the
        // view out again on every poll.
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("初一 (3) 班"));
        assertTrue(TabViews.texts(tab).contains("学生：40人"));

        // The match is a TextView inside the row; clickText climbs to the row's click listener.
        TabViews.clickText(tab, "初一 (3) 班");
        Activity detail = AppTestSupport.startNextActivity();
        assertTrue(detail instanceof ClassDetailActivity);
        View roster = detail.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(roster).contains("韩梅梅"));
        // The detail names the class without spaces or brackets, unlike the list row.
        assertTrue(TabViews.texts(roster).contains("初一3"));
        assertTrue(TabViews.texts(roster).contains("李雷"));
        // The request entry must list exactly classesId and queryCondition.
        assertTrue(standIn.requests().contains("POST jwClasses/query/queryJwStudentByStuNameAndClassesId [classesId, queryCondition]"));
    }

    @Test
    public void aClassWithoutStudentsHidesTheMemberSearch() throws Exception {
        // The class lacks studentNum, teacher and place fields, and the roster answer is an empty
        // array.
        standIn = AppTestSupport.startStandIn(
                "GET jwClasses/query/queryJwStudentByClassesId\t[{\"classesId\":\"c2\",\"gradeName\":\"初二\",\"classNum\":\"1\"}]",
                "POST jwClasses/query/queryJwStudentByStuNameAndClassesId\t[]");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = TabViews.showTab(main, ClassesFragment.class);
        AppTestSupport.idleUntil(() -> TabViews.texts(tab).contains("初二 (1) 班"));

        TabViews.clickText(tab, "初二 (1) 班");
        Activity detail = AppTestSupport.startNextActivity();
        View roster = detail.getWindow().getDecorView();
        // Waits for both the sent request and the empty text, so the visibility check runs after
        // the empty answer was handled.
        AppTestSupport.idleUntil(() -> standIn.requests().contains("POST jwClasses/query/queryJwStudentByStuNameAndClassesId [classesId, queryCondition]")
                && TabViews.texts(roster).contains("暂无同学"));

        assertEquals(View.GONE, detail.findViewById(R.id.layout_search).getVisibility());
    }
}
