/*
 * Shows a single year wheel from START_YEAR up to next year, where next year's slot is labelled 全部
 * and stands for no year filter. The constructor hides the month and day wheels, installs a
 * formatter that swaps that label in, and sets the range with next year as the default. onOk then
 * hands the listener either the 全部 string or the picked year as an Integer.
 */
package com.org.lewenhealthy.module.scan;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.org.lewenhealthy.module.scan.date.YearPickedListener;

/**
 * 年份筛选：可选 START_YEAR 至今年，最后一项“全部”占着明年的位置
 */
public class YearPicker extends DatePicker {
    private static final int START_YEAR = 2000;
    private static final String ALL = "全部";
    /**
     * Today's year plus one, fixed at construction. Both the label swap and onOk compare the
     * wheel's year against it.
     */
    private final int allYear;
    private YearPickedListener yearPickedListener;

    public YearPicker(Activity activity) {
        super(activity);
        allYear = DateEntity.today().getYear() + 1;
        wheelLayout.getMonthWheelView().setVisibility(View.GONE);
        wheelLayout.getDayWheelView().setVisibility(View.GONE);
        wheelLayout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                return year == allYear ? ALL : year + "年";
            }

            @Override
            public String formatMonth(int month) {
                return String.valueOf(month);
            }

            @Override
            public String formatDay(int day) {
                return String.valueOf(day);
            }
        });
        // The third argument makes allYear the initial selection, so the wheel opens on 全部.
        wheelLayout.setRange(DateEntity.target(START_YEAR, 1, 1), DateEntity.target(allYear, 1, 1), DateEntity.target(allYear, 1, 1));
    }

    /**
     * Selects the year; next year's value selects "全部".
     */
    public void setDefaultValue(int year) {
        wheelLayout.setDefaultValue(DateEntity.target(year, 1, 1));
    }

    public void setOnDatePickedListener(YearPickedListener yearPickedListener) {
        this.yearPickedListener = yearPickedListener;
    }

    @Override
    protected void onOk() {
        if (yearPickedListener != null) {
            int year = wheelLayout.getSelectedYear();
            yearPickedListener.onDatePicked(year == allYear ? ALL : (Object) year);
        }
    }
}
