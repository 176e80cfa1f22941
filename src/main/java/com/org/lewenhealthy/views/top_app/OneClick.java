/*
 * Debounce state for a single key, identified by methodName.
 */
package com.org.lewenhealthy.views.top_app;

/**
 * 一个按键的点击记录，用于防抖
 */
public class OneClick {
    /**
     * Clicks on the same key closer together than this are treated as repeats.
     */
    private static final long CLICK_DELAY_TIME = 1000;

    private final String methodName;
    private long lastClickTime = 0;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * True for a repeat inside the window (the click should be dropped); false otherwise, and then
     * this click starts a new window.
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        // After a click accepted at t, a click at t+800 ms is a repeat and one at t+1200 ms
        // passes, since rejected clicks do not reset the window. The first check always passes
        // because lastClickTime starts at 0.
        if (now - lastClickTime > CLICK_DELAY_TIME) {
            lastClickTime = now;
            return false;
        }
        return true;
    }
}
