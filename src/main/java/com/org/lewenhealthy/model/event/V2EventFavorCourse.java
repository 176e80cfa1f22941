/*
 * Carries a course id and a praise flag, both set by the constructor.
 */
package com.org.lewenhealthy.model.event;

/**
 * 点赞结果
 */

public class V2EventFavorCourse {

    private boolean praise;

    /**
     * The only constructor always overwrites this -1 initializer, so a built instance holds -1
     * only when the caller passes it.
     */
    private long courseId=-1;


    public V2EventFavorCourse(long courseId,boolean praise) {
        this.courseId = courseId;
        this.praise = praise;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
