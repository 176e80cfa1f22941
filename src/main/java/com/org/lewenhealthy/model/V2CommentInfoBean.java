/*
 * Holds one page of comments: pages is the page count and records holds the V2CommentInfo items,
 * possibly null.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 评论分页列表。
 */
public class V2CommentInfoBean {
    private int pages;
    private List<V2CommentInfo> records;

    public int getPages() {
        return pages;
    }

    public List<V2CommentInfo> getRecords() {
        return records;
    }
}
