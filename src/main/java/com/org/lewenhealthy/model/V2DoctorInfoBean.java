/*
 * Holds one page of users: pages is the page count and records holds the V2DoctorInfo items,
 * possibly null.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 用户分页列表。
 */
public class V2DoctorInfoBean {
    private int pages;
    private List<V2DoctorInfo> records;

    public int getPages() {
        return pages;
    }

    public List<V2DoctorInfo> getRecords() {
        return records;
    }
}
