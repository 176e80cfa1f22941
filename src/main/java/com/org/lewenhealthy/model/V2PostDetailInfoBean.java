/*
 * Wraps a list of V2PostDetailInfo records together with int and long counters and a current-video
 * id and index, and each getter returns what its setter stored. Unlike its records, it does not
 * implement Serializable.
 */
package com.org.lewenhealthy.model;

import java.util.List;

public class V2PostDetailInfoBean {
    private int current;
    private String currentVideoId;
    private int currentVideoIndex;
    private List<V2PostDetailInfo> records;
    private long size;
    private int total;

    public int getCurrent() { return current; }
    public void setCurrent(int value) { this.current = value; }

    public String getCurrentVideoId() { return currentVideoId; }
    public void setCurrentVideoId(String value) { this.currentVideoId = value; }

    public int getCurrentVideoIndex() { return currentVideoIndex; }
    public void setCurrentVideoIndex(int value) { this.currentVideoIndex = value; }

    /**
     * This returns the stored list itself, which is null until set, so callers that iterate it
     * must check for null first.
     */
    public List<V2PostDetailInfo> getRecords() { return records; }
    public void setRecords(List<V2PostDetailInfo> value) { this.records = value; }

    public long getSize() { return size; }
    public void setSize(long value) { this.size = value; }

    public int getTotal() { return total; }
    public void setTotal(int value) { this.total = value; }
}
