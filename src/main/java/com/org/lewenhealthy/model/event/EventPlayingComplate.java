/*
 * The screen field is public and unchecked, so values other than 0 and 1 pass through unchanged.
 */
package com.org.lewenhealthy.model.event;

public class EventPlayingComplate {
    public int screen;

    /**
     * 0-横屏
     * 1-竖屏
     */
    public EventPlayingComplate(int screen) {
        this.screen = screen;
    }
}
