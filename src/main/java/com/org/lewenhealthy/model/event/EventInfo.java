/*
 * An event carrying a refresh flag, set once by its constructor.
 */
package com.org.lewenhealthy.model.event;

/**
 * 个人信息已修改
 */
public class EventInfo {
    private boolean refresh;

    public EventInfo(boolean refresh) {
        this.refresh = refresh;
    }
}
