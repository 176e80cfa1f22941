/*
 * Carries a post's id and title, exposed read-only through getters.
 */
package com.org.lewenhealthy.model;

/**
 * 搜索联想中的帖子。
 */
public class V2SearchPostInfo {
    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
