/*
 * Helpers that let the Robolectric tests find and tap what a screen shows by walking its view
 * tree. showTab clicks the main screen's RadioGroup children until a visible fragment of the asked
 * type appears. texts lays a view out and gathers the text of visible TextViews. clickText taps
 * the nearest ancestor with a click listener around the first exact text match. texts and
 * clickText both go through collect, which drops any view that is not VISIBLE together with
 * everything under it.
 */
package com.raltevex.school.teacher.ui.page;

import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raltevex.school.teacher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Finding and tapping what the main screen's tabs show, for the tabs' tests. */
public final class TabViews {

    private TabViews() {
    }

    /** Taps the main screen's tab buttons (if need be) until the tab showing a fragment of the type is on; its view. */
    public static View showTab(FragmentActivity main, Class<? extends Fragment> type) {
        RadioGroup tabs = main.findViewById(R.id.rg_main_tab);
        // i starts at -1, so the first pass checks the fragments before any click and an already
        // shown tab costs no click; a tab group of n buttons gets n+1 checks.
        for (int i = -1; i < tabs.getChildCount(); i++) {
            if (i >= 0) {
                tabs.getChildAt(i).performClick();
            }
            // Applies the fragment swaps the click queued, so getFragments already holds the newly
            // shown fragment.
            main.getSupportFragmentManager().executePendingTransactions();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // isVisible leaves out instances of the type that are added but hidden, so the one
                // on screen is returned.
                if (type.isInstance(f) && f.isVisible()) {
                    layOut(f.getView());
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no tab shows " + type.getSimpleName());
    }

    /**
     * Measures with EXACTLY specs and lays out at the origin, so list views create their rows.
     * showTab and texts call it on every use, which lets a repeated texts call pick up data that
     * arrived since the last call.
     */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Texts come in depth-first pre-order with duplicates kept; EditTexts and Buttons count, being
     * TextViews, and a root that is not VISIBLE gives an empty list.
     */
    public static List<String> texts(View view) {
        layOut(view);
        List<String> out = new ArrayList<>();
        collect(view, out, null);
        return out;
    }

    /** Clicks the nearest clickable view around the text. */
    public static void clickText(View root, String text) {
        List<View> hit = new ArrayList<>();
        // Matching is exact, so "初一3" would not match "初一3班"; the && makes hit.add run only on a
        // match, and test's result is ignored.
        collect(root, new ArrayList<>(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && hit.add(v));
        assertFalse("no view shows " + text, hit.isEmpty());
        // Walks up from the first match in pre-order and stops where the parent is no longer a
        // View, at the top of the window.
        for (View v = hit.get(0); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Only a set OnClickListener counts, and the innermost one wins, so a button inside a
            // clickable row is tapped rather than the row.
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError(text + " is not clickable");
    }

    /**
     * Each visible view is passed to visit, whether or not it is a TextView; only TextViews add to
     * out.
     */
    private static void collect(View view, List<String> out, Predicate<View> visit) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (visit != null) {
            visit.test(view);
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, visit);
            }
        }
    }
}
