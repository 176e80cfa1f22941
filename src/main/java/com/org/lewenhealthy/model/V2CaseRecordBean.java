/*
 * Holds one page of case records: pages is the page count and records holds the items on this
 * page, which may be null.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 病历记录分页列表。
 */
public class V2CaseRecordBean {
    private int pages;
    private List<V2CaseRecordInfo> records;

    public int getPages() {
        return pages;
    }

    public List<V2CaseRecordInfo> getRecords() {
        return records;
    }
}
