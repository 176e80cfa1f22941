/* Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang:wheelpicker, not served): hour and minute wheels, with their labels, for a layout. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeWheelLayout extends LinearLayout {
    private final WheelView hourWheelView;
    private final WheelView minuteWheelView;
    private final TextView hourLabelView;
    private final TextView minuteLabelView;
    private TimeEntity defaultValue;
    private OnTimeSelectedListener onTimeSelectedListener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        hourWheelView = new WheelView(context);
        minuteWheelView = new WheelView(context);
        hourLabelView = new TextView(context);
        minuteLabelView = new TextView(context);
        hourLabelView.setText("时");
        minuteLabelView.setText("分");
        addView(hourWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(hourLabelView);
        addView(minuteWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minuteLabelView);
        hourWheelView.setFormatter((Object item) -> String.format(Locale.getDefault(), "%02d", item));
        minuteWheelView.setFormatter((Object item) -> String.format(Locale.getDefault(), "%02d", item));
        hourWheelView.setData(range(23));
        minuteWheelView.setData(range(59));
        hourWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
        minuteWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    public TextView getHourLabelView() {
        return hourLabelView;
    }

    public TimeEntity getDefaultValue() {
        return defaultValue;
    }

    /**
     * Selects the time; the selection listener is not called for it.
     */
    public void setDefaultValue(TimeEntity defaultValue) {
        this.defaultValue = defaultValue;
        hourWheelView.setDefaultValue(defaultValue.getHour());
        minuteWheelView.setDefaultValue(defaultValue.getMinute());
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    private void notifySelected() {
        if (onTimeSelectedListener != null) {
            Integer hour = hourWheelView.getCurrentItem();
            Integer minute = minuteWheelView.getCurrentItem();
            // Second is always passed as 0, because this stub has only hour and minute wheels,
            // unlike AndroidPicker's TimeWheelLayout, which can also show a second wheel.
            onTimeSelectedListener.onTimeSelected(hour, minute, 0);
        }
    }

    private static List<Integer> range(int max) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            list.add(i);
        }
        return list;
    }
}
