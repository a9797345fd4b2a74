// A stand-in for CalendarView (com.haibin.calendarview), which no registry serves as a jar: a month grid with the
// scheme-marked days in their colour, ‹ › to change month, a tap on a day selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method, because months go back and forth without limit; the
         * library calls it when a date falls outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = getCurYear(), month = getCurMonth(), selected = getCurDay();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        build();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) {
        selectListener = l;
    }

    public void setOnYearChangeListener(OnYearChangeListener l) {
        yearListener = l;
    }

    /** Replaces every mark; keys are Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map;
        build();
    }

    /** As a tap on that day (month 1-12): shows its month and calls onCalendarSelect(day, true). */
    public void selectDate(int y, int m, int d) {
        show(y, m, d);
        if (selectListener != null) selectListener.onCalendarSelect(day(y, m, d), true);
    }

    private void move(int months) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1 + months, 1);
        show(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, 1);
        if (selectListener != null) selectListener.onCalendarSelect(day(year, month, 1), false);
    }

    private void show(int y, int m, int d) {
        if (y != year && yearListener != null) yearListener.onYearChange(y);
        year = y;
        month = m;
        selected = d;
        build();
    }

    /** The marked Calendar of that day, or a plain one. */
    private Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        Calendar s = schemes.get(c.toString());
        return s != null ? s : c;
    }

    private void build() {
        removeAllViews();
        LinearLayout bar = row();
        cell(bar, "‹").setOnClickListener(v -> move(-1));
        cell(bar, year + "年" + month + "月");
        cell(bar, "›").setOnClickListener(v -> move(1));
        LinearLayout week = row();
        for (String w : "日一二三四五六".split("")) cell(week, w);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        int skip = c.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < skip + days; i += 7) {
            LinearLayout r = row();
            for (int j = 0; j < 7; j++) {
                final int d = i + j - skip + 1;
                if (d < 1 || d > days) {
                    cell(r, "");
                    continue;
                }
                Calendar cal = day(year, month, d);
                TextView t = cell(r, "" + d);
                if (cal.getScheme() != null) {
                    t.setBackgroundColor(cal.getSchemeColor());
                    t.setTextColor(Color.WHITE);
                }
                if (d == selected) t.setTypeface(Typeface.DEFAULT_BOLD);
                t.setOnClickListener(v -> selectDate(year, month, d));
            }
        }
    }

    private LinearLayout row() {
        LinearLayout r = new LinearLayout(getContext());
        addView(r, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return r;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 12, 0, 12);
        row.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return t;
    }
}
