/*
 * Pairs a name with a remark; both have setters, so a caller can build one up field by field.
 */
package com.org.lewenhealthy.model;

/**
 * 治疗记录中的一项。
 */
public class V2HIMInfo {
    private String name;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
