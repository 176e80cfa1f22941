/*
 * Holds one page of an order list: the total page count and that page's order records.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 订单分页列表。
 */
public class V2OrderInfoBean {
    private int pages;
    private List<V2OrderInfo> records;

    public int getPages() {
        return pages;
    }

    public List<V2OrderInfo> getRecords() {
        return records;
    }
}
