/* Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang:wheelview, not served): a wheel of items, built on the platform NumberPicker. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items and formatter itself and shows each item's text through a platform NumberPicker,
 * unlike AndroidPicker's WheelView, which draws its items itself as a custom View.
 */
public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        refresh(0);
    }

    /**
     * Replaces the items; the selection moves to position 0.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        refresh(0);
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh(getValue());
    }

    /**
     * Selects the item equal to value, or the one whose text equals it; unknown values change
     * nothing.
     */
    public void setDefaultValue(Object value) {
        int index = findPosition(value);
        if (index >= 0) {
            setValue(index);
        }
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setValue(position);
        }
    }

    public int findPosition(Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || formatItem(item).equals(formatItem(value))) {
                return i;
            }
        }
        return -1;
    }

    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }

    public String formatItem(int position) {
        return position >= 0 && position < data.size() ? formatItem(data.get(position)) : "";
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    private void refresh(int position) {
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = formatItem(data.get(i));
        }
        // The displayed values must always be at least as many as the value range, so the old
        // array is dropped before the range shrinks.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.max(0, Math.min(position, texts.length - 1)));
    }
}
