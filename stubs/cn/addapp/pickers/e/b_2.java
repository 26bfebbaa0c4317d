// Stand-in for the date-and-time picker of cn.addapp.pickers, under the obfuscated name
// (cn.addapp.pickers.e.b_2) and members its callers use: wheels for year, month, day, hour and
// minute within a range; the picked values go to the listener as unpadded numbers.
package cn.addapp.pickers.e;

import android.app.Activity;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import cn.addapp.pickers.b.d_2;

public class b_2 {
    public interface OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final PickerOptions options = new PickerOptions();
    private OnDateTimePickListener listener;

    /** mode: the columns shown; the callers use 3, year to minute. */
    public b_2(Activity activity, int mode) {
        options.context = activity;
        options.type = new boolean[]{true, true, true, true, true, false};
        options.labels = new String[]{"年", "月", "日", "时", "分", ""};
        options.timeSelectListener = (date, v) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            if (listener != null) {
                listener.onDateTimePicked(String.valueOf(c.get(Calendar.YEAR)), String.valueOf(c.get(Calendar.MONTH) + 1),
                        String.valueOf(c.get(Calendar.DAY_OF_MONTH)), String.valueOf(c.get(Calendar.HOUR_OF_DAY)),
                        String.valueOf(c.get(Calendar.MINUTE)));
            }
        };
    }

    private static Calendar day(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, hour, minute, 0);
        return c;
    }

    /** First day of the range (month 1-12). */
    public void c(int year, int month, int day) {
        options.startDate = day(year, month, day, 0, 0);
    }

    /** Last day of the range (month 1-12). */
    public void d(int year, int month, int day) {
        options.endDate = day(year, month, day, 23, 59);
    }

    /** The date and time the wheels start on (month 1-12). */
    public void a(int year, int month, int day, int hour, int minute) {
        options.date = day(year, month, day, hour, minute);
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

    public void a(d_2 lineConfig) {
        options.dividerColor = lineConfig.c();
    }

    public void a(String year, String month, String day, String hour, String minute) {
        options.labels = new String[]{year, month, day, hour, minute, ""};
    }

    public void a(OnDateTimePickListener listener) {
        this.listener = listener;
    }

    /** Shows the picker. */
    public void c() {
        new TimePickerView(options).show();
    }
}
