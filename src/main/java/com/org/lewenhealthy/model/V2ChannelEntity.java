/*
 * Holds one channel: a numeric id plus a code and a display name as text, all read-only.
 */
package com.org.lewenhealthy.model;

/**
 * 资讯频道。
 */
public class V2ChannelEntity {
    private long id;
    private String channelCode;
    private String channelName;

    public long getId() {
        return id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }
}
