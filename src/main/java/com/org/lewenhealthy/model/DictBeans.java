/*
 * One dictionary entry as Gson reads it: a key, its display value and a remark, all read-only
 * strings.
 */
package com.org.lewenhealthy.model;

/**
 * 字典项。
 */
public class DictBeans {
    private String dictKey;
    private String dictValue;
    private String remark;

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getRemark() {
        return remark;
    }
}
