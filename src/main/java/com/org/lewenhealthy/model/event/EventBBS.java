/*
 * An event object carrying a refresh flag, set once in the constructor.
 */
package com.org.lewenhealthy.model.event;

/**
 * 刷新我的帖子
 */
public class EventBBS {
    private boolean refresh;

    public EventBBS(boolean refresh) {
        this.refresh = refresh;
    }
}
