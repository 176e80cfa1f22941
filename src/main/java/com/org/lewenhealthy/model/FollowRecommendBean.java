/*
 * Holds one suggested account with its identity and job fields, read-only through getters, plus a
 * checked flag that is the only value a caller can change once the object exists.
 */
package com.org.lewenhealthy.model;

/**
 * 推荐关注的用户。
 */
public class FollowRecommendBean {
    private long userId;
    private String username;
    private String nickname;
    private String realname;
    private String headImgUrl;
    private String workplace;
    private String department;
    private String title;
    private boolean checked;  // 列表勾选状态

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getWorkplace() {
        return workplace;
    }

    public String getDepartment() {
        return department;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this object's in-memory flag and does not send or save the choice; a new object
     * starts unchecked because a boolean field defaults to false.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
