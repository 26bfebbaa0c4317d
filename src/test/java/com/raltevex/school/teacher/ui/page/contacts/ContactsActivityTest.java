/*
 * One Robolectric test of ContactsActivity. The colleague list shows name and teacherjob from
 * findTeacherList. Tapping tv_student lists classes from findTeacherClassInfo, and tapping a class
 * lists its students from findStudentByTitleim. Tapping a student opens
 * StudentPersonalCardActivity, which must show the student's guardianContact.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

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

    @Test
    public void addressBookListsColleaguesAndOpensAStudentOfAClass() throws Exception {
        // The class title 初一3 is shown as "初一3班", which is the text the test clicks.
        standIn = AppTestSupport.startStandIn(
                "POST correspondence/findTeacherList\t[{\"id\":\"t2\",\"name\":\"张老师\",\"teacherjob\":\"数学\"}]",
                "POST correspondence/findTeacherClassInfo\t[{\"title\":\"初一3\",\"classesId\":\"c1\",\"count\":1}]",
                "POST correspondence/findStudentByTitleim\t[{\"id\":\"s1\",\"name\":\"李雷\",\"sex\":\"4\",\"studentCode\":\"2023001\","
                        + "\"guardianContact\":\"13800000000\",\"registerStatus\":\"1\"}]");
        Activity contacts = AppTestSupport.launch(ContactsActivity.class, new Intent(app, ContactsActivity.class));
        View root = contacts.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("张老师"));
        assertTrue(TabViews.texts(root).contains("数学"));

        AppTestSupport.click(contacts.findViewById(R.id.tv_student));
        // Waits because the class list fills only after the tap and the answer.
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("初一3班"));
        TabViews.clickText(root, "初一3班");
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("李雷"));
        // Matches the joined list by substring, so the body's field list is not checked here,
        // unlike the exact entries in the other tests.
        assertTrue(standIn.requests().toString().contains("POST correspondence/findStudentByTitleim"));

        TabViews.clickText(root, "李雷");
        Activity card = AppTestSupport.startNextActivity();
        assertTrue(card instanceof StudentPersonalCardActivity);
        // The guardianContact from the student answer must reach the card unchanged.
        assertEquals("13800000000", ((android.widget.TextView) card.findViewById(R.id.tv_guardian_contact)).getText().toString());
    }
}
