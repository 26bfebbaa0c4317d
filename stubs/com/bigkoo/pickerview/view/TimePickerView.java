// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): wheels for year, month,
// day, hour, minute and second (those the type shows), kept within the range; submit hands the Date on.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    /** picked year, month (1-12), day, hour, minute, second */
    private final int[] values = new int[6];
    private final int[] lows = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            final int column = i;
            wheels[i] = addWheel(i);
            // With no setType, every wheel shows here, since this stub's default type is all true;
            // the library's default shows only year, month and day.
            wheels[i].setVisibility(options.type[i] ? android.view.View.VISIBLE : android.view.View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                values[column] = lows[column] + index;
                refresh();
            });
        }
        setDate(options.date);
    }

    private static int[] valuesOf(Calendar c) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        return v;
    }

    /** Turns the wheels to this date (now when null), kept within the range. */
    public void setDate(Calendar date) {
        System.arraycopy(valuesOf(date != null ? date : Calendar.getInstance()), 0, values, 0, 6);
        refresh();
    }

    private void refresh() {
        int[] start = mPickerOptions.startDate == null ? null : valuesOf(mPickerOptions.startDate);
        int[] end = mPickerOptions.endDate == null ? null : valuesOf(mPickerOptions.endDate);
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int low = i == 0 ? 1900 : i == 1 || i == 2 ? 1 : 0;
            int high = i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? daysIn(values[0], values[1]) : i == 3 ? 23 : 59;
            if (atStart) low = Math.max(low, start[i]);
            if (atEnd) high = Math.min(high, end[i]);
            values[i] = Math.max(low, Math.min(values[i], high));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            lows[i] = low;
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) items.add(i >= 4 && v < 10 ? "0" + v : String.valueOf(v));
            wheels[i].setAdapter(new ListWheelAdapter<>(items));
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        // The milliseconds stay those of the present moment, because only the six fields are set.
        // The library parses the picked fields from text, so its Date has zero milliseconds.
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), getClickView());
    }
}
