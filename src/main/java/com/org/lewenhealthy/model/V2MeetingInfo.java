/*
 * Holds a room id and name as text plus an int status, all read-only.
 */
package com.org.lewenhealthy.model;

/**
 * 会议信息。
 */
public class V2MeetingInfo {
    private String roomId;
    private String roomName;
    private int status;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getStatus() {
        return status;
    }
}
