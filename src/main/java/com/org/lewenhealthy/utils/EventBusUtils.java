/*
 * An eager singleton that posts app-wide events to EventBus's default bus. Only subscribers
 * registered at the time of posting receive them.
 */
package com.org.lewenhealthy.utils;

import com.org.lewenhealthy.module.bean.MessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用内事件的统一发送
 */
public class EventBusUtils {
    private static final EventBusUtils eventBusUtils = new EventBusUtils();

    public static EventBusUtils getEventBusUtils() {
        return eventBusUtils;
    }

    /**
     * Tells listening screens that there are new messages or tasks; the home list reloads on the
     * message "1".
     */
    public void onNewMessages() {
        EventBus.getDefault().post(new MessageBean("1"));
    }
}
