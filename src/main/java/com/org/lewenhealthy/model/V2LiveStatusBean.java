/*
 * Holds the state of one live room, read-only: ids and the creator as longs, status as text while
 * liveType is an int, plus display fields for the cover, the creator and the workplace.
 */
package com.org.lewenhealthy.model;

/**
 * 直播间状态。
 */
public class V2LiveStatusBean {
    private long id;
    /**
     * id and postId are distinct longs; neither is computed from the other.
     */
    private long postId;
    private String title;
    private String roomName;
    /**
     * status is a String, so compare it with equals; liveType is a separate int code.
     */
    private String status;
    private int liveType;
    private String fileCover;
    private long createUser;
    private String createUserName;
    private String hospitalName;
    private String departmentName;
    private boolean focus;  // 已关注主播

    public long getId() {
        return id;
    }

    public long getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStatus() {
        return status;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getFileCover() {
        return fileCover;
    }

    public long getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public boolean getFocus() {
        return focus;
    }
}
