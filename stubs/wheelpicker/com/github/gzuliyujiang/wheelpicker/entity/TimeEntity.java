/* Stand-in for AndroidPicker's TimeEntity (com.github.gzuliyujiang:wheelpicker, not served): a time of day. */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class TimeEntity implements Serializable {
    private int hour;
    private int minute;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
