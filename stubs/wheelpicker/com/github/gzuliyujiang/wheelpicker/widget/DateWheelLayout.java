/* Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang:wheelpicker, not served): year, month and day wheels kept inside a date range. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter dateFormatter;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        yearWheelView = new WheelView(context);
        monthWheelView = new WheelView(context);
        dayWheelView = new WheelView(context);
        for (WheelView wheel : new WheelView[]{yearWheelView, monthWheelView, dayWheelView}) {
            addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        applyFormatters();
        yearWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> changeMonths());
        monthWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> changeDays());
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 50, 1, 1), DateEntity.target(today.getYear() + 50, 12, 31), today);
    }

    /**
     * Limits the wheels to start..end (inclusive) and selects defaultValue, or start when it is
     * null.
     */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        List<Integer> years = new ArrayList<>();
        for (int y = startValue.getYear(); y <= endValue.getYear(); y++) {
            years.add(y);
        }
        yearWheelView.setData(years);
        setDefaultValue(defaultValue != null ? defaultValue : startValue);
    }

    /**
     * Selects the date, clamped into the range.
     */
    public void setDefaultValue(DateEntity value) {
        yearWheelView.setDefaultValue(clamp(value.getYear(), startValue.getYear(), endValue.getYear()));
        fillMonths(value.getMonth());
        fillDays(value.getDay());
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        applyFormatters();
    }

    /**
     * When true (default) a change of year or month moves the lower wheels back to their first
     * item; when false they keep their value as far as the new range allows.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public WheelView getMonthWheelView() {
        return monthWheelView;
    }

    public WheelView getDayWheelView() {
        return dayWheelView;
    }

    public int getSelectedYear() {
        Integer year = yearWheelView.getCurrentItem();
        return year == null ? 0 : year;
    }

    public int getSelectedMonth() {
        Integer month = monthWheelView.getCurrentItem();
        return month == null ? 0 : month;
    }

    public int getSelectedDay() {
        Integer day = dayWheelView.getCurrentItem();
        return day == null ? 0 : day;
    }

    private void changeMonths() {
        fillMonths(resetWhenLinkage ? 0 : getSelectedMonth());
        changeDays();
    }

    private void changeDays() {
        fillDays(resetWhenLinkage ? 0 : getSelectedDay());
    }

    private void fillMonths(int selected) {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setData(range(min, max));
        monthWheelView.setDefaultValue(clamp(selected, min, max));
    }

    private void fillDays(int selected) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        dayWheelView.setData(range(min, max));
        dayWheelView.setDefaultValue(clamp(selected, min, max));
    }

    /**
     * Setting a formatter redraws the wheel's texts and keeps its selection.
     */
    private void applyFormatters() {
        yearWheelView.setFormatter((Object item) -> format(0, (Integer) item));
        monthWheelView.setFormatter((Object item) -> format(1, (Integer) item));
        dayWheelView.setFormatter((Object item) -> format(2, (Integer) item));
    }

    private String format(int field, int value) {
        if (dateFormatter != null) {
            return field == 0 ? dateFormatter.formatYear(value) : field == 1 ? dateFormatter.formatMonth(value) : dateFormatter.formatDay(value);
        }
        return value + (field == 0 ? "年" : field == 1 ? "月" : "日");
    }

    private static List<Integer> range(int min, int max) {
        List<Integer> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            list.add(i);
        }
        return list;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
