/*
 * Describes one community entry with its id, its text fields, a join flag and three counters, each
 * kept in a plain field whose setter stores the given value as is. Every field is a String, long
 * or boolean, so default Java serialization can write the whole object.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

public class V2BBSInfo implements Serializable {
    private String cover;//<string> 帖子封面
    private long id;//<long> 主键
    private String introduction;//<string> 社区简介信息
    private boolean isJoin;//<boolean> 是否加入
    /**
     * The counters are long even though their notes say integer, so values past 2147483647 still
     * fit; an unset counter reads 0, not null.
     */
    private long joinNum;//<integer> 加入用户数
    private String title;//<string> 社区名称
    private long articleCount;//<integer> 文章数量
    private long articleViewNum;//<integer> 阅读数量

    public String getCover() {
        return cover;
    }

    public void setCover(String newCover) {
        cover = newCover;
    }

    public long getId() {
        return id;
    }

    public void setId(long newId) {
        id = newId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String newIntroduction) {
        introduction = newIntroduction;
    }

    /**
     * Reads false until setJoin is called, since the field is a primitive boolean.
     */
    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public long getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(long newJoinNum) {
        joinNum = newJoinNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String newTitle) {
        title = newTitle;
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
