package com.raltevex.school.teacher.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.activity.ui.page.ActivitySignUpActivity;
import com.raltevex.school.teacher.activity.util.KeyboardUtils;
import com.raltevex.school.teacher.ui.page.TabViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchSignTest {
    @Test
    public void scratch() throws Exception {
        server.ApiStandIn s = AppTestSupport.startStandIn("POST dmActivityItem/findDmActivityItemsByCondition\t[{\"id\":\"i1\",\"projectName\":\"100米\",\"dmActivitySiginUps\":[]}]");
        Activity a = AppTestSupport.launch(ActivitySignUpActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActivitySignUpActivity.class).putExtra("activityId","a1").putExtra("classId","c1"));
        View root = a.getWindow().getDecorView();
        AppTestSupport.idleUntil(() -> TabViews.texts(root).contains("100米"));
        Rect r = new Rect(); root.getWindowVisibleDisplayFrame(r);
        System.out.println("SCRATCH frame " + r + " root h " + root.getRootView().getHeight() + " vis " + KeyboardUtils.isSoftInputVisible(a));
        View e = a.findViewById(R.id.ll_empty);
        System.out.println("SCRATCH ll_empty " + e + " clickable " + (e == null ? "-" : e.isClickable() + " vis " + e.getVisibility()));
        TabViews.clickText(root, "添加学生");
        System.out.println("SCRATCH started " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppTestSupport.stop(s);
    }
}
