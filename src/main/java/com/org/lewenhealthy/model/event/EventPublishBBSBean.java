/*
 * Carries a single success flag, fixed at construction and changeable through its setter; it
 * matches EventPublishNewsBean field for field.
 */
package com.org.lewenhealthy.model.event;

/**
 * V2发布新帖后,刷新列表
 */

public class EventPublishBBSBean {

    private boolean publishSuccess;

    public EventPublishBBSBean(boolean publishSuccess) {
        this.publishSuccess = publishSuccess;
    }

    public boolean isPublishSuccess() {
        return publishSuccess;
    }

    public void setPublishSuccess(boolean publishSuccess) {
        this.publishSuccess = publishSuccess;
    }
}
