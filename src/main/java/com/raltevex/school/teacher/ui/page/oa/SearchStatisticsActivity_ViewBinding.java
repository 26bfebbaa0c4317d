/*
 * Binds SearchStatisticsActivity's search field and makes the search button call search(), undoing
 * both on unbind.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class SearchStatisticsActivity_ViewBinding implements Unbinder {
    private SearchStatisticsActivity target;

    private View searchView;

    @UiThread
    public SearchStatisticsActivity_ViewBinding(final SearchStatisticsActivity target, View source) {
        this.target = target;

        // The field must exist as an EditText in the layout, or binding fails with this
        // description.
        target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearchContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
        searchView = view;
        // Debounced, so a rapid second tap does not call search() again before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchStatisticsActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearchContent = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
