/*
 * Drives the organization-tree pickers through Robolectric while an API helper answers the tree
 * request with the JSON given to startStandIn. Each test starts that helper with the expected
 * request line and body, then builds the activity with intent extras that set the selection mode.
 * It waits until rows appear, clicks through them using the row helper, and reads the result the
 * activity set. The standIn field is shared between each test and tearDown, which stops it after
 * every test.
 */
package com.raltevex.school.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.common.organization.OrganizationTreeActivity;
import com.raltevex.school.teacher.common.organization.PartyBuildingOrganizationTreeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

/**
 * Choose people or departments from the organization tree the platform sends: a department opens
 * to its people, the ticked people (or the department tapped) go back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTreeActivityTest {

    /**
     * Started inside each test with that test's request lines and stopped in tearDown.
     */
    private ApiStandIn standIn;

    @After
    public void tearDown() {
        AppTestSupport.stop(standIn);
    }

    @Test
    public void choosePeopleOfADepartment() throws Exception {
        // The request path is /false/0 here and /true/0 in chooseOneDepartment, so the path
        // depends on these extras; a line that does not match what the activity asks for means the
        // department row never appears.
        standIn = AppTestSupport.startStandIn("GET department/ignore/findDepartmentForTree/false/0\t"
                + "[{\"id\":\"d1\",\"name\":\"教务处\",\"type\":0,\"children\":["
                + "{\"id\":\"t1\",\"name\":\"王老师\",\"type\":1},{\"id\":\"t2\",\"name\":\"李老师\",\"type\":1}]}]");
        // As a notice's recipients are chosen: several people (type 258, for_select 513).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationTreeActivity.class)
                .putExtra("type", 258).putExtra("title", "选择人员").putExtra("for_select", 513);
        OrganizationTreeActivity activity = Robolectric.buildActivity(OrganizationTreeActivity.class, intent).setup().get();
        RecyclerView tree = activity.findViewById(R.id.rv_list);
        // The tree loads asynchronously, so the test waits until the department row is attached
        // before clicking it.
        AppTestSupport.idleUntil(() -> row(tree, "教务处") != null);
        // Clicking the department row opens it to its two people, who are then looked up the same
        // way.
        row(tree, "教务处").performClick();
        AppTestSupport.idleUntil(() -> row(tree, "李老师") != null);
        row(tree, "李老师").performClick();
        // One ticked person shows as 1人 here; the party-building screen formats the same count as
        // 已选：1人.
        assertEquals("1人", ((TextView) activity.findViewById(R.id.tv_choose_num)).getText().toString());

        // Submitting sets RESULT_OK and puts the chosen entities in the parcelable list extra
        // "list"; only t2 (李老师) was ticked, so the list holds one entry.
        activity.findViewById(R.id.tv_apartment_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<OrganizationEntity> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals(1, chosen.size());
        assertEquals("t2", chosen.get(0).getId());
    }

    @Test
    public void chooseOneDepartment() throws Exception {
        // Two departments without children; in single choice the tree needs no opening.
        standIn = AppTestSupport.startStandIn("GET department/ignore/findDepartmentForTree/true/0\t"
                + "[{\"id\":\"d1\",\"name\":\"教务处\",\"type\":0},{\"id\":\"d2\",\"name\":\"总务处\",\"type\":0}]");
        // One department (the default single choice, for_select 514).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationTreeActivity.class)
                .putExtra("title", "选择部门").putExtra("for_select", 514);
        OrganizationTreeActivity activity = Robolectric.buildActivity(OrganizationTreeActivity.class, intent).setup().get();
        RecyclerView tree = activity.findViewById(R.id.rv_list);
        AppTestSupport.idleUntil(() -> row(tree, "总务处") != null);
        // The click goes to the name view tv_tree_name inside the row, not the row itself, and in
        // single choice that tap alone sets the result, with no submit click.
        row(tree, "总务处").findViewById(R.id.tv_tree_name).performClick();

        // The second department, 总务处, was tapped, so the first list entry is d2.
        ArrayList<OrganizationEntity> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals("d2", chosen.get(0).getId());
    }

    @Test
    public void choosePartyMembers() throws Exception {
        // In the party tree a branch has type 1 and a member type 2, and a member carries a
        // teacherId apart from its own id.
        standIn = AppTestSupport.startStandIn("GET xwDjOrganization/findPartyCommitteeTree\t"
                + "[{\"id\":\"p1\",\"name\":\"第一支部\",\"type\":1,\"children\":["
                + "{\"id\":\"m1\",\"name\":\"赵老师\",\"type\":2,\"teacherId\":\"t9\"}]}]");
        // As a party document's recipients are chosen (type 258, for_select 513).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyBuildingOrganizationTreeActivity.class)
                .putExtra("title", "选择人员").putExtra("type", 258).putExtra("for_select", 513);
        PartyBuildingOrganizationTreeActivity activity =
                Robolectric.buildActivity(PartyBuildingOrganizationTreeActivity.class, intent).setup().get();
        RecyclerView tree = activity.findViewById(R.id.rv_list);
        AppTestSupport.idleUntil(() -> row(tree, "第一支部") != null);
        row(tree, "第一支部").performClick();
        AppTestSupport.idleUntil(() -> row(tree, "赵老师") != null);
        row(tree, "赵老师").performClick();
        assertEquals("已选：1人", ((TextView) activity.findViewById(R.id.tv_choose_num)).getText().toString());

        activity.findViewById(R.id.tv_apartment_submit).performClick();
        // The result holds the member's own id, m1, not its teacherId t9.
        ArrayList<PartyBuildingOrganizationEntity> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals("m1", chosen.get(0).getId());
    }

    /** The row of the tree showing the name. */
    private static View row(RecyclerView tree, String name) {
        // Only rows currently attached to the RecyclerView are searched, so a row not laid out is
        // not found.
        for (int i = 0; i < tree.getChildCount(); i++) {
            View row = tree.getChildAt(i);
            // Department rows and person rows use different name views, so both ids are tried and
            // a row lacking one gives null from findViewById.
            for (int id : new int[]{R.id.tv_name, R.id.tv_tree_name}) {
                TextView text = row.findViewById(id);
                if (text != null && name.equals(text.getText().toString())) {
                    return row;
                }
            }
        }
        // Null means the row is not shown yet, which is what the idleUntil conditions poll for.
        return null;
    }
}
