/*
 * Holds one praise record as a Serializable bean of plain fields, covering user, time, summary and
 * the post or comment ids it refers to, each set and read without checks. Its ids are boxed Long
 * and read as null until set, while type and categoryId are int and read as 0.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

public class V2PraiseInfo implements Serializable {
    private String action;
    private int categoryId;
    /**
     * commentId and postId are independent fields, and nothing here requires one of them to be
     * set, so both may be null.
     */
    private Long commentId;
    private String cover;
    private Long postId;
    private String praiseTime;
    private String praiseTimePeriod;
    private String praiseUserAvatar;
    private Long praiseUserId;
    private String praiseUserName;
    private String summary;
    /**
     * type is an int, so an unset type reads as 0 and cannot be told apart from a type set to 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAction() { return action; }
    public void setAction(String value) { this.action = value; }

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int value) { this.categoryId = value; }

    public Long getCommentId() { return commentId; }
    public void setCommentId(Long value) { this.commentId = value; }

    public String getCover() { return cover; }
    public void setCover(String value) { this.cover = value; }

    public Long getPostId() { return postId; }
    public void setPostId(Long value) { this.postId = value; }

    public String getPraiseTime() { return praiseTime; }
    public void setPraiseTime(String value) { this.praiseTime = value; }

    public String getPraiseTimePeriod() { return praiseTimePeriod; }
    public void setPraiseTimePeriod(String value) { this.praiseTimePeriod = value; }

    public String getPraiseUserAvatar() { return praiseUserAvatar; }
    public void setPraiseUserAvatar(String value) { this.praiseUserAvatar = value; }

    public Long getPraiseUserId() { return praiseUserId; }
    public void setPraiseUserId(Long value) { this.praiseUserId = value; }

    public String getPraiseUserName() { return praiseUserName; }
    public void setPraiseUserName(String value) { this.praiseUserName = value; }

    public String getSummary() { return summary; }
    public void setSummary(String value) { this.summary = value; }
}
