/*
 * Holds one to-do item with read-only values; type is an int code, and createTime and
 * releaseTimePeriod stay as unparsed text.
 */
package com.org.lewenhealthy.model;

/**
 * 待办任务。
 */
public class TaskPageBean {
    private String id;
    /**
     * An absent type reads as 0, which is neither 1 nor 2.
     */
    private int type;  // 1 提醒 2 问卷
    private String title;
    private String description;
    private String createTime;
    private String releaseTimePeriod;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReleaseTimePeriod() {
        return releaseTimePeriod;
    }
}
