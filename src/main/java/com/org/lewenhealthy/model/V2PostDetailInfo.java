/*
 * Holds one post's detail as a mutable bean, where each private field has a getter and setter that
 * store and return the value as given, with no checks, defaults or derived values. Counts, ids and
 * flags mix boxed and primitive types, so some read as null when never set and others read as 0 or
 * false. Because it is Serializable, Java serialization carries a whole instance, including the
 * sensitive map and the reject-reason list it points to. V2PostDetailInfoBean carries a list of
 * these objects.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance succeeds only if the objects held in sensitive and
 * rejectReasonList, and every value inside them, are Serializable at runtime. The declared Map and
 * List types do not require this.
 */
public class V2PostDetailInfo implements Serializable {
    private Long allowComments;
    private Long auditStatus;
    private String auditSubmitTime;
    private int categoryId;
    private int client;
    /**
     * This is a primitive long, so an unset count reads as 0, while commentNum, praiseNum and
     * shareNum are Long and read as null. viewNum below follows the same primitive rule.
     */
    private long collectNum;
    private Long commentNum;
    private Long communityId;
    private String communityName;
    private String content;
    private String cover;
    private String verticalCover;
    private String createTime;
    private Long createUser;
    private String createUserName;
    private int displayStyle;
    private Long id;
    /**
     * isCollect, isPraise and isFollow are primitive and start false. Their accessors drop the is
     * prefix from the field name, so under JavaBeans naming the property is collect, praise or
     * follow, not the field name.
     */
    private boolean isCollect;
    /**
     * isDeleted is an int, unlike the boolean flags beside it, so any integer can be stored. This
     * class does not map it to true or false.
     */
    private int isDeleted;
    private boolean isPraise;
    private Long paid;
    private Long praiseNum;
    private Long publisher;
    private String publisherName;
    private String publisherAvatar;
    private String publisherTitle;
    private int publisherUserType;
    private Long recommend;
    private String releaseTimePeriod;
    private String removeTime;
    private Long removeUser;
    /**
     * The map's values are typed Object, so a reader must cast each entry, and nothing in this
     * class limits what they hold.
     */
    private Map<String, Object> sensitive;
    private Long shareNum;
    private Long sort;
    private String source;
    private Long status;
    private String summary;
    private String title;
    private Long topicTagId;
    private String topicTagName;
    private String txFileId;
    private String updateTime;
    private Long updateUser;
    private String videoUrl;
    private long viewNum;
    private int userType;
    private String disclaimer;
    private boolean isFollow;
    /**
     * This stays null until set, and nothing here turns it into an empty list.
     */
    private List<String> rejectReasonList;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getPublisherUserType() {
        return publisherUserType;
    }

    public void setPublisherUserType(int publisherUserType) {
        this.publisherUserType = publisherUserType;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public Long getAllowComments() { return allowComments; }
    public void setAllowComments(Long value) { this.allowComments = value; }

    public Long getAuditStatus() { return auditStatus; }
    public void setAuditStatus(Long value) { this.auditStatus = value; }

    public String getAuditSubmitTime() { return auditSubmitTime; }
    public void setAuditSubmitTime(String value) { this.auditSubmitTime = value; }

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int value) { this.categoryId = value; }

    public int getClient() { return client; }
    public void setClient(int value) { this.client = value; }

    /**
     * Because it takes a primitive, this setter throws NullPointerException when handed a null
     * Long, such as an unset V2PostInfo.getCollectNum(). Java unboxes the argument before the
     * call.
     */
    public long getCollectNum() { return collectNum; }
    public void setCollectNum(long value) { this.collectNum = value; }

    public Long getCommentNum() { return commentNum; }
    public void setCommentNum(Long value) { this.commentNum = value; }

    public Long getCommunityId() { return communityId; }
    public void setCommunityId(Long value) { this.communityId = value; }

    public String getCommunityName() { return communityName; }
    public void setCommunityName(String value) { this.communityName = value; }

    public String getContent() { return content; }
    public void setContent(String value) { this.content = value; }

    public String getCover() { return cover; }
    public void setCover(String value) { this.cover = value; }

    public String getVerticalCover() {
        return verticalCover;
    }

    public void setVerticalCover(String verticalCover) {
        this.verticalCover = verticalCover;
    }

    public String getCreateTime() { return createTime; }
    public void setCreateTime(String value) { this.createTime = value; }

    public Long getCreateUser() { return createUser; }
    public void setCreateUser(Long value) { this.createUser = value; }

    public String getCreateUserName() { return createUserName; }
    public void setCreateUserName(String value) { this.createUserName = value; }

    public int getDisplayStyle() { return displayStyle; }
    public void setDisplayStyle(int value) { this.displayStyle = value; }

    public Long getId() { return id; }
    public void setId(Long value) { this.id = value; }

    /**
     * The getter is named isCollect rather than getCollect because the field is a primitive
     * boolean, and setCollect is its paired setter.
     */
    public boolean isCollect() { return isCollect; }
    public void setCollect(boolean collect) { isCollect = collect; }

    public boolean isPraise() { return isPraise; }
    public void setPraise(boolean praise) { isPraise = praise; }

    public int getIsDeleted() { return isDeleted; }
    public void setIsDeleted(int value) { this.isDeleted = value; }

    public Long getPaid() { return paid; }
    public void setPaid(Long value) { this.paid = value; }

    public Long getPraiseNum() { return praiseNum; }
    public void setPraiseNum(Long value) { this.praiseNum = value; }

    public Long getPublisher() { return publisher; }
    public void setPublisher(Long value) { this.publisher = value; }

    public String getPublisherName() { return publisherName; }
    public void setPublisherName(String value) { this.publisherName = value; }

    public Long getRecommend() { return recommend; }
    public void setRecommend(Long value) { this.recommend = value; }

    public String getReleaseTimePeriod() { return releaseTimePeriod; }
    public void setReleaseTimePeriod(String value) { this.releaseTimePeriod = value; }

    public String getRemoveTime() { return removeTime; }
    public void setRemoveTime(String value) { this.removeTime = value; }

    public Long getRemoveUser() { return removeUser; }
    public void setRemoveUser(Long value) { this.removeUser = value; }

    /**
     * This returns the stored map itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public Map<String, Object> getSensitive() { return sensitive; }
    public void setSensitive(Map<String, Object> value) { this.sensitive = value; }

    public Long getShareNum() { return shareNum; }
    public void setShareNum(Long value) { this.shareNum = value; }

    public Long getSort() { return sort; }
    public void setSort(Long value) { this.sort = value; }

    public String getSource() { return source; }
    public void setSource(String value) { this.source = value; }

    public Long getStatus() { return status; }
    public void setStatus(Long value) { this.status = value; }

    public String getSummary() { return summary; }
    public void setSummary(String value) { this.summary = value; }

    public String getTitle() { return title; }
    public void setTitle(String value) { this.title = value; }

    public Long getTopicTagId() { return topicTagId; }
    public void setTopicTagId(Long value) { this.topicTagId = value; }

    public String getTopicTagName() { return topicTagName; }
    public void setTopicTagName(String value) { this.topicTagName = value; }

    public String getTxFileId() { return txFileId; }
    public void setTxFileId(String value) { this.txFileId = value; }

    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String value) { this.updateTime = value; }

    public Long getUpdateUser() { return updateUser; }
    public void setUpdateUser(Long value) { this.updateUser = value; }

    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String value) { this.videoUrl = value; }

    /**
     * This returns 0, not null, for a post whose view count was never set, so callers cannot tell
     * a missing count from a real zero.
     */
    public long getViewNum() { return viewNum; }
    public void setViewNum(long value) { this.viewNum = value; }

    public String getPublisherAvatar() {
        return publisherAvatar;
    }

    public void setPublisherAvatar(String publisherAvatar) {
        this.publisherAvatar = publisherAvatar;
    }

    public String getPublisherTitle() {
        return publisherTitle;
    }

    public void setPublisherTitle(String publisherTitle) {
        this.publisherTitle = publisherTitle;
    }

    /**
     * Like isCollect, this accessor pair names the JavaBeans property follow.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * This returns the stored list itself, so adding to it changes this post. It is null until
     * setRejectReasonList runs.
     */
    public List<String> getRejectReasonList() {
        return rejectReasonList;
    }

    public void setRejectReasonList(List<String> rejectReasonList) {
        this.rejectReasonList = rejectReasonList;
    }
}
