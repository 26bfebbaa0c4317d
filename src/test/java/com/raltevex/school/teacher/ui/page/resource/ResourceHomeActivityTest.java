/*
 * Robolectric tests of the teaching-resource home screen, its list screen and the resource filter
 * screen. The home tests answer the grouped file list, wait for a title, then either open the
 * video section or trigger a refresh that finds nothing. The filter tests step through grade,
 * course, textbook and chapter. pick opens a row's pop-up and waits for the wanted item before
 * clicking it, because each list depends on the choice before it. GRADES and COURSES are shared
 * answers, and COURSES is keyed on the grade id g1 that GRADES supplies.
 */
package com.raltevex.school.teacher.ui.page.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.RouterTestSupport;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ResourceHomeActivityTest {

    /**
     * The teacher's grades: a single 初一 with gradeId g1.
     */
    private static final String GRADES = "GET homework/findGradeByTeacher\t[{\"gradeId\":\"g1\",\"gradeName\":\"初一\"}]";
    /**
     * The path ends in g1, so this answer is reached only after 初一 has been picked.
     */
    private static final String COURSES = "GET homework/findCourseByTeacherGrade/g1\t[{\"courseId\":\"c1\",\"typeId\":\"s1\",\"courseName\":\"数学\"}]";

    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.destroyActivities();
        AppTestSupport.stop(standIn);
    }

    @Test
    public void videoSectionOpensAllVideos() throws Exception {
        // The first answer is the home screen's files grouped by type, with one video. The second
        // is the list screen's files, which must differ from the first so the list screen's own
        // load can be told apart.
        standIn = AppTestSupport.startStandIn(
                "POST prepLessonResourceFile/find/findMatFileListGroupByFiletypeToAppShow\t{\"video\":[{\"id\":\"v1\",\"filename\":\"勾股定理\","
                        + "\"cover\":\"c.png\",\"fileUrl\":\"v1.mp4\",\"numLook\":7}],\"doc\":[],\"audio\":[],\"picture\":[]}",
                "POST prepLessonResourceFile/find/findMatFileListByMatItemid\t[{\"id\":\"v2\",\"filename\":\"圆的面积\",\"cover\":\"d.png\","
                        + "\"fileUrl\":\"v2.mp4\",\"numLook\":3}]");
        Activity home = AppTestSupport.launch(ResourceHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourceHomeActivity.class));
        View root = home.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("勾股定理"));

        // The router is set up only now, before the click that opens the list screen.
        RouterTestSupport.pointRouterAtApp();
        AppTestSupport.click(home.findViewById(R.id.rl_video_resource));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity list = AppTestSupport.startNextActivity();
        // On failure, the message names the screen that opened instead.
        assertTrue(String.valueOf(list), list instanceof ResourceListActivity);
        View listRoot = list.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(listRoot).contains("圆的面积"));
        // The list screen is expected to show its type, 视频, as well as the file.
        assertTrue(TabViews.texts(listRoot).contains("视频"));
    }

    @Test
    public void aRefreshThatFindsNothingHidesTheOldList() throws Exception {
        String path = "prepLessonResourceFile/find/findMatFileListGroupByFiletypeToAppShow";
        standIn = AppTestSupport.startStandIn("POST " + path + "\t{\"video\":[{\"id\":\"v1\",\"filename\":\"勾股定理\",\"cover\":\"c.png\","
                + "\"fileUrl\":\"v1.mp4\",\"numLook\":7}],\"doc\":[],\"audio\":[],\"picture\":[]}");
        Activity home = AppTestSupport.launch(ResourceHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourceHomeActivity.class));
        View root = home.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("勾股定理"));

        // The same path now answers with every group empty.
        standIn.answer("POST", path, "{\"video\":[],\"doc\":[],\"audio\":[],\"picture\":[]}");
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_layout);
        // The refresh listener is taken from SwipeRefreshLayout's private mListener field and
        // called directly, which runs the screen's refresh without a swipe gesture. The call
        // depends on that field's name in the support library.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("暂无任何相关资源"));
        // The old item must be gone and not merely covered, so an empty refresh has to clear the
        // list.
        assertFalse(TabViews.texts(root).contains("勾股定理"));
    }

    @Test
    public void theFilterOffersTheTeachersGrades() throws Exception {
        standIn = AppTestSupport.startStandIn(GRADES);
        Activity filter = AppTestSupport.launch(ResourceFiltrateActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourceFiltrateActivity.class));
        AppTestSupport.click(filter.findViewById(R.id.rl_grade));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // On failure, the message lists the texts the pop-up did show.
        assertTrue(TabViews.texts(grades).toString(), TabViews.texts(grades).contains("初一"));
        TabViews.clickText(grades, "初一");
        // Picking a grade is expected to write its name into tv_grade.
        assertEquals("初一", ((TextView) filter.findViewById(R.id.tv_grade)).getText().toString());
    }

    @Test
    public void theFilterOffersTheChosenGradesCourses() throws Exception {
        standIn = AppTestSupport.startStandIn(GRADES, COURSES);
        Activity filter = AppTestSupport.launch(ResourceFiltrateActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourceFiltrateActivity.class));
        pick(filter, R.id.rl_grade, "初一");
        pick(filter, R.id.rl_course, "数学");
        assertEquals("数学", ((TextView) filter.findViewById(R.id.tv_course)).getText().toString());
    }

    @Test
    public void theFilterListsTheChosenTextbooksChapters() throws Exception {
        // The textbook answer is keyed on no id, but the chapter tree is keyed on textbook b1.
        // That tree has one chapter with one section below it.
        standIn = AppTestSupport.startStandIn(GRADES, COURSES,
                "POST material/findMaterialBySubjectIdAndGradeId\t[{\"id\":\"b1\",\"name\":\"人教版\"}]",
                "GET materialItem/findMaterialItemTreeByGradeId/b1\t[{\"id\":\"k1\",\"name\":\"第一章\",\"children\":[{\"id\":\"k11\",\"name\":\"第一节\"}]}]");
        Activity filter = AppTestSupport.launch(ResourceFiltrateActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourceFiltrateActivity.class));
        pick(filter, R.id.rl_grade, "初一");
        pick(filter, R.id.rl_course, "数学");
        pick(filter, R.id.rl_textbook, "人教版");
        ListView chapters = filter.findViewById(R.id.lv);
        AppTestSupport.idleUntil(() -> TabViews.texts(chapters).contains("第一章"));
        // Clicking row 0 is expected to open 第一章 and list its child section.
        chapters.performItemClick(null, 0, 0);
        assertTrue(TabViews.texts(chapters).toString(), TabViews.texts(chapters).contains("第一节"));
    }

    @Test
    public void confirmingTheFilterWithoutAChapterAsksForOne() {
        // No server is started here, so standIn is still null when tearDown runs.
        Activity filter = AppTestSupport.launch(ResourceFiltrateActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourceFiltrateActivity.class));
        AppTestSupport.click(filter.findViewById(R.id.tv_select_number));
        assertEquals("您还未选择章节", ShadowToast.getTextOfLatestToast());
        // The screen must stay open after the toast, so confirming without a chapter is refused.
        assertFalse(filter.isFinishing());
    }

    /** Taps the filter's row and picks the item from the pop-up it opens. */
    private static void pick(Activity filter, int row, String item) {
        // The wait requires the wanted item in the latest pop-up, not just any pop-up. An earlier
        // one, such as the grades pop-up, would pass a plain non-null check while the next list is
        // still loading.
        AppTestSupport.click(filter.findViewById(row));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && TabViews.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains(item));
        TabViews.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
    }
}
