/*
 * Groups the results of one search across six kinds of content. Users come as V2DoctorInfo, while
 * posts, videos, live items, communities and courses all share the V2CommonBean.DataDTO type. Each
 * list is a plain field with a getter and setter, and nothing here is computed or checked.
 */
package com.org.lewenhealthy.model;

import java.util.List;

public class V2SearchAllBean {

    /**
     * Every list stays null until its setter runs, so readers must handle null as well as an empty
     * list.
     */
    private List<V2DoctorInfo> userList;
    private List<V2CommonBean.DataDTO> postList;
    private List<V2CommonBean.DataDTO> videoList;
    private List<V2CommonBean.DataDTO> liveList;
    private List<V2CommonBean.DataDTO> communityList;
    private List<V2CommonBean.DataDTO> courseList;

    public List<V2DoctorInfo> getUserList() {
        return userList;
    }

    /**
     * Stores the caller's list reference as is, so later changes made to that list show through
     * this bean; the other setters behave the same way.
     */
    public void setUserList(List<V2DoctorInfo> userList) {
        this.userList = userList;
    }

    public List<V2CommonBean.DataDTO> getPostList() {
        return postList;
    }

    public void setPostList(List<V2CommonBean.DataDTO> postList) {
        this.postList = postList;
    }

    public List<V2CommonBean.DataDTO> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<V2CommonBean.DataDTO> videoList) {
        this.videoList = videoList;
    }

    public List<V2CommonBean.DataDTO> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<V2CommonBean.DataDTO> liveList) {
        this.liveList = liveList;
    }

    public List<V2CommonBean.DataDTO> getCommunityList() {
        return communityList;
    }

    public void setCommunityList(List<V2CommonBean.DataDTO> communityList) {
        this.communityList = communityList;
    }

    public List<V2CommonBean.DataDTO> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<V2CommonBean.DataDTO> courseList) {
        this.courseList = courseList;
    }


}
