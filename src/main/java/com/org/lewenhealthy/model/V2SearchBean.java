/*
 * Holds one page of search results together with the figures that describe the paging: current
 * page, page size, total hits, page count and a limit, plus two count settings and a sort order
 * array. The hits themselves are a list of the nested Record type, which carries only an id and a
 * title. All members are plain fields with accessors, and no value is derived from another here.
 */
package com.org.lewenhealthy.model;

import java.util.List;

public class V2SearchBean {

    private String countId;
    /**
     * current, size, total and pages are stored independently, and nothing here keeps pages in
     * step with total and size, so code that changes one must set the others itself.
     */
    private long current;
    private long maxLimit;
    private boolean optimizeCountSql;
    private int pages;
    private boolean searchCount;
    private long size;
    private long total;
    private String[] orders;
    private List<Record> records;

    public String getCountId() {
        return countId;
    }

    public void setCountId(String value) {
        this.countId = value;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long value) {
        this.current = value;
    }

    public long getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(long value) {
        this.maxLimit = value;
    }

    public boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean value) {
        this.optimizeCountSql = value;
    }

    public String[] getOrders() {
        return orders;
    }

    public void setOrders(String[] value) {
        this.orders = value;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int value) {
        this.pages = value;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> value) {
        this.records = value;
    }

    public boolean getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean value) {
        this.searchCount = value;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long value) {
        this.size = value;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long value) {
        this.total = value;
    }

    /**
     * Record is a static nested class, so instances can be created without an enclosing
     * V2SearchBean; both of its fields start null.
     */
    public static class Record {
        private String id;
        private String title;

        public String getid() {
            return id;
        }

        public void setid(String value) {
            this.id = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String value) {
            this.title = value;
        }
    }


}
