/*
 * An event carrying a refresh flag for patient changes, fixed at construction and read with
 * isRefresh.
 */
package com.org.lewenhealthy.model.event;

/**
 * 就诊人有变动
 */
public class EventFamily {
    private boolean refresh;

    public EventFamily(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
