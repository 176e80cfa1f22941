/*
 * Holds one post as a mutable Serializable bean, adding a BigDecimal price, a subtitle and a list
 * of V2ChapterInfo to fields whose names match those in V2PostDetailInfo. Every getter returns the
 * stored value and every setter stores its argument unchanged. Its counts, collectNum and viewNum
 * included, are boxed Long, so each reads as null until set, while V2PostDetailInfo keeps those
 * two as primitive long. Java serialization of an instance also walks the chapter list, the
 * sensitive map and their contents.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Serializing an instance works only if the runtime objects in chapterList and sensitive, and
 * their contents, are themselves Serializable. The declared List and Map types do not ensure this.
 */
public class V2PostInfo implements Serializable {
    private Long allowComments;
    private Long auditStatus;
    private String auditSubmitTime;
    private int categoryId;
    private int client;
    /**
     * This is boxed, so null means unset. Passing it to a primitive long parameter, such as
     * V2PostDetailInfo.setCollectNum, throws NullPointerException when it is null.
     */
    private Long collectNum;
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
     * The primitive flags start false. The isCollect/setCollect and isPraise/setPraise pairs
     * expose properties named collect and praise under JavaBeans naming.
     */
    private boolean isCollect;
    private int isDeleted;
    private boolean isPraise;
    private Long paid;
    private Long praiseNum;
    private Long publisher;
    private String publisherName;
    private Long recommend;
    private String releaseTimePeriod;
    private String removeTime;
    private Long removeUser;
    private Map<String, Object> sensitive;
    private Long shareNum;
    private Long sort;
    private String source;
    private Long status;
    private String summary;
    private String title;
    private String subTitle;
    private Long topicTagId;
    private String topicTagName;
    private String txFileId;
    private String updateTime;
    private Long updateUser;
    private String videoUrl;
    private Long viewNum;
    /**
     * BigDecimal keeps the price as an exact decimal, so values built from the strings "0.1" and
     * "0.2" add to exactly 0.3, which double cannot do. The field is null until set.
     */
    private BigDecimal price;
    private List<V2ChapterInfo> chapterList;

    /**
     * This returns the stored list itself, so a caller's edits to the chapters change this post.
     * It is null until set.
     */
    public List<V2ChapterInfo> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<V2ChapterInfo> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Compare prices with compareTo, because BigDecimal.equals treats 1.0 and 1.00 as different
     * since their scales differ, while compareTo returns 0 for them.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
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

    public Long getCollectNum() { return collectNum; }
    public void setCollectNum(Long value) { this.collectNum = value; }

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
     * This returns the stored map itself, and its Object values need a cast by the reader.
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


    /**
     * V2PostDetailInfo has no subTitle, price or chapterList field, so these three exist only on
     * this class.
     */
    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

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
     * This returns null, not 0, when the count was never set, so arithmetic on the result must
     * check for null first to avoid an unboxing NullPointerException.
     */
    public Long getViewNum() { return viewNum; }
    public void setViewNum(Long value) { this.viewNum = value; }
}
