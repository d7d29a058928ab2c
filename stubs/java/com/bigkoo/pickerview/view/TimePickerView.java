/*
 * Stand-in for the Android-PickerView library (not served by any registry here): only the members
 * this app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for year, month, day, hours, minutes and seconds (those the type flags show), starting at
 * the current time and kept inside the builder's range: each wheel offers only the values that
 * stay in range with the ones before it. {@link #returnData()} hands the chosen time to the
 * listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels;
    private final Calendar start;
    private final Calendar end;
    /** The chosen value of each field (month counted from 0, as Calendar does). */
    private final int[] values = new int[FIELDS.length];
    /** The value at index 0 of each wheel. */
    private final int[] lows = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        wheels = wheels("timepicker", "year", "month", "day", "hour", "min", "second");
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = now.get(FIELDS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = lows[field] + index;
                refreshFrom(field + 1);
            });
        }
        refreshFrom(0);
    }

    /**
     * Sets the ranges of the wheels from the given one on, from the values before them, and
     * moves values that fell out of range to its nearest end.
     */
    private void refreshFrom(int first) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int low = i == 0 ? Integer.MIN_VALUE : i == 2 ? 1 : 0;
            int high = i == 0 ? Integer.MAX_VALUE : i == 1 ? 11 : i == 2 ? daysInMonth() : i == 3 ? 23 : 59;
            if (atStart) {
                low = Math.max(low, start.get(FIELDS[i]));
            }
            if (atEnd) {
                high = Math.min(high, end.get(FIELDS[i]));
            }
            if (i >= first) {
                values[i] = Math.max(low, Math.min(values[i], high));
                lows[i] = low;
                List<String> items = new ArrayList<>();
                for (int value = low; value <= high; value++) {
                    items.add(text(i, value));
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                wheels[i].setCurrentItem(values[i] - low);
            }
            atStart &= values[i] == start.get(FIELDS[i]);
            atEnd &= values[i] == end.get(FIELDS[i]);
        }
    }

    private int daysInMonth() {
        return new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private String text(int field, int value) {
        String number = field == 0 ? String.valueOf(value)
                : String.format(Locale.ROOT, "%02d", field == 1 ? value + 1 : value);
        return number + options.labels[field];
    }

    /** Tells the listener the time now in the middle of the wheels. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            options.timeSelectListener.onTimeSelect(chosen.getTime(), null);
        }
    }
}
