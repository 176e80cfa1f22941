/*
 * Wraps a list of V2ReplyInfo records with counters and options, each stored and returned as set.
 * Because it implements Serializable, the records and the orders array are written along with it.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;
import java.util.List;

public class V2ReplyInfoBean implements Serializable {
    private String countId;
    private int current;
    private long maxLimit;
    private boolean optimizeCountSql;
    /**
     * getOrders returns this array itself, not a copy, so changing an element through the returned
     * array changes this object.
     */
    private String[] orders;
    private long pages;
    private List<V2ReplyInfo> records;
    private boolean searchCount;
    private long size;
    /**
     * total is an int while size, pages and maxLimit are long, so total cannot hold a count above
     * Integer.MAX_VALUE.
     */
    private int total;

    public String getCountId() { return countId; }
    public void setCountId(String value) { this.countId = value; }

    public int getCurrent() { return current; }
    public void setCurrent(int value) { this.current = value; }

    public long getMaxLimit() { return maxLimit; }
    public void setMaxLimit(long value) { this.maxLimit = value; }

    /**
     * These boolean getters use the get prefix, which JavaBeans also accepts, so the properties
     * are named optimizeCountSql and searchCount.
     */
    public boolean getOptimizeCountSql() { return optimizeCountSql; }
    public void setOptimizeCountSql(boolean value) { this.optimizeCountSql = value; }

    public String[] getOrders() { return orders; }
    public void setOrders(String[] value) { this.orders = value; }

    public long getPages() { return pages; }
    public void setPages(long value) { this.pages = value; }

    public List<V2ReplyInfo> getRecords() { return records; }
    public void setRecords(List<V2ReplyInfo> value) { this.records = value; }

    public boolean getSearchCount() { return searchCount; }
    public void setSearchCount(boolean value) { this.searchCount = value; }

    public long getSize() { return size; }
    public void setSize(long value) { this.size = value; }

    public int getTotal() { return total; }
    public void setTotal(int value) { this.total = value; }
}
