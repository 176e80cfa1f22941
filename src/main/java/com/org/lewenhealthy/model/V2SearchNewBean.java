/*
 * Collects search results in four typed lists: users as V2DoctorInfo, posts as V2SearchPostInfo,
 * topics as V2TagBean and courses as V2CourseInfo. Unlike V2SearchAllBean, each category has its
 * own element type. Every list is null until it is set, and each setter keeps the passed
 * reference.
 */
package com.org.lewenhealthy.model;

import java.util.List;

public class V2SearchNewBean {

    private List<V2DoctorInfo> userSearchInfo;
    private List<V2SearchPostInfo> postSearchInfo;
    /**
     * Topics reuse V2TagBean, so each entry carries that class's counters, cover and join state.
     */
    private List<V2TagBean> topicSearchInfo;
    private List<V2CourseInfo> courseSearchInfo;

    public List<V2DoctorInfo> getUserSearchInfo() {
        return userSearchInfo;
    }

    public void setUserSearchInfo(List<V2DoctorInfo> userSearchInfo) {
        this.userSearchInfo = userSearchInfo;
    }

    public List<V2SearchPostInfo> getPostSearchInfo() {
        return postSearchInfo;
    }

    public void setPostSearchInfo(List<V2SearchPostInfo> postSearchInfo) {
        this.postSearchInfo = postSearchInfo;
    }

    public List<V2TagBean> getTopicSearchInfo() {
        return topicSearchInfo;
    }

    public void setTopicSearchInfo(List<V2TagBean> topicSearchInfo) {
        this.topicSearchInfo = topicSearchInfo;
    }

    public List<V2CourseInfo> getCourseSearchInfo() {
        return courseSearchInfo;
    }

    public void setCourseSearchInfo(List<V2CourseInfo> courseSearchInfo) {
        this.courseSearchInfo = courseSearchInfo;
    }
}
