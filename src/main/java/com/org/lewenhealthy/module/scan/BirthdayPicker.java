/*
 * Extends the library's DatePicker, setting the wheel's bounds in the constructor and letting
 * callers preset a date later through setDefaultValue.
 */
package com.org.lewenhealthy.module.scan;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

/**
 * 出生日期（就诊日期）选择：最早 100 年前，最晚今天，默认今天
 */
public class BirthdayPicker extends DatePicker {
    private static final int MAX_AGE = 100;

    public BirthdayPicker(Activity activity) {
        super(activity);
        DateEntity today = DateEntity.today();
        // setRange takes start, end and default; if today's year is Y the start is January 1 of
        // Y-100, and both end and default are today.
        wheelLayout.setRange(DateEntity.target(today.getYear() - MAX_AGE, 1, 1), today, today);
    }

    /**
     * Month 1-12; a date outside the range is moved to its nearest end.
     */
    public void setDefaultValue(int year, int month, int day) {
        wheelLayout.setDefaultValue(DateEntity.target(year, month, day));
    }
}
