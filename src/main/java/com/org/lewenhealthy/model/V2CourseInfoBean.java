/*
 * Holds one page of courses: pages is the page count and records holds the V2CourseInfo items,
 * possibly null.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 课程分页列表。
 */
public class V2CourseInfoBean {
    private int pages;
    private List<V2CourseInfo> records;

    public int getPages() {
        return pages;
    }

    public List<V2CourseInfo> getRecords() {
        return records;
    }
}
