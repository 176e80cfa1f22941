/*
 * Holds one page of a like list: the total page count and that page's records.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 点赞分页列表。
 */
public class V2PraiseInfoBean {
    private int pages;
    private List<V2PraiseInfo> records;

    public int getPages() {
        return pages;
    }

    public List<V2PraiseInfo> getRecords() {
        return records;
    }
}
