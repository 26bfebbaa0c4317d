/*
 * Connects DutyIndexActivity's @BindView fields and its onViewClicked handler to views found under
 * a source view, which is the window's decor view by default. Each field is looked up by id with a
 * required-view lookup whose error message names that field. The three clickable views (tv_right,
 * iv_last_month, iv_next_month) get a DebouncingOnClickListener that forwards to onViewClicked,
 * and this class keeps a reference to each. unbind reverses all of this by nulling the activity's
 * fields and removing those listeners, and it can run only once.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class DutyIndexActivity_ViewBinding implements Unbinder {
    private DutyIndexActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View tvRightView, lastMonthView, nextMonthView;

    @UiThread
    public DutyIndexActivity_ViewBinding(DutyIndexActivity target) {
        // Searches the whole window, so every bound id must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DutyIndexActivity_ViewBinding(final DutyIndexActivity target, View source) {
        this.target = target;

        View view;
        target.mTvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'mTvYearMonth'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
        // tv_right is both a field and a click target, so it is found once as a plain View and
        // then cast, and the same reference serves both roles.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        // Debouncing collapses rapid repeated taps into one onViewClicked call, so one quick
        // double tap does not navigate to the statistics screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvDutyList = Utils.findRequiredViewAsType(source, R.id.rv_duty_detail_list, "field 'mRvDutyList'", RecyclerView.class);
        target.mRvCalendarView = Utils.findRequiredViewAsType(source, R.id.rv_duty_calendar, "field 'mRvCalendarView'", RecyclerView.class);
        target.tvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
        target.tvMonday = Utils.findRequiredViewAsType(source, R.id.tv_monday, "field 'tvMonday'", TextView.class);
        target.tvTuesday = Utils.findRequiredViewAsType(source, R.id.tv_tuesday, "field 'tvTuesday'", TextView.class);
        target.tvWednesday = Utils.findRequiredViewAsType(source, R.id.tv_wednesday, "field 'tvWednesday'", TextView.class);
        target.tvThursday = Utils.findRequiredViewAsType(source, R.id.tv_thursday, "field 'tvThursday'", TextView.class);
        target.tvFriday = Utils.findRequiredViewAsType(source, R.id.tv_friday, "field 'tvFriday'", TextView.class);
        target.tvSaturday = Utils.findRequiredViewAsType(source, R.id.tv_saturday, "field 'tvSaturday'", TextView.class);
        // Bound as a plain View because the activity declares this field as View.
        target.mTvDutyHint = Utils.findRequiredView(source, R.id.tv_duty_hint, "field 'mTvDutyHint'");
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        // The arrows have no field in the activity; they are looked up only to attach the shared
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_last_month, "method 'onViewClicked'");
        lastMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onViewClicked'");
        nextMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DutyIndexActivity target = this.target;
        // Rejects a second unbind: target is cleared right after this check, so any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's scroll listener finds tvPage null and skips its update.
        target.mTvYearMonth = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mRvDutyList = null;
        target.mRvCalendarView = null;
        target.tvSunday = null;
        target.tvMonday = null;
        target.tvTuesday = null;
        target.tvWednesday = null;
        target.tvThursday = null;
        target.tvFriday = null;
        target.tvSaturday = null;
        target.mTvDutyHint = null;
        target.tvPage = null;

        // The listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;

        lastMonthView.setOnClickListener(null);
        lastMonthView = null;

        nextMonthView.setOnClickListener(null);
        nextMonthView = null;

    }
}
