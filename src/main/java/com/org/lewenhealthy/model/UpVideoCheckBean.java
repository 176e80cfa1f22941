/*
 * Collects four strings and two ints for one upload step, and each accessor pair stores and
 * returns its value unchanged.
 */
package com.org.lewenhealthy.model;

/**
 * 视频上传提审实体类
 */
public class UpVideoCheckBean {

    private String coverPath;
    private String fileMd5;

    private String lock;
    /**
     * chunkCurr and totalSize are ints that read 0 until set and top out at 2147483647. Neither is
     * checked against the other, so chunkCurr may exceed totalSize.
     */
    private int chunkCurr;
    private int totalSize;

    private String viewPath;

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public int getChunkCurr() {
        return chunkCurr;
    }

    public void setChunkCurr(int chunkCurr) {
        this.chunkCurr = chunkCurr;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public String getViewPath() {
        return viewPath;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath;
    }
}
