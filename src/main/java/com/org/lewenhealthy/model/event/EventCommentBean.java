/*
 * An event pairing a post id with that post's comment count, both fixed at construction.
 */
package com.org.lewenhealthy.model.event;

/**
 * 评论数量
 */
public class EventCommentBean {
    private int commentNum;
    private long postId;

    public EventCommentBean(int commentNum, long postId) {
        this.commentNum = commentNum;
        this.postId = postId;
    }
}
