/*
 * Carries a refresh flag from the constructor together with a follow status and a user id. The
 * latter two stay false and 0 until their setters run.
 */
package com.org.lewenhealthy.model.event;

/**
 * 关注返回信息
 */

public class V2EventFollow {

    /**
     * follow_status is independent of isRefresh, and setting one never changes the other.
     */
    private boolean follow_status;
    /*
    这里标识是否需要刷新列表
     */
    private boolean isRefresh;
    /*
  被关注用户的id
   */
    private long userId;

    public V2EventFollow(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isFollow_status() {
        return follow_status;
    }

    public void setFollow_status(boolean follow_status) {
        this.follow_status = follow_status;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
