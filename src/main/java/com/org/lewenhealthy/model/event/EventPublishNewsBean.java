/*
 * Holds one publish result flag. The class has the same shape as EventPublishBBSBean, so the two
 * differ only by type.
 */
package com.org.lewenhealthy.model.event;

/**
 * V2发布资讯后,刷新列表
 */

public class EventPublishNewsBean {

    private boolean publishSuccess;

    public EventPublishNewsBean(boolean publishSuccess) {
        this.publishSuccess = publishSuccess;
    }

    public boolean isPublishSuccess() {
        return publishSuccess;
    }

    public void setPublishSuccess(boolean publishSuccess) {
        this.publishSuccess = publishSuccess;
    }
}
