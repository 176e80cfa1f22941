/*
 * Holds one like count as a long, which reads 0 when absent.
 */
package com.org.lewenhealthy.model;

/**
 * 直播点赞数。
 */
public class V2LivePraiseNumBean {
    private long praiseNum;

    public long getPraiseNum() {
        return praiseNum;
    }
}
