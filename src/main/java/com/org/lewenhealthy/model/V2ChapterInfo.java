/*
 * Holds one chapter record as plain fields: String ids, user names and times, boxed Long numbers,
 * and an int playing state, each behind a getter and setter that only read or write it. Because
 * every field is a String, a Long or an int, default Java serialization can write the whole
 * object. The boxed Long fields read null until set, so code that unboxes them must check first.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

public class V2ChapterInfo implements Serializable {
    /**
     * Times are stored as text without parsing.
     */
    private String createTime;
    private String createUser;
    /**
     * The id is a String while courseId and remoteChapterId are Long, so comparing them needs a
     * conversion.
     */
    private String id;
    /**
     * isDeleted, publishStatus and status are Long codes, not booleans. A null value means unset,
     * and unboxing it, as in getStatus() == 1, throws NullPointerException.
     */
    private Long isDeleted;
    private String number;
    private Long publishStatus;
    private String publishTime;
    private Long remoteChapterId;
    private String removeTime;
    private Long removeUser;
    /**
     * second and sort are boxed too, so sorting chapters by getSort() must handle null before
     * comparing.
     */
    private Long second;
    private Long sort;
    private Long status;
    private String title;
    private String txFileId;
    private String updateTime;
    private String updateUser;
    private Long courseId;
    private String publisher;//发布者用户id
    private String videoUrl;


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String newCreateTime) {
        createTime = newCreateTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String newCreateUser) {
        createUser = newCreateUser;
    }

    /**
     * The accessor pair is spelled getid and setid with a lowercase i, so callers must use those
     * exact names.
     */
    public String getid() {
        return id;
    }

    public void setid(String newId) {
        id = newId;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long newIsDeleted) {
        isDeleted = newIsDeleted;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String newNumber) {
        number = newNumber;
    }

    public Long getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(Long newPublishStatus) {
        publishStatus = newPublishStatus;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String newPublishTime) {
        publishTime = newPublishTime;
    }

    public Long getRemoteChapterId() {
        return remoteChapterId;
    }

    public void setRemoteChapterId(Long newRemoteChapterId) {
        remoteChapterId = newRemoteChapterId;
    }

    public String getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(String newRemoveTime) {
        removeTime = newRemoveTime;
    }

    public Long getRemoveUser() {
        return removeUser;
    }

    public void setRemoveUser(Long newRemoveUser) {
        removeUser = newRemoveUser;
    }

    public Long getSecond() {
        return second;
    }

    public void setSecond(Long newSecond) {
        second = newSecond;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long newSort) {
        sort = newSort;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long newStatus) {
        status = newStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String newTitle) {
        title = newTitle;
    }

    public String getTxFileId() {
        return txFileId;
    }

    public void setTxFileId(String newTxFileId) {
        txFileId = newTxFileId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String newUpdateTime) {
        updateTime = newUpdateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String newUpdateUser) {
        updateUser = newUpdateUser;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * Declared between the publisher accessors. As a primitive int it starts at 0 on each new
     * instance and changes only through setPlayingState.
     */
    private int playingState;

    public int getPlayingState() {
        return playingState;
    }

    public void setPlayingState(int playingState) {
        this.playingState = playingState;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
