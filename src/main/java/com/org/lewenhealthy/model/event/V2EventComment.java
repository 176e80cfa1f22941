/*
 * Carries a delete flag and a numeric post id, both set at construction, plus a reply count.
 */
package com.org.lewenhealthy.model.event;

/**
 * 评论删除
 */

public class V2EventComment {
    private boolean isDelete;
    private long postId;
    //评论数量
    private int replyCount;


    /**
     * The constructor leaves replyCount at 0, so callers that need a count must call setReplyCount
     * after building the object.
     */
    public V2EventComment(boolean isDelete, long postId) {
        this.isDelete = isDelete;
        this.postId = postId;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
