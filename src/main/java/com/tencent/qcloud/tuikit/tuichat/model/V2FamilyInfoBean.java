/*
 * Wraps one page of patient profiles; records stays null unless filled in, so check it before
 * iterating.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.util.List;

/**
 * 就诊人列表（FAMILY_LIST 的分页数据）。
 */
public class V2FamilyInfoBean {
    private List<V2FamilyInfo> records;

    public List<V2FamilyInfo> getRecords() {
        return records;
    }
}
