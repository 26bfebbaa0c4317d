/*
 * Connects TimetableActivity to its layout by finding four required views by id in the source view
 * and storing them in the activity's fields; unbind clears them and throws if called a second
 * time.
 */
package com.raltevex.school.teacher.ui.page.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class TimetableActivity_ViewBinding implements Unbinder {
    private TimetableActivity target;

    @UiThread
    public TimetableActivity_ViewBinding(TimetableActivity target) {
        // Uses the activity's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimetableActivity_ViewBinding(TimetableActivity target, View source) {
        this.target = target;

        // No click handlers are bound here; TimetableActivity attaches its own listeners to the
        // day cells.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
        target.llWeekDay = Utils.findRequiredViewAsType(source, R.id.ll_week_day, "field 'llWeekDay'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimetableActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.llWeekDay = null;
        target.tvNumber = null;
        target.rvCourseList = null;
    }
}
