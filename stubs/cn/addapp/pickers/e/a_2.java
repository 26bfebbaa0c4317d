// Stand-in for the year-and-month picker of cn.addapp.pickers, under the obfuscated name
// (cn.addapp.pickers.e.a_2) and members its callers use: wheels for year and month within a range;
// the picked values go to the listener as unpadded numbers.
package cn.addapp.pickers.e;

import android.app.Activity;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class a_2 {
    public interface OnYearMonthPickListener {
        void onYearMonthPicked(String year, String month);
    }

    private final PickerOptions options = new PickerOptions();
    private OnYearMonthPickListener listener;

    /** mode: the columns shown; the callers use 1, year and month. */
    public a_2(Activity activity, int mode) {
        options.context = activity;
        options.type = new boolean[]{true, true, false, false, false, false};
        options.labels = new String[]{"年", "月", "", "", "", ""};
        options.timeSelectListener = (date, v) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            if (listener != null) {
                listener.onYearMonthPicked(String.valueOf(c.get(Calendar.YEAR)), String.valueOf(c.get(Calendar.MONTH) + 1));
            }
        };
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        return c;
    }

    /** First day of the range (month 1-12). */
    public void a(int year, int month, int day) {
        options.startDate = day(year, month, day);
    }

    /** Last day of the range (month 1-12). */
    public void b(int year, int month, int day) {
        options.endDate = day(year, month, day);
    }

    /** The year and month the wheels start on (month 1-12). */
    public void b(int year, int month) {
        options.date = day(year, month, 1);
    }

    /** Whether the wheels turn round past their ends. */
    public void a(boolean cyclic) {
        options.cyclic = cyclic;
    }

    /** Whether a touch outside the picker closes it. */
    public void b(boolean cancelable) {
        options.outSideCancelable = cancelable;
    }

    /** true: only the middle row carries the label. */
    public void c(boolean centerLabel) {
        options.centerLabel = centerLabel;
    }

    public void a(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    /** Shows the picker. */
    public void c() {
        new TimePickerView(options).show();
    }
}
