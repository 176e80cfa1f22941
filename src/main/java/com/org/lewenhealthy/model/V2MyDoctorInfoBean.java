/*
 * Holds the V2MyDoctorInfo entries as records, which may be null.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 我的医生列表。
 */
public class V2MyDoctorInfoBean {
    private List<V2MyDoctorInfo> records;

    public List<V2MyDoctorInfo> getRecords() {
        return records;
    }
}
