/*
 * Holds the patient profiles as records, which may be null.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 就诊人列表。
 */
public class V2FamilyInfoBean {
    private List<V2FamilyInfo> records;

    public List<V2FamilyInfo> getRecords() {
        return records;
    }
}
