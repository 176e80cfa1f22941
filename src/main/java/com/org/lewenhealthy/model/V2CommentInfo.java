/*
 * Holds one comment record: who wrote it, its text, the ids linking it to a post and to a parent
 * comment, some counters, and a nested reply object, all kept in plain fields behind getters and
 * setters. Setters store the given value as is, so nulls and out-of-range codes pass through. Most
 * numbers are boxed Long and read null until set, while replyCount, userType and isPraise are
 * primitives that start at 0 or false.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

public class V2CommentInfo implements Serializable {
    private String commentTimePeriod;//<string> 时间段(刚刚, 几分钟前)
    private String commentUserAvatar;//<string> 用户头像
    private String commentUserName;//<string> 用户名称
    private String createTime;//<string> 评论时间
    private Long createUser;//<long> 创建用户
    private Long id;//<long> 评论id
    private String ipAddr;//<string> ip地址
    private String message;//<string> 评论消息
    /**
     * parentId and replyCommentId are separate fields; setting one never fills the other.
     */
    private Long parentId;//<long> 父级id(回复Id)
    private Long postId;//<long> 帖子id
    /**
     * praiseNum is a boxed Long, so adding to it, as in getPraiseNum() + 1, throws
     * NullPointerException when it is unset.
     */
    private Long praiseNum;//<long> 赞数
    private Long replyCommentId;//<long> 回复文章id
    /**
     * Stored as an int despite the note, so the count is limited to 2147483647 and reads 0 when
     * unset.
     */
    private int replyCount;//<long> 评论回复总数
    private String replyUserAvatar;//<string> 回复人头像
    private Long replyUserId;//<long> 回复人id
    private String replyUserName;//<string> 回复人用户名称
    private String updateTime;//<string> 修改时间
    private Long updateUser;//<integer> 修改人

    /**
     * Reads false until setPraise is called.
     */
    private boolean isPraise;
    /**
     * Java serialization of this object also writes replyBean, so whenever this field is non-null
     * its class must be serializable too, or writing fails with NotSerializableException.
     */
    private V2ReplyInfoBean replyBean;
    /**
     * An unset userType reads 0, which the note on this field lists as an ordinary user, and no
     * check keeps it within the four listed codes.
     */
    private int userType;//用户类型  0： 普通用户 1：医生 2：政务 3：官方

    public String getCommentTimePeriod() {
        return commentTimePeriod;
    }

    public void setCommentTimePeriod(String newCommentTimePeriod) {
        commentTimePeriod = newCommentTimePeriod;
    }

    public String getCommentUserAvatar() {
        return commentUserAvatar;
    }

    public void setCommentUserAvatar(String newCommentUserAvatar) {
        commentUserAvatar = newCommentUserAvatar;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String newCommentUserName) {
        commentUserName = newCommentUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String newCreateTime) {
        createTime = newCreateTime;
    }

    public Long getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Long newCreateUser) {
        createUser = newCreateUser;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long newId) {
        id = newId;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String newIpAddr) {
        ipAddr = newIpAddr;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String newMessage) {
        message = newMessage;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long newParentId) {
        parentId = newParentId;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long newPostId) {
        postId = newPostId;
    }

    public Long getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Long newPraiseNum) {
        praiseNum = newPraiseNum;
    }

    public Long getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(Long newReplyCommentId) {
        replyCommentId = newReplyCommentId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int newReplyCount) {
        replyCount = newReplyCount;
    }

    public String getReplyUserAvatar() {
        return replyUserAvatar;
    }

    public void setReplyUserAvatar(String newReplyUserAvatar) {
        replyUserAvatar = newReplyUserAvatar;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Long newReplyUserId) {
        replyUserId = newReplyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String newReplyUserName) {
        replyUserName = newReplyUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String newUpdateTime) {
        updateTime = newUpdateTime;
    }

    public Long getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(Long newUpdateUser) {
        updateUser = newUpdateUser;
    }

    /**
     * Returns the nested object itself, so changes made through it show in this comment.
     */
    public V2ReplyInfoBean getReplyBean() {
        return replyBean;
    }

    public void setReplyBean(V2ReplyInfoBean replyBean) {
        this.replyBean = replyBean;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
