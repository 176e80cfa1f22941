/*
 * Carries one live-stream list entry with read-only values; livetime and signs are kept as
 * strings, not numbers.
 */
package com.org.lewenhealthy.model;

/**
 * 直播列表项。
 */
public class LiveRecentBean {
    private String title;
    private String username;
    private String thumb;
    private String livetime;  // 秒
    /**
     * signs is a String, so test it with "1".equals(signs) rather than ==, which compares
     * identity.
     */
    private String signs;  // 1 预告 2 直播中 其他 已结束
    private boolean focus;

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLivetime() {
        return livetime;
    }

    public String getSigns() {
        return signs;
    }

    public boolean isFocus() {
        return focus;
    }
}
