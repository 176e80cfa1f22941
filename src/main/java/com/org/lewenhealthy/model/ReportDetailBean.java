/*
 * Holds a note and a picture string; "a.jpg,b.jpg".split(",") yields two entries, so check
 * pictures for null before splitting.
 */
package com.org.lewenhealthy.model;

/**
 * 上传的报告详情。
 */
public class ReportDetailBean {
    private String remark;
    private String pictures;  // 逗号分隔

    public String getRemark() {
        return remark;
    }

    public String getPictures() {
        return pictures;
    }
}
