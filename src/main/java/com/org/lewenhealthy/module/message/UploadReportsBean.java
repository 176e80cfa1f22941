/*
 * Picture list and remark of an uploaded report, exposed through getters only.
 */
package com.org.lewenhealthy.module.message;

/**
 * 消息中上传的报告。
 */
public class UploadReportsBean {
    private String pictures;  // 逗号分隔
    private String remark;

    public String getPictures() {
        return pictures;
    }

    public String getRemark() {
        return remark;
    }
}
