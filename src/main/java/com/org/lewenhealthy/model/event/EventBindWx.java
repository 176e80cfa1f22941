/*
 * An event carrying the WeChat binding state, fixed at construction and read with isBind.
 */
package com.org.lewenhealthy.model.event;

/**
 * 微信绑定状态
 */
public class EventBindWx {
    private boolean bind;

    public EventBindWx(boolean bind) {
        this.bind = bind;
    }

    public boolean isBind() {
        return bind;
    }
}
