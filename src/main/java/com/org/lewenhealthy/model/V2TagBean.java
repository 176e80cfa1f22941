/*
 * Describes one topic: its id, title, introduction and cover, two article counters, a member count
 * and whether the current user has joined. It implements Serializable, so instances can go through
 * Java object serialization. All of its fields are primitives or String, which serialize directly.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

public class V2TagBean implements Serializable {

    private long articleCount;
    private long articleViewNum;
    private String cover;
    private long id;
    private String introduction;
    /**
     * This field is read through isJoin() and written through setJoin(), so tools that map
     * properties by accessor name see a property called join rather than isJoin.
     */
    private boolean isJoin;
    private long joinNum;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String value) {
        this.cover = value;
    }

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String value) {
        this.introduction = value;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public long getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(long value) {
        this.joinNum = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public long getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(long articleCount) {
        this.articleCount = articleCount;
    }

    public long getArticleViewNum() {
        return articleViewNum;
    }

    public void setArticleViewNum(long articleViewNum) {
        this.articleViewNum = articleViewNum;
    }

}
