/*
 * Holds one reply as a Serializable bean that stores and returns each value as given. It has its
 * own id; the post, parent and replied-to comment ids; the user names and avatars for both sides;
 * counts; and timestamps. Most ids and counts are boxed Long and read as null until set, while
 * isPraise and userType are primitives that default to false and 0.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

public class V2ReplyInfo implements Serializable {
    private String commentTimePeriod;
    private String commentUserAvatar;
    private String commentUserName;
    /**
     * Times are kept as strings in whatever form they were set, and nothing here parses or
     * validates them.
     */
    private String createTime;
    private Long createUser;
    private Long id;
    private String ipAddr;
    /**
     * isDeleted is a Long here, while V2PostDetailInfo keeps its isDeleted as an int, so values
     * moved between them need a conversion and a null check.
     */
    private Long isDeleted;
    /**
     * The accessor pair isPraise/setPraise gives the JavaBeans property the name praise, not
     * isPraise.
     */
    private boolean isPraise;
    private String message;
    /**
     * parentId and replyCommentId are separate fields, and this class neither ties one to the
     * other nor checks that either is set.
     */
    private Long parentId;
    private Long postId;
    private Long praiseNum;
    private Long replyCommentId;
    /**
     * A null replyCount must be checked before it is used as a number, since unboxing null throws
     * NullPointerException.
     */
    private Long replyCount;
    private String replyUserAvatar;
    private Long replyUserId;
    private String replyUserName;
    private Long status;
    private String updateTime;
    private Long updateUser;
    private int userType;

    public String getCommentTimePeriod() { return commentTimePeriod; }
    public void setCommentTimePeriod(String value) { this.commentTimePeriod = value; }

    public String getCommentUserAvatar() { return commentUserAvatar; }
    public void setCommentUserAvatar(String value) { this.commentUserAvatar = value; }

    public String getCommentUserName() { return commentUserName; }
    public void setCommentUserName(String value) { this.commentUserName = value; }

    public String getCreateTime() { return createTime; }
    public void setCreateTime(String value) { this.createTime = value; }

    public Long getCreateUser() { return createUser; }
    public void setCreateUser(Long value) { this.createUser = value; }

    public Long getId() { return id; }
    public void setId(Long value) { this.id = value; }

    public String getIpAddr() { return ipAddr; }
    public void setIpAddr(String value) { this.ipAddr = value; }

    public Long getIsDeleted() { return isDeleted; }
    public void setIsDeleted(Long value) { this.isDeleted = value; }

    public boolean isPraise() { return isPraise; }
    public void setPraise(boolean value) { this.isPraise = value; }

    public String getMessage() { return message; }
    public void setMessage(String value) { this.message = value; }

    public Long getParentId() { return parentId; }
    public void setParentId(Long value) { this.parentId = value; }

    public Long getPostId() { return postId; }
    public void setPostId(Long value) { this.postId = value; }

    public Long getPraiseNum() { return praiseNum; }
    public void setPraiseNum(Long value) { this.praiseNum = value; }

    public Long getReplyCommentId() { return replyCommentId; }
    public void setReplyCommentId(Long value) { this.replyCommentId = value; }

    public Long getReplyCount() { return replyCount; }
    public void setReplyCount(Long value) { this.replyCount = value; }

    public String getReplyUserAvatar() { return replyUserAvatar; }
    public void setReplyUserAvatar(String value) { this.replyUserAvatar = value; }

    public Long getReplyUserId() { return replyUserId; }
    public void setReplyUserId(Long value) { this.replyUserId = value; }

    public String getReplyUserName() { return replyUserName; }
    public void setReplyUserName(String value) { this.replyUserName = value; }

    public Long getStatus() { return status; }
    public void setStatus(Long value) { this.status = value; }

    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String value) { this.updateTime = value; }

    public Long getUpdateUser() { return updateUser; }
    public void setUpdateUser(Long value) { this.updateUser = value; }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
