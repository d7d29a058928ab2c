/*
 * Stand-in for the ZWCalendar library (com.hzw.zwcalendar, not served by any registry here): only
 * the members this app calls.
 */
package com.hzw.zwcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * A month calendar, weeks starting on Sunday, six rows of days: the shown month's days dark, the
 * days before and after it from the neighbouring months grey. Tapping a day selects it (a grey
 * day also turns to its month).
 */
public class ZWCalendarView extends LinearLayout {

    /** Told when another month is shown and when the user picks a day. */
    public interface SelectListener {
        /** The month shown now (month 1 to 12). */
        void change(int year, int month);

        /** The day picked (month 1 to 12); flag -1, 0 or 1: it lies in the month before, the one shown, or the one after. */
        void select(int year, int month, int day, int flag);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#36BFC7");

    private final TextView[] cells = new TextView[6 * 7];
    private int year;
    private int month;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private SelectListener selectListener;

    public ZWCalendarView(Context context) {
        this(context, null);
    }

    public ZWCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f);
        String[] weekdays = new DateFormatSymbols(context.getResources().getConfiguration().locale).getShortWeekdays();
        LinearLayout header = new LinearLayout(context);
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            header.addView(cell(weekdays[i], Color.DKGRAY), new LayoutParams(0, cellHeight, 1));
        }
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final TextView day = cell("", Color.BLACK);
                day.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick((int[]) v.getTag());
                    }
                });
                cells[row * 7 + column] = day;
                week.addView(day, new LayoutParams(0, cellHeight, 1));
            }
            addView(week);
        }
        Calendar today = Calendar.getInstance();
        show(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void showPreviousMonth() {
        show(year, month - 1);
    }

    public void showNextMonth() {
        show(year, month + 1);
    }

    /** Selects the day (month 1 to 12) and shows its month. */
    public void selectDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        show(year, month);
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private void pick(int[] date) {
        selectedYear = date[0];
        selectedMonth = date[1];
        selectedDay = date[2];
        if (date[3] != 0) {
            show(date[0], date[1]);
        } else {
            fill();
        }
        if (selectListener != null) {
            selectListener.select(date[0], date[1], date[2], date[3]);
        }
    }

    /** Shows the month (a month out of 1 to 12 rolls into the next or last year) and reports it. */
    private void show(int year, int month) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        this.year = first.get(Calendar.YEAR);
        this.month = first.get(Calendar.MONTH) + 1;
        fill();
        if (selectListener != null) {
            selectListener.change(this.year, this.month);
        }
    }

    private void fill() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - date.get(Calendar.DAY_OF_WEEK));
        int shown = year * 12 + month;
        for (TextView cell : cells) {
            int y = date.get(Calendar.YEAR);
            int m = date.get(Calendar.MONTH) + 1;
            int d = date.get(Calendar.DAY_OF_MONTH);
            cell.setTag(new int[]{y, m, d, Integer.signum(y * 12 + m - shown)});
            cell.setText(String.valueOf(d));
            if (y == selectedYear && m == selectedMonth && d == selectedDay) {
                GradientDrawable mark = new GradientDrawable();
                mark.setCornerRadius(8 * getResources().getDisplayMetrics().density);
                mark.setColor(SELECTED_COLOR);
                cell.setBackground(mark);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(y * 12 + m == shown ? Color.BLACK : Color.LTGRAY);
            }
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
