/*
 * Runs the search screen twice under the key member. The first run searches for a padded name and
 * finishes with it. The second run shows that name as history, filters it by the typed text and
 * returns it when the history row is tapped. History survives between the two activity instances,
 * so the second run depends on the first having stored its search.
 */
package com.raltevex.school.teacher.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.raltevex.school.teacher.AppTestSupport;
import com.raltevex.school.teacher.common.base.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search with history: a search returns the typed name and remembers it; the next search for the
 * same key offers it, filtered by what is typed, and a tap returns it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Both runs use the same key, member, which is how the second run finds the first one's
     * history.
     */
    private SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.getNewIntent(RuntimeEnvironment.getApplication(), "member")).setup().get();
    }

    @Test
    public void searchIsRememberedAndOfferedNextTime() {
        SearchActivity first = open();
        ((EditText) first.findViewById(R.id.et_search)).setText("  王老师 ");
        first.findViewById(R.id.tv_search).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        // The typed text had spaces on both sides; the returned name is trimmed.
        assertEquals("王老师", shadowOf(first).getResultIntent().getStringExtra("name"));

        SearchActivity second = open();
        RecyclerView history = second.findViewById(R.id.rv_list);
        // History loads after setup, so the test waits for its single row.
        AppTestSupport.idleUntil(() -> history.getChildCount() == 1);
        ((EditText) second.findViewById(R.id.et_search)).setText("李");
        // Typing 李 matches no entry and empties the adapter; typing 王 then brings the one entry
        // back.
        AppTestSupport.idleUntil(() -> history.getAdapter().getItemCount() == 0);
        ((EditText) second.findViewById(R.id.et_search)).setText("王");
        AppTestSupport.idleUntil(() -> history.getChildCount() == 1);
        TextView item = (TextView) history.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("王老师", item.getText().toString());
        // Tapping the history row returns its name as a search would.
        history.getChildAt(0).performClick();
        assertEquals("王老师", shadowOf(second).getResultIntent().getStringExtra("name"));
    }
}
